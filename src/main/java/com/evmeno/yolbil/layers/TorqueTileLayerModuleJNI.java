/*
 * Declares the native functions that TorqueTileLayer forwards to. Instance calls take the layer
 * handle with its Java wrapper. The constructor takes a handle-and-object pair for the data source
 * and for the decoder, and returns the new native handle as a long.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.datasources.TileDataSource;
import com.evmeno.yolbil.vectortiles.TorqueTileDecoder;

public class TorqueTileLayerModuleJNI {
  public final static native int TorqueTileLayer_countVisibleFeatures(long jarg1, TorqueTileLayer jarg1_, int jarg2);
  public final static native long new_TorqueTileLayer(long jarg1, TileDataSource jarg1_, long jarg2, TorqueTileDecoder jarg2_);
  public final static native void delete_TorqueTileLayer(long jarg1);
  public final static native long TorqueTileLayer_SWIGSmartPtrUpcast(long jarg1);
  public final static native long TorqueTileLayer_swigGetRawPtr(long jarg1, TorqueTileLayer jarg1_);
  public final static native String TorqueTileLayer_swigGetClassName(long jarg1, TorqueTileLayer jarg1_);
  public final static native Object TorqueTileLayer_swigGetDirectorObject(long jarg1, TorqueTileLayer jarg1_);
}
