/*
 * Wraps a native list of line geometries; it mirrors GeometryVector but is typed to LineGeometry.
 * The constructors that take no pointer create a native vector and own it, and delete frees it
 * once when owned. Reads go through LineGeometry.swigCreatePolymorphicInstance, so get returns a
 * LineGeometry or null.
 */
package com.evmeno.yolbil.geometry;

public class LineGeometryVector {
  private transient long swigCPtr;
  /**
   * True when delete must free the native vector.
   */
  protected transient boolean swigCMemOwn;
  
  public LineGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(LineGeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Once the pointer is 0, repeated calls and a finalize after an explicit delete do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LineGeometryModuleJNI.delete_LineGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LineGeometryVector() {
    this(LineGeometryModuleJNI.new_LineGeometryVector__SWIG_0(), true);
  }

  public LineGeometryVector(long capacity) {
    // capacity is passed unchanged to the native constructor.
    this(LineGeometryModuleJNI.new_LineGeometryVector__SWIG_1(capacity), true);
  }

  public long size() {
    return LineGeometryModuleJNI.LineGeometryVector_size(swigCPtr, this);
  }

  public long capacity() {
    return LineGeometryModuleJNI.LineGeometryVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    LineGeometryModuleJNI.LineGeometryVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return LineGeometryModuleJNI.LineGeometryVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    LineGeometryModuleJNI.LineGeometryVector_clear(swigCPtr, this);
  }

  public void add(LineGeometry x) {
    // LineGeometry.getCPtr reads the subclass copy of the pointer, which equals the base one; a
    // null x is passed as 0.
    LineGeometryModuleJNI.LineGeometryVector_add(swigCPtr, this, LineGeometry.getCPtr(x), x);
  }

  public LineGeometry get(int n) {
    long cPtr = LineGeometryModuleJNI.LineGeometryVector_get(swigCPtr, this, n);
    // Pointer 0 gives null; otherwise the element is wrapped with ownership true.
    return (cPtr == 0) ? null : LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int n, LineGeometry val) {
    // Replaces element n; a null val is passed as pointer 0.
    LineGeometryModuleJNI.LineGeometryVector_set(swigCPtr, this, n, LineGeometry.getCPtr(val), val);
  }

  public long swigGetRawPtr() {
    return LineGeometryModuleJNI.LineGeometryVector_swigGetRawPtr(swigCPtr, this);
  }

}
