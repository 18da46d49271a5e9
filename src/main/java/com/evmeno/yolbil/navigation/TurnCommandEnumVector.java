/*
 * Wraps a native vector of turn commands whose elements cross the boundary as integers. add and
 * set send swigValue(), and get turns the returned integer back through
 * TurnCommandEnum.swigToEnum. The native vector is freed only if this wrapper owns it, either by
 * an explicit delete() or on finalization.
 */
package com.evmeno.yolbil.navigation;

public class TurnCommandEnumVector {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native vector. delete clears it first, so the native
   * delete runs at most once.
   */
  protected transient boolean swigCMemOwn;

  public TurnCommandEnumVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TurnCommandEnumVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: after the first call the pointer is 0, so later calls, including
   * the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NavigationCommandModuleJNI.delete_TurnCommandEnumVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TurnCommandEnumVector() {
    // Both public constructors create the native vector here and take ownership of it.
    this(NavigationCommandModuleJNI.new_TurnCommandEnumVector__SWIG_0(), true);
  }

  public TurnCommandEnumVector(long n) {
    this(NavigationCommandModuleJNI.new_TurnCommandEnumVector__SWIG_1(n), true);
  }

  public long size() {
    return NavigationCommandModuleJNI.TurnCommandEnumVector_size(swigCPtr, this);
  }

  public long capacity() {
    return NavigationCommandModuleJNI.TurnCommandEnumVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NavigationCommandModuleJNI.TurnCommandEnumVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NavigationCommandModuleJNI.TurnCommandEnumVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NavigationCommandModuleJNI.TurnCommandEnumVector_clear(swigCPtr, this);
  }

  public void add(TurnCommandEnum x) {
    // A null command throws NullPointerException from swigValue() before any native call is made.
    NavigationCommandModuleJNI.TurnCommandEnumVector_add(swigCPtr, this, x.swigValue());
  }

  public TurnCommandEnum get(int i) {
    // A stored integer that matches no constant makes swigToEnum throw IllegalArgumentException.
    return TurnCommandEnum.swigToEnum(NavigationCommandModuleJNI.TurnCommandEnumVector_get(swigCPtr, this, i));
  }

  public void set(int i, TurnCommandEnum val) {
    NavigationCommandModuleJNI.TurnCommandEnumVector_set(swigCPtr, this, i, val.swigValue());
  }

  public long swigGetRawPtr() {
    return NavigationCommandModuleJNI.TurnCommandEnumVector_swigGetRawPtr(swigCPtr, this);
  }

}
