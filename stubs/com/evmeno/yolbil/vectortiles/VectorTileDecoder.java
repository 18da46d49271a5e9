// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a VectorTileDecoder handle.
package com.evmeno.yolbil.vectortiles;

/** A VectorTileDecoder handle; no native object is behind it. */
public class VectorTileDecoder {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
