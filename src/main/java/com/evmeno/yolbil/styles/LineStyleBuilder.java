/*
 * Holds a native line style builder whose setters push bitmap, click width, end and join types,
 * stretch factor and width into the native object, with getters that read them back through
 * LineStyleBuilderModuleJNI. buildStyle() asks the native side for a style and wraps the result as
 * an owning LineStyle. The no-argument constructor creates and owns a fresh native builder, which
 * delete() or finalize() frees.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.utils.Log;

public class LineStyleBuilder extends StyleBuilder {
  /**
   * Address of the native builder, passed by every getter and setter; zero after delete().
   */
  private transient long swigCPtr;

  public LineStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete() and finalize() calls cannot both reach the native
   * delete; super.delete() runs on every call, even when this level had nothing left to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineStyleBuilderModuleJNI.delete_LineStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static LineStyleBuilder swigCreatePolymorphicInstance(long cPtr,
                                                               boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (LineStyleBuilder) obj;
    }

    String name = LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetClassName(cPtr, null);
    try {
      // The native class name is resolved only within this package; for example, the name
      // LineStyleBuilder loads com.evmeno.yolbil.styles.LineStyleBuilder and calls its (long,
      // boolean) constructor with cPtr and cMemoryOwn.
      Class<?> cls = Class.forName("com.evmeno.yolbil.styles." + name);
      Class<?>[] paramTypes = new Class<?>[2];
      paramTypes[0] = Long.TYPE;
      paramTypes[1] = Boolean.TYPE;
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(paramTypes);
      Object[] params = new Object[2];
      params[0] = cPtr;
      params[1] = cMemoryOwn;
      return (LineStyleBuilder) ctor.newInstance(params);
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public LineStyleBuilder() {
    // Wraps a newly created native builder with ownership set to true, so delete() or finalize()
    // frees it.
    this(LineStyleBuilderModuleJNI.new_LineStyleBuilder(), true);
  }

  public Bitmap getBitmap() {
    long cPtr = LineStyleBuilderModuleJNI.LineStyleBuilder_getBitmap(swigCPtr, this);
    // A zero address means there is no bitmap and gives null; otherwise the new wrapper owns the
    // returned address.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public void setBitmap(Bitmap bitmap) {
    // Both the address from Bitmap.getCPtr and the Bitmap object itself are passed, to match the
    // native signature's pair of arguments.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setBitmap(swigCPtr, this, Bitmap.getCPtr(bitmap), bitmap);
  }

  public float getClickWidth() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getClickWidth(swigCPtr, this);
  }

  public void setClickWidth(float clickWidth) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setClickWidth(swigCPtr, this, clickWidth);
  }

  public LineEndType getLineEndType() {
    return LineEndType.swigToEnum(LineStyleBuilderModuleJNI.LineStyleBuilder_getLineEndType(swigCPtr, this));
  }

  public void setLineEndType(LineEndType lineEndType) {
    // The enum is sent as its integer value; a null argument throws NullPointerException before
    // the native call.
    LineStyleBuilderModuleJNI.LineStyleBuilder_setLineEndType(swigCPtr, this, lineEndType.swigValue());
  }

  public LineJoinType getLineJoinType() {
    return LineJoinType.swigToEnum(LineStyleBuilderModuleJNI.LineStyleBuilder_getLineJoinType(swigCPtr, this));
  }

  public void setLineJoinType(LineJoinType lineJoinType) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setLineJoinType(swigCPtr, this, lineJoinType.swigValue());
  }

  public float getStretchFactor() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getStretchFactor(swigCPtr, this);
  }

  public void setStretchFactor(float stretchFactor) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setStretchFactor(swigCPtr, this, stretchFactor);
  }

  public float getWidth() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_getWidth(swigCPtr, this);
  }

  public void setWidth(float width) {
    LineStyleBuilderModuleJNI.LineStyleBuilder_setWidth(swigCPtr, this, width);
  }

  public LineStyle buildStyle() {
    long cPtr = LineStyleBuilderModuleJNI.LineStyleBuilder_buildStyle(swigCPtr, this);
    // The returned style is wrapped with ownership set to true, so the LineStyle wrapper is
    // responsible for freeing it; a zero address gives null without the reflective lookup.
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineStyleBuilderModuleJNI.LineStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
