/*
 * Wraps a native multi-line geometry in a Java object. The constructor builds it from a vector of
 * lines, and getGeometry fetches one line at a time. delete or finalization frees the native
 * object when this wrapper owns it. swigCreatePolymorphicInstance turns a raw handle into the most
 * specific matching Java wrapper, so a caller can receive a subclass.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Multilinegeometry class.
 */
public class MultiLineGeometry extends MultiGeometry {
  /**
   * Handle for this level of the hierarchy, kept apart from the copy that MultiGeometry holds; it
   * is zero after delete.
   */
  private transient long swigCPtr;

  public MultiLineGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiLineGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited flag first means that MultiGeometry.delete, reached below, only
        // zeroes its own handle and does not free the same object a second time.
        swigCMemOwn = false;
        MultiLineGeometryModuleJNI.delete_MultiLineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static MultiLineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    {
      Object swigDirectorObject = MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null)
        return (MultiLineGeometry)swigDirectorObject;
    }
    String swigClassName = MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(cPtr, null);
    try {
      // The native class name picks the wrapper: a name of MultiLineGeometry resolves to this
      // class in this package. A missing class, a missing constructor or a failed cast all land in
      // the catch, which logs and returns null.
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.geometry." + swigClassName);
      Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(long.class, boolean.class);
      Object swigResult = swigConstructor.newInstance(cPtr, cMemoryOwn);
      return (MultiLineGeometry)swigResult;
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Constructs a MultiLineGeometry from a vector of line geometry objects.
   * @param lines The vector of line geometry objects.
   */
  public MultiLineGeometry(LineGeometryVector lines) {
    this(MultiLineGeometryModuleJNI.new_MultiLineGeometry(LineGeometryVector.getCPtr(lines), lines), true);
  }

  /**
   * Returns the sub geometry with the specified index.
   * @param index The index starting from zero.
   * @return The corresponding sub geometry.
   */
  public LineGeometry getGeometry(int index) {
    // Overrides MultiGeometry.getGeometry with the narrower LineGeometry type and uses the
    // line-specific native getter; a zero handle becomes null, and any other handle gets an owning
    // wrapper.
    long cPtr = MultiLineGeometryModuleJNI.MultiLineGeometry_getGeometry(swigCPtr, this, index);
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
