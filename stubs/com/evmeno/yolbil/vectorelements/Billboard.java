// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a Billboard handle.
package com.evmeno.yolbil.vectorelements;

/** A Billboard handle; no native object is behind it. */
public class Billboard extends VectorElement {
  private transient long swigCPtr;

  public Billboard(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Billboard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }
}
