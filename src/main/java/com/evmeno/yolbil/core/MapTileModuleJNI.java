/*
 * Declares the native functions behind MapTile: two constructors that return handles, field
 * getters, the tile id, equality, hash, text form, raw pointer and delete. Each instance call
 * takes the tile's handle together with its wrapper. The native library that implements these must
 * be loaded before any of them is called.
 */
package com.evmeno.yolbil.core;

public class MapTileModuleJNI {
  public final static native long new_MapTile__SWIG_0();
  public final static native long new_MapTile__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int MapTile_getX(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getY(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getZoom(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getFrameNr(long jarg1, MapTile jarg1_);
  public final static native long MapTile_getTileId(long jarg1, MapTile jarg1_);
  public final static native boolean MapTile_equalsInternal(long jarg1, MapTile jarg1_, long jarg2, MapTile jarg2_);
  public final static native int MapTile_hashCodeInternal(long jarg1, MapTile jarg1_);
  public final static native String MapTile_toString(long jarg1, MapTile jarg1_);
  public final static native long MapTile_swigGetRawPtr(long jarg1, MapTile jarg1_);
  public final static native void delete_MapTile(long jarg1);
}
