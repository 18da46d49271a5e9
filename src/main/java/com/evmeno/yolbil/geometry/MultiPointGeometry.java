/*
 * Wraps a native multi-point geometry, built from a PointGeometryVector and read back one
 * PointGeometry at a time. Ownership follows the same chain as the other multi geometries. This
 * level frees the native object once when it owns it, then passes on to MultiGeometry.delete.
 * swigCreatePolymorphicInstance maps a raw handle to the Java class that the native side names.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Multipoint geometry class.
 */
public class MultiPointGeometry extends MultiGeometry {
  /**
   * Own copy of the native handle; MultiGeometry keeps a separate copy, set to the same value in
   * the chained constructor.
   */
  private transient long swigCPtr;

  public MultiPointGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiPointGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is dropped before the native delete, so a repeat call frees nothing more, and
        // neither does the superclass delete that follows.
        swigCMemOwn = false;
        MultiPointGeometryModuleJNI.delete_MultiPointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static MultiPointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    {
      // A non-null result is an existing Java object bound to this native instance, and it is
      // returned in place of a new wrapper.
      Object swigDirectorObject = MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null)
        return (MultiPointGeometry)swigDirectorObject;
    }
    String swigClassName = MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.geometry." + swigClassName);
      Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(long.class, boolean.class);
      Object swigResult = swigConstructor.newInstance(cPtr, cMemoryOwn);
      return (MultiPointGeometry)swigResult;
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Constructs a MultiPointGeometry from a vector of point geometry objects.
   * @param points The vector of point geometry objects.
   */
  public MultiPointGeometry(PointGeometryVector points) {
    this(MultiPointGeometryModuleJNI.new_MultiPointGeometry(PointGeometryVector.getCPtr(points), points), true);
  }

  /**
   * Returns the sub geometry with the specified index.
   * @param index The index starting from zero.
   * @return The corresponding sub geometry.
   */
  public PointGeometry getGeometry(int index) {
    long cPtr = MultiPointGeometryModuleJNI.MultiPointGeometry_getGeometry(swigCPtr, this, index);
    // A zero handle from native code means no element and maps to null. Otherwise the point
    // wrapper is made owning, so its own delete frees the handle it received.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
