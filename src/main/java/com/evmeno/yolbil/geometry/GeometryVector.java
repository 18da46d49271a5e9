/*
 * Wraps a native list of geometries. Both constructors that take no pointer create a native vector
 * and own it, and every operation forwards to GeometryModuleJNI with the raw pointer. get wraps
 * each element with Geometry.swigCreatePolymorphicInstance, so the returned wrapper may be a
 * subclass of Geometry.
 */
package com.evmeno.yolbil.geometry;

public class GeometryVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeometryVector obj) {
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
        GeometryModuleJNI.delete_GeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryVector() {
    this(GeometryModuleJNI.new_GeometryVector__SWIG_0(), true);
  }

  /**
   * capacity is passed unchanged to the native constructor.
   */
  public GeometryVector(long capacity) {
    this(GeometryModuleJNI.new_GeometryVector__SWIG_1(capacity), true);
  }

  public long size() {
    return GeometryModuleJNI.GeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return GeometryModuleJNI.GeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    GeometryModuleJNI.GeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return GeometryModuleJNI.GeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    GeometryModuleJNI.GeometryVector_clear(swigCPtr, this);
  }

  public void add(Geometry x) {
    // A null x is passed as pointer 0.
    GeometryModuleJNI.GeometryVector_add(swigCPtr, this, Geometry.getCPtr(x), x);
  }

  public Geometry get(int n) {
    // The index n is an int even though size() returns a long.
    long cPtr = GeometryModuleJNI.GeometryVector_get(swigCPtr, this, n);
    // Pointer 0 yields null; otherwise the wrapper is built with ownership true, so its own delete
    // or finalize releases its pointer.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int n, Geometry val) {
    // Replaces element n; a null val is passed as pointer 0.
    GeometryModuleJNI.GeometryVector_set(swigCPtr, this, n, Geometry.getCPtr(val), val);
  }

  public long swigGetRawPtr() {
    return GeometryModuleJNI.GeometryVector_swigGetRawPtr(swigCPtr, this);
  }

}
