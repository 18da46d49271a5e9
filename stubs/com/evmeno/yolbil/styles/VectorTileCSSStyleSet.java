// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a VectorTileCSSStyleSet handle.
package com.evmeno.yolbil.styles;

/** A VectorTileCSSStyleSet handle; no native object is behind it. */
public class VectorTileCSSStyleSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorTileCSSStyleSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileCSSStyleSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
