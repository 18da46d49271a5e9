/*
 * Package-private table of the native calls behind TorqueTileDecoder. Instance calls take the
 * decoder's address and its Java handle. new_TorqueTileDecoder returns the address of a decoder
 * built from a CSS style set.
 */
package com.evmeno.yolbil.vectortiles;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.styles.VectorTileCSSStyleSet;

class TorqueTileDecoderModuleJNI {
  public final static native long TorqueTileDecoder_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The style set is passed both as an address and as its Java object; the result is the address
   * of the new decoder.
   */
  public final static native long new_TorqueTileDecoder(long jarg1, VectorTileCSSStyleSet jarg1_);
  public final static native int TorqueTileDecoder_getFrameCount(long jarg1, TorqueTileDecoder jarg1_);
  public final static native int TorqueTileDecoder_getResolution(long jarg1, TorqueTileDecoder jarg1_);
  public final static native float TorqueTileDecoder_getAnimationDuration(long jarg1, TorqueTileDecoder jarg1_);
  /**
   * Returns a raw address, which the wrapper wraps as an owning handle or turns into null for 0.
   */
  public final static native long TorqueTileDecoder_getStyleSet(long jarg1, TorqueTileDecoder jarg1_);
  public final static native void TorqueTileDecoder_setStyleSet(long jarg1, TorqueTileDecoder jarg1_, long jarg2, VectorTileCSSStyleSet jarg2_);
  public final static native void TorqueTileDecoder_addFallbackFont(long jarg1, TorqueTileDecoder jarg1_, long jarg2, BinaryData jarg2_);
  public final static native int TorqueTileDecoder_getMinZoom(long jarg1, TorqueTileDecoder jarg1_);
  public final static native int TorqueTileDecoder_getMaxZoom(long jarg1, TorqueTileDecoder jarg1_);
  public final static native long TorqueTileDecoder_swigGetRawPtr(long jarg1, TorqueTileDecoder jarg1_);
  public final static native String TorqueTileDecoder_swigGetClassName(long jarg1, TorqueTileDecoder jarg1_);
  public final static native Object TorqueTileDecoder_swigGetDirectorObject(long jarg1, TorqueTileDecoder jarg1_);
  /**
   * Frees by address alone; the wrapper calls it only while it owns the object.
   */
  public final static native void delete_TorqueTileDecoder(long jarg1);
}
