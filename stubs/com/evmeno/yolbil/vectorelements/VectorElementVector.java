// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a VectorElementVector handle.
package com.evmeno.yolbil.vectorelements;

/** A VectorElementVector handle; no native object is behind it. */
public class VectorElementVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
