/*
 * Declares the native calls behind MBVectorTileDecoder. Instance calls take the decoder's address
 * and its Java handle, and some add an argument's address with its Java object. The two
 * constructor calls return the address of a new decoder, one built from a compiled style set and
 * one from a CSS style set. The style set getters return raw addresses that the wrapper turns into
 * owning handles, or null for 0. delete_MBVectorTileDecoder takes only the address.
 */
package com.evmeno.yolbil.vectortiles;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.styles.CompiledStyleSet;
import com.evmeno.yolbil.styles.VectorTileCSSStyleSet;

public class MBVectorTileDecoderModuleJNI {
  public final static native long MBVectorTileDecoder_SWIGSmartPtrUpcast(long jarg1);
  /**
   * The _SWIG_0 and _SWIG_1 suffixes separate the overloads by style set type.
   */
  public final static native long new_MBVectorTileDecoder__SWIG_0(long jarg1, CompiledStyleSet jarg1_);
  public final static native long new_MBVectorTileDecoder__SWIG_1(long jarg1, VectorTileCSSStyleSet jarg1_);
  public final static native long MBVectorTileDecoder_getCompiledStyleSet(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native void MBVectorTileDecoder_setCompiledStyleSet(long jarg1, MBVectorTileDecoder jarg1_, long jarg2, CompiledStyleSet jarg2_);
  public final static native long MBVectorTileDecoder_getVectorTileCSSStyleSet(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native void MBVectorTileDecoder_setVectorTileCSSStyleSet(long jarg1, MBVectorTileDecoder jarg1_, long jarg2, VectorTileCSSStyleSet jarg2_);
  /**
   * Returns the address of a string vector, which the wrapper wraps with no 0 check.
   */
  public final static native long MBVectorTileDecoder_getStyleParameters(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native String MBVectorTileDecoder_getStyleParameter(long jarg1, MBVectorTileDecoder jarg1_, String jarg2);
  /**
   * Takes a parameter name and value and returns a boolean that the wrapper passes back unchanged.
   */
  public final static native boolean MBVectorTileDecoder_setStyleParameter(long jarg1, MBVectorTileDecoder jarg1_, String jarg2, String jarg3);
  public final static native void MBVectorTileDecoder_addFallbackFont(long jarg1, MBVectorTileDecoder jarg1_, long jarg2, BinaryData jarg2_);
  public final static native int MBVectorTileDecoder_getMinZoom(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native int MBVectorTileDecoder_getMaxZoom(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native long MBVectorTileDecoder_swigGetRawPtr(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native String MBVectorTileDecoder_swigGetClassName(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native Object MBVectorTileDecoder_swigGetDirectorObject(long jarg1, MBVectorTileDecoder jarg1_);
  public final static native void delete_MBVectorTileDecoder(long jarg1);
}
