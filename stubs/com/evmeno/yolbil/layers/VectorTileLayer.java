// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a VectorTileLayer handle.
package com.evmeno.yolbil.layers;

/** A VectorTileLayer handle; no native object is behind it. */
public class VectorTileLayer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorTileLayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
