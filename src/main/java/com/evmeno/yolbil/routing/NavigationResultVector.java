/*
 * Wraps a native list of navigation results and forwards size, capacity, reserve, clear, add, get
 * and set to NavigationResultModuleJNI through the address in swigCPtr. Elements cross the
 * boundary as native addresses, and get builds a Java wrapper on each read.
 */
package com.evmeno.yolbil.routing;

public class NavigationResultVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public NavigationResultVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(NavigationResultVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native list only when this wrapper owns it, and clears the flag and the pointer so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NavigationResultModuleJNI.delete_NavigationResultVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NavigationResultVector() {
    this(NavigationResultModuleJNI.new_NavigationResultVector__SWIG_0(), true);
  }

  public NavigationResultVector(long capacity) {
    this(NavigationResultModuleJNI.new_NavigationResultVector__SWIG_1(capacity), true);
  }

  public long size() {
    return NavigationResultModuleJNI.NavigationResultVector_size(swigCPtr, this);
  }

  public long capacity() {
    return NavigationResultModuleJNI.NavigationResultVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NavigationResultModuleJNI.NavigationResultVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NavigationResultModuleJNI.NavigationResultVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NavigationResultModuleJNI.NavigationResultVector_clear(swigCPtr, this);
  }

  /**
   * A null element is passed as address 0, because NavigationResult.getCPtr maps null to 0.
   */
  public void add(NavigationResult x) {
    NavigationResultModuleJNI.NavigationResultVector_add(swigCPtr, this, NavigationResult.getCPtr(x), x);
  }

  /**
   * Address 0 gives null. Otherwise each call returns a new owning wrapper, unless the element has
   * a director object, which is returned as it is.
   */
  public NavigationResult get(int i) {
    long cPtr = NavigationResultModuleJNI.NavigationResultVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : NavigationResult.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void set(int i, NavigationResult val) {
    NavigationResultModuleJNI.NavigationResultVector_set(swigCPtr, this, i, NavigationResult.getCPtr(val), val);
  }
  
  public long swigGetRawPtr() {
  
    return NavigationResultModuleJNI.NavigationResultVector_swigGetRawPtr(swigCPtr, this);
  
  }

}
