/*
 * Builds marker styles: the no-argument constructor creates an owned native builder, and the
 * setters write anchor point, bitmap, orientation and scaling modes, click size and size into it.
 * buildStyle() asks the native builder for a style and wraps it as a MarkerStyle. Every accessor
 * forwards the stored address and this wrapper to MarkerStyleBuilderModuleJNI, so no property
 * values are kept in Java. After delete() the address is zero, and later calls pass zero to the
 * native side.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.utils.Log;

public class MarkerStyleBuilder extends BillboardStyleBuilder {
  /**
   * Address of the native builder used by every accessor; getCPtr returns it, or zero for a null
   * builder.
   */
  private transient long swigCPtr;

  public MarkerStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkerStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerStyleBuilderModuleJNI.delete_MarkerStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for address zero, the existing Java object when the native side reports one, and
   * otherwise a new wrapper of the class the native side names.
   */
  public static MarkerStyleBuilder swigCreatePolymorphicInstance(long cPtr,
                                                                 boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (MarkerStyleBuilder) obj;
    }

    String name = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.styles." + name);
      Class<?>[] paramTypes = new Class<?>[2];
      paramTypes[0] = Long.TYPE;
      paramTypes[1] = Boolean.TYPE;
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
      Object[] params = new Object[2];
      params[0] = cPtr;
      params[1] = cMemoryOwn;
      return (MarkerStyleBuilder) ctor.newInstance(params);
    } catch (Exception e) {
      // A missing class, a missing (long, boolean) constructor, a failing constructor and a wrong
      // cast are all handled the same way: the caller only sees null.
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public MarkerStyleBuilder() {
    // Setting ownership to true makes this wrapper responsible for the native builder it has just
    // created.
    this(MarkerStyleBuilderModuleJNI.new_MarkerStyleBuilder(), true);
  }

  public float getAnchorPointX() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getAnchorPointX(swigCPtr, this);
  }

  public void setAnchorPointX(float anchorPointX) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setAnchorPointX(swigCPtr, this, anchorPointX);
  }

  public float getAnchorPointY() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getAnchorPointY(swigCPtr, this);
  }

  public void setAnchorPointY(float anchorPointY) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setAnchorPointY(swigCPtr, this, anchorPointY);
  }

  /**
   * Sets both coordinates in one native call instead of separate setAnchorPointX and
   * setAnchorPointY calls.
   */
  public void setAnchorPoint(float anchorPointX, float anchorPointY) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setAnchorPoint(swigCPtr, this, anchorPointX, anchorPointY);
  }

  public Bitmap getBitmap() {
    long cPtr = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public void setBitmap(Bitmap bitmap) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public BillboardOrientation getOrientationMode() {
    return BillboardOrientation.swigToEnum(MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getOrientationMode(swigCPtr, this));
  }

  public void setOrientationMode(BillboardOrientation orientationMode) {
    // A null mode throws NullPointerException from swigValue() before the native side is reached.
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setOrientationMode(swigCPtr, this, orientationMode.swigValue());
  }

  public BillboardScaling getScalingMode() {
    return BillboardScaling.swigToEnum(MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getScalingMode(swigCPtr, this));
  }

  public void setScalingMode(BillboardScaling scalingMode) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setScalingMode(swigCPtr, this, scalingMode.swigValue());
  }

  public float getClickSize() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getClickSize(swigCPtr, this);
  }

  public void setClickSize(float clickSize) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setClickSize(swigCPtr, this, clickSize);
  }

  public float getSize() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_getSize(swigCPtr, this);
  }

  public void setSize(float size) {
    MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_setSize(swigCPtr, this, size);
  }

  public MarkerStyle buildStyle() {
    long cPtr = MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_buildStyle(swigCPtr, this);
    // The style is wrapped as owner; swigCreatePolymorphicInstance can itself return null on
    // failure, so callers must handle null even for a non-zero address.
    return (cPtr == 0) ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MarkerStyleBuilderModuleJNI.MarkerStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
