/*
 * Wraps a native single-point geometry. It is built from one MapPos and reports that position and
 * its center as fresh MapPos wrappers. Ownership works as in the multi geometries: delete frees
 * the native object once when owned, then passes on to Geometry.delete.
 * swigCreatePolymorphicInstance picks the concrete wrapper for a raw handle.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Point geometry class.
 */
public class PointGeometry extends Geometry {
  private transient long swigCPtr;

  public PointGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Only an owning wrapper frees the native point; a wrapper without ownership just forgets
        // its handle.
        swigCMemOwn = false;
        PointGeometryModuleJNI.delete_PointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static PointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    {
      Object swigDirectorObject = PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null)
        return (PointGeometry)swigDirectorObject;
    }
    String swigClassName = PointGeometryModuleJNI.PointGeometry_swigGetClassName(cPtr, null);
    try {
      // Reflection requires a (long, boolean) constructor. A class that lacks one throws
      // NoSuchMethodException, which is logged and turned into null.
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.geometry." + swigClassName);
      Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(long.class, boolean.class);
      Object swigResult = swigConstructor.newInstance(cPtr, cMemoryOwn);
      return (PointGeometry)swigResult;
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Constructs a PointGeometry from a single position.
   * @param pos The position of the point geometry.
   */
  public PointGeometry(MapPos pos) {
    // Passing pos alongside its handle keeps the MapPos reachable during the native call.
    this(PointGeometryModuleJNI.new_PointGeometry(MapPos.getCPtr(pos), pos), true);
  }

  /**
   * Returns the 2D center position of the geometry.
   * @return The 2D center position of the geometry.
   */
  public MapPos getCenterPos() {
    // Each call wraps a newly returned native MapPos with ownership, so every call yields a
    // separate wrapper that frees its own handle.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getCenterPos(swigCPtr, this), true);
  }

  /**
   * Returns the position of the point geometry.
   * @return The position of the point geometry.
   */
  public MapPos getPos() {
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getPos(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return PointGeometryModuleJNI.PointGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return PointGeometryModuleJNI.PointGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
