// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a BitmapOverlayRasterTileDataSource handle.
package com.evmeno.yolbil.datasources;

/** A BitmapOverlayRasterTileDataSource handle; no native object is behind it. */
public class BitmapOverlayRasterTileDataSource extends TileDataSource {
  private transient long swigCPtr;

  public BitmapOverlayRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BitmapOverlayRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }
}
