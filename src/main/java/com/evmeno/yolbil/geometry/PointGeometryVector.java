/*
 * Wraps a native list of PointGeometry objects, the input type of the MultiPointGeometry
 * constructor. Each method forwards to PointGeometryModuleJNI with this wrapper's handle. The
 * native list is freed by delete or finalization when this wrapper owns it.
 */
package com.evmeno.yolbil.geometry;

public class PointGeometryVector {
  private transient long swigCPtr;
  /**
   * Declared here because the class has no superclass; it is true only when this wrapper must free
   * the native list.
   */
  protected transient boolean swigCMemOwn;

  public PointGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * There is no superclass delete to chain to. Clearing the flag before the native delete makes a
   * second call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointGeometryModuleJNI.delete_PointGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointGeometryVector() {
    this(PointGeometryModuleJNI.new_PointGeometryVector__SWIG_0(), true);
  }

  public PointGeometryVector(long n) {
    this(PointGeometryModuleJNI.new_PointGeometryVector__SWIG_1(n), true);
  }

  public long size() {
    return PointGeometryModuleJNI.PointGeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return PointGeometryModuleJNI.PointGeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    PointGeometryModuleJNI.PointGeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return PointGeometryModuleJNI.PointGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    PointGeometryModuleJNI.PointGeometryVector_clear(swigCPtr, this);
  }

  public void add(PointGeometry x) {
    PointGeometryModuleJNI.PointGeometryVector_add(swigCPtr, this, PointGeometry.getCPtr(x), x);
  }

  public PointGeometry get(int i) {
    long cPtr = PointGeometryModuleJNI.PointGeometryVector_get(swigCPtr, this, i);
    // Each get returns a new owning wrapper built through
    // PointGeometry.swigCreatePolymorphicInstance, or null for a zero handle.
    return (cPtr == 0) ? null : PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int i, PointGeometry val) {
    PointGeometryModuleJNI.PointGeometryVector_set(swigCPtr, this, i, PointGeometry.getCPtr(val), val);
  }

  public long swigGetRawPtr() {
    return PointGeometryModuleJNI.PointGeometryVector_swigGetRawPtr(swigCPtr, this);
  }

}
