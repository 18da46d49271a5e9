/*
 * Wraps a native line style, held by its address, and gives read-only access to its bitmap, click
 * width, end and join types, stretch factor and width through LineStyleModuleJNI. Every getter
 * passes the stored address and this object to the native side, so calls made after delete() pass
 * a zero address. Instances come from the public (long, boolean) constructor or from
 * swigCreatePolymorphicInstance, which LineStyleBuilder.buildStyle uses to pick the Java class
 * that matches the native object.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.utils.Log;

public class LineStyle extends Style {
  /**
   * Native address of the wrapped object, kept here apart from the superclass copy; it is zero
   * once delete() has run.
   */
  private transient long swigCPtr;

  public LineStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The zero check makes repeated delete() calls, including the one from finalize(), do nothing
    // at this level; ownership is cleared before the native delete so the object is never freed
    // twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleModuleJNI.delete_LineStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static LineStyle swigCreatePolymorphicInstance(long cPtr,
                                                        boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // When the native side returns a Java object for this address, that object is returned as it
    // is and the reflective path is skipped.
    Object obj = LineStyleModuleJNI.LineStyle_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (LineStyle) obj;
    }

    String name = LineStyleModuleJNI.LineStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.styles." + name);
      Class<?>[] paramTypes = new Class<?>[2];
      paramTypes[0] = Long.TYPE;
      paramTypes[1] = Boolean.TYPE;
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
      Object[] params = new Object[2];
      params[0] = cPtr;
      params[1] = cMemoryOwn;
      return (LineStyle) ctor.newInstance(params);
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public Bitmap getBitmap() {
    long cPtr = LineStyleModuleJNI.LineStyle_getBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public float getClickWidth() {
    return LineStyleModuleJNI.LineStyle_getClickWidth(swigCPtr, this);
  }

  public LineEndType getLineEndType() {
    return LineEndType.swigToEnum(LineStyleModuleJNI.LineStyle_getLineEndType(swigCPtr, this));
  }

  public LineJoinType getLineJoinType() {
    return LineJoinType.swigToEnum(LineStyleModuleJNI.LineStyle_getLineJoinType(swigCPtr, this));
  }

  public float getStretchFactor() {
    return LineStyleModuleJNI.LineStyle_getStretchFactor(swigCPtr, this);
  }

  public float getWidth() {
    return LineStyleModuleJNI.LineStyle_getWidth(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return LineStyleModuleJNI.LineStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineStyleModuleJNI.LineStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineStyleModuleJNI.LineStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
