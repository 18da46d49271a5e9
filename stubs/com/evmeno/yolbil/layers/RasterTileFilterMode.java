// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the RasterTileFilterMode values.
package com.evmeno.yolbil.layers;

/** RasterTileFilterMode values, numbered from 0 in this order. */
public enum RasterTileFilterMode {
  RASTER_TILE_FILTER_MODE_NEAREST,
  RASTER_TILE_FILTER_MODE_BILINEAR,
  RASTER_TILE_FILTER_MODE_BICUBIC;

  public final int swigValue() {
    return ordinal();
  }

  public static RasterTileFilterMode swigToEnum(int swigValue) {
    RasterTileFilterMode[] values = values();
    if (swigValue >= 0 && swigValue < values.length) {
      return values[swigValue];
    }
    throw new IllegalArgumentException("No enum " + RasterTileFilterMode.class + " with value " + swigValue);
  }
}
