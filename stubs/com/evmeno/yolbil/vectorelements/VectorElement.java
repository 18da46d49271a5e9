// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a VectorElement handle.
package com.evmeno.yolbil.vectorelements;

/** A VectorElement handle; no native object is behind it. */
public class VectorElement {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static VectorElement swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new VectorElement(cPtr, cMemoryOwn);
  }
}
