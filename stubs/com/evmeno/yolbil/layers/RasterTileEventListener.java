// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a RasterTileEventListener handle.
package com.evmeno.yolbil.layers;

/** A RasterTileEventListener handle; no native object is behind it. */
public class RasterTileEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RasterTileEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RasterTileEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public static RasterTileEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    return (cPtr == 0) ? null : new RasterTileEventListener(cPtr, cMemoryOwn);
  }
}
