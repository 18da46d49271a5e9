/*
 * Wraps a native multi-polygon geometry, built from a PolygonGeometryVector and read back as
 * PolygonGeometry items. Each method forwards this level's handle to
 * MultiPolygonGeometryModuleJNI. delete frees the native object once when it is owned, then chains
 * to MultiGeometry.delete. swigCreatePolymorphicInstance uses the native class name to build the
 * matching wrapper by reflection.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Multipolygon geometry class.
 */
public class MultiPolygonGeometry extends MultiGeometry {
  private transient long swigCPtr;

  public MultiPolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so a null wrapper reaches native code as a zero handle.
   */
  public static long getCPtr(MultiPolygonGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MultiPolygonGeometryModuleJNI.delete_MultiPolygonGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when the handle was already zero, so every level of the hierarchy gets to
    // clear its own handle.
    super.delete();
  }

  public static MultiPolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    {
      Object swigDirectorObject = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null)
        return (MultiPolygonGeometry)swigDirectorObject;
    }
    String swigClassName = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.geometry." + swigClassName);
      Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(long.class, boolean.class);
      Object swigResult = swigConstructor.newInstance(cPtr, cMemoryOwn);
      return (MultiPolygonGeometry)swigResult;
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Constructs a MultiPolygonGeometry from a vector of polygon geometry objects.
   * @param polygons The vector of polygon geometry objects.
   */
  public MultiPolygonGeometry(PolygonGeometryVector polygons) {
    // The vector object is passed with its handle so that it stays reachable while the native
    // constructor reads it; the new multipolygon is owned by this wrapper.
    this(MultiPolygonGeometryModuleJNI.new_MultiPolygonGeometry(PolygonGeometryVector.getCPtr(polygons), polygons), true);
  }

  /**
   * Returns the sub geometry with the specified index.
   * @param index The index starting from zero.
   * @return The corresponding sub geometry.
   */
  public PolygonGeometry getGeometry(int index) {
    // Narrows the return type to PolygonGeometry and uses the polygon-specific native getter.
    long cPtr = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_getGeometry(swigCPtr, this, index);
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
