/*
 * Wraps a native marker style by address and gives read-only access to its anchor point, bitmap,
 * orientation and scaling modes, click size and size through MarkerStyleModuleJNI. It extends
 * BillboardStyle, and delete() frees this level's native object before handing on to the
 * superclass. MarkerStyleBuilder.buildStyle produces instances through
 * swigCreatePolymorphicInstance, which returns an existing Java object when the native side
 * reports one and otherwise builds the class the native side names.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.utils.Log;

public class MarkerStyle extends BillboardStyle {
  private transient long swigCPtr;

  public MarkerStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkerStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native delete and the address is zeroed after it, so a second
   * call, such as from finalize() after an explicit delete(), goes straight to super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerStyleModuleJNI.delete_MarkerStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static MarkerStyle swigCreatePolymorphicInstance(long cPtr,
                                                          boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = MarkerStyleModuleJNI.MarkerStyle_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (MarkerStyle) obj;
    }

    String name = MarkerStyleModuleJNI.MarkerStyle_swigGetClassName(cPtr, null);
    try {
      // The lookup only reaches classes in this package that declare a (long, boolean)
      // constructor; if the named class is not a MarkerStyle, the cast throws ClassCastException,
      // which is caught below.
      Class<?> cls = Class.forName("com.evmeno.yolbil.styles." + name);
      Class<?>[] paramTypes = new Class<?>[2];
      paramTypes[0] = Long.TYPE;
      paramTypes[1] = Boolean.TYPE;
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
      Object[] params = new Object[2];
      params[0] = cPtr;
      params[1] = cMemoryOwn;
      return (MarkerStyle) ctor.newInstance(params);
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public float getAnchorPointX() {
    return MarkerStyleModuleJNI.MarkerStyle_getAnchorPointX(swigCPtr, this);
  }

  public float getAnchorPointY() {
    return MarkerStyleModuleJNI.MarkerStyle_getAnchorPointY(swigCPtr, this);
  }

  public Bitmap getBitmap() {
    long cPtr = MarkerStyleModuleJNI.MarkerStyle_getBitmap(swigCPtr, this);
    // Zero gives null; a non-zero address goes into a new owning Bitmap, so each call makes a
    // separate wrapper.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public BillboardOrientation getOrientationMode() {
    return BillboardOrientation.swigToEnum(MarkerStyleModuleJNI.MarkerStyle_getOrientationMode(swigCPtr, this));
  }

  public BillboardScaling getScalingMode() {
    return BillboardScaling.swigToEnum(MarkerStyleModuleJNI.MarkerStyle_getScalingMode(swigCPtr, this));
  }

  public float getClickSize() {
    return MarkerStyleModuleJNI.MarkerStyle_getClickSize(swigCPtr, this);
  }

  public float getSize() {
    return MarkerStyleModuleJNI.MarkerStyle_getSize(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MarkerStyleModuleJNI.MarkerStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
