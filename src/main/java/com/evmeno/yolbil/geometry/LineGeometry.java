/*
 * Wraps a native line geometry built from a MapPosVector of positions. The class keeps its own
 * copy of the raw pointer beside the one in Geometry. It forwards its methods to
 * LineGeometryModuleJNI, overriding getCenterPos, swigGetRawPtr, swigGetClassName and
 * swigGetDirectorObject from the base. delete frees the object through the line-specific native
 * call first, then lets Geometry.delete clear the base pointer.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.utils.Log;

public class LineGeometry extends Geometry {
  /**
   * Holds the same address as the private pointer in Geometry, which this class cannot see.
   */
  private transient long swigCPtr;
  
  public LineGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    // Both copies hold cPtr, so base and subclass native calls target the same object.
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(LineGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before super.delete runs, so Geometry.delete only zeroes its pointer and
   * does not call delete_Geometry a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineGeometryModuleJNI.delete_LineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static, so it hides Geometry's version; the result is cast to LineGeometry and is null on
   * pointer 0 or on failure.
   */
  public static LineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (LineGeometry)director;
    }

    String className = LineGeometryModuleJNI.LineGeometry_swigGetClassName(cPtr, null);
    Class<?> cls = null;
    Object obj = null;
    Exception ex = null;
    try {
      cls = Class.forName("com.evmeno.yolbil.geometry." + className);
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      obj = ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception error) {
      ex = error;
    }
    if (obj != null) {
      return (LineGeometry)obj;
    }
    Log.error("Yolbil Mobile SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
    return null;
  }

  public LineGeometry(MapPosVector poses) {
    // This wrapper owns the new native line.
    this(LineGeometryModuleJNI.new_LineGeometry(MapPosVector.getCPtr(poses), poses), true);
  }

  public MapPos getCenterPos() {
    return new MapPos(LineGeometryModuleJNI.LineGeometry_getCenterPos(swigCPtr, this), true);
  }

  public MapPosVector getPoses() {
    // Returns a fresh, owning MapPosVector on each call.
    return new MapPosVector(LineGeometryModuleJNI.LineGeometry_getPoses(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return LineGeometryModuleJNI.LineGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LineGeometryModuleJNI.LineGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
