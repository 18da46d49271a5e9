// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a LayerVector handle.
package com.evmeno.yolbil.layers;

/** A LayerVector handle; no native object is behind it. */
public class LayerVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
