package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Multigeometry class.
 */
public class MultiGeometry extends Geometry {
  /**
   * Own copy of the native pointer, separate from the superclass field, so this level can clear it
   * in delete() without depending on the base wrapper.
   */
  private transient long swigCPtr;

  public MultiGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object at collection time. It does nothing extra if delete() already ran,
   * because the pointer is then zero.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Safe to call more than once. Ownership is cleared before the native delete and the pointer is
   * zeroed after, so a repeat call or a later finalize never frees twice. super.delete() runs last
   * so the base wrapper drops its pointer too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MultiGeometryModuleJNI.delete_MultiGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Reuses the Java director object if the native object has one. Otherwise it picks the wrapper
   * class in this package named by the native class name. Returns null for a zero pointer, an
   * unknown class name, a missing (long, boolean) constructor, or a failed cast.
   */
  public static MultiGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    {
      Object swigDirectorObject = MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(cPtr, null);
      if (swigDirectorObject != null)
        return (MultiGeometry)swigDirectorObject;
    }
    String swigClassName = MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName("com.evmeno.yolbil.geometry." + swigClassName);
      Constructor<?> swigConstructor = swigClass.getDeclaredConstructor(long.class, boolean.class);
      Object swigResult = swigConstructor.newInstance(cPtr, cMemoryOwn);
      return (MultiGeometry)swigResult;
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Constructs a MultiGeometry from a vector of geometry objects.
   * @param geometries The vector of geometry objects.
   */
  public MultiGeometry(GeometryVector geometries) {
    this(MultiGeometryModuleJNI.new_MultiGeometry(GeometryVector.getCPtr(geometries), geometries), true);
  }

  /**
   * Returns the 2D center position of the geometry.
   * @return The 2D center position of the geometry.
   */
  public MapPos getCenterPos() {
    return new MapPos(MultiGeometryModuleJNI.MultiGeometry_getCenterPos(swigCPtr, this), true);
  }

  /**
   * Returns the number of sub geometries.
   * @return The number of sub geometries.
   */
  public int getGeometryCount() {
    return MultiGeometryModuleJNI.MultiGeometry_getGeometryCount(swigCPtr, this);
  }

  /**
   * Returns the sub geometry with the specified index.
   * @param index The index starting from zero.
   * @return The corresponding sub geometry.
   */
  public Geometry getGeometry(int index) {
    long cPtr = MultiGeometryModuleJNI.MultiGeometry_getGeometry(swigCPtr, this, index);
    // A zero pointer from native code maps to null. Any other result gets an owning wrapper that
    // frees it on delete.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
