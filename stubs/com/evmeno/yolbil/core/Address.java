// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a Address handle.
package com.evmeno.yolbil.core;

/** A Address handle; no native object is behind it. */
public class Address {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Address(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Address obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
