/*
 * Base wrapper for native geometry objects; it holds a raw pointer and an ownership flag.
 * swigCreatePolymorphicInstance turns a raw pointer into the most specific Java wrapper: either
 * the Java object attached to the native one, or an instance of the class the native side names.
 * Equality and hashing go by the native raw pointer, so two wrappers of one native object compare
 * equal.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.utils.Log;

public class Geometry {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public Geometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null for pointer 0.
   */
  public static Geometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A non-null director object is returned as is, and no new wrapper is created.
    Object director = GeometryModuleJNI.Geometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Geometry)director;
    }

    String className = GeometryModuleJNI.Geometry_swigGetClassName(cPtr, null);
    Class<?> cls = null;
    Object obj = null;
    Exception ex = null;
    try {
      // The native class name is appended to this package, so a native LineGeometry resolves to
      // com.evmeno.yolbil.geometry.LineGeometry, whose (long, boolean) constructor receives cPtr
      // and cMemoryOwn.
      cls = Class.forName("com.evmeno.yolbil.geometry." + className);
      java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(new Class[] {long.class, boolean.class});
      obj = ctor.newInstance(new Object[] {cPtr, cMemoryOwn});
    }
    catch (Exception error) {
      ex = error;
    }
    if (obj != null) {
      return (Geometry)obj;
    }
    // Any lookup or construction failure is logged, and the method returns null.
    Log.error("Yolbil Mobile SDK: Could not instantiate class: " + className + " error: " + ex.getMessage());
    return null;
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof Geometry)) {
      return false;
    }
    Geometry objCast = (Geometry)obj;
    return objCast.swigGetRawPtr() == swigGetRawPtr();
  }

  public int hashCode() {
    // Keeps the low 32 bits; for example, raw pointer 4294967312 hashes to 16. Equal raw pointers
    // always give equal hashes.
    return (int)swigGetRawPtr();
  }

  public MapPos getCenterPos() {
    // Each call returns a fresh wrapper that owns the returned position.
    return new MapPos(GeometryModuleJNI.Geometry_getCenterPos(swigCPtr, this), true);
  }

  public MapBounds getBounds() {
    return new MapBounds(GeometryModuleJNI.Geometry_getBounds(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return GeometryModuleJNI.Geometry_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return GeometryModuleJNI.Geometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryModuleJNI.Geometry_swigGetDirectorObject(swigCPtr, this);
  }

}
