/*
 * Wraps a native list of geocoding results behind a long handle and an ownership flag. Each method
 * forwards to GeocodingResultModuleJNI. get wraps each returned element as a new owning
 * GeocodingResult. delete frees the native list at most once, only when this wrapper owns it.
 */
package com.evmeno.yolbil.geocoding;

public class GeocodingResultVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeocodingResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeocodingResultVector obj) {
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
        GeocodingResultModuleJNI.delete_GeocodingResultVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeocodingResultVector() {
    this(GeocodingResultModuleJNI.new_GeocodingResultVector__SWIG_0(), true);
  }

  /**
   * The capacity is passed to the native constructor; the new wrapper owns the list.
   */
  public GeocodingResultVector(long capacity) {
    this(GeocodingResultModuleJNI.new_GeocodingResultVector__SWIG_1(capacity), true);
  }

  /**
   * size returns long but get and set take int, so a loop must cast. For example, for size 3 it
   * runs i = 0, 1, 2 as (int) indices.
   */
  public long size() {
    return GeocodingResultModuleJNI.GeocodingResultVector_size(swigCPtr, this);
  }

  public long capacity() {
    return GeocodingResultModuleJNI.GeocodingResultVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    GeocodingResultModuleJNI.GeocodingResultVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return GeocodingResultModuleJNI.GeocodingResultVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    GeocodingResultModuleJNI.GeocodingResultVector_clear(swigCPtr, this);
  }

  public void add(GeocodingResult x) {
    // The result is sent as its handle, which is 0 for null, per GeocodingResult.getCPtr.
    GeocodingResultModuleJNI.GeocodingResultVector_add(swigCPtr, this, GeocodingResult.getCPtr(x), x);
  }

  public GeocodingResult get(int i) {
    long cPtr = GeocodingResultModuleJNI.GeocodingResultVector_get(swigCPtr, this, i);
    // A zero handle becomes null. Otherwise a fresh owning wrapper is returned, so two calls with
    // the same index give distinct objects.
    return (cPtr == 0) ? null : new GeocodingResult(cPtr, true);
  }

  public void set(int i, GeocodingResult val) {
    // Replaces the element at index i with the handle of val.
    GeocodingResultModuleJNI.GeocodingResultVector_set(swigCPtr, this, i, GeocodingResult.getCPtr(val), val);
  }

}
