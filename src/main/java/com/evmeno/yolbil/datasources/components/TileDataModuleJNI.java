/*
 * Declares the native functions behind TileData. One creates a tile from a BinaryData handle. The
 * others take a tile-data handle plus its wrapper to read or write the max age, the
 * replace-with-parent flag and the data, to free the object, or to return its raw pointer.
 */
package com.evmeno.yolbil.datasources.components;

import com.evmeno.yolbil.core.BinaryData;

public class TileDataModuleJNI {
  public final static native long new_TileData(long jarg1, BinaryData jarg1_);
  public final static native long TileData_getMaxAge(long jarg1, TileData jarg1_);
  public final static native void TileData_setMaxAge(long jarg1, TileData jarg1_, long jarg2);
  public final static native boolean TileData_isReplaceWithParent(long jarg1, TileData jarg1_);
  public final static native void TileData_setReplaceWithParent(long jarg1, TileData jarg1_, boolean jarg2);
  public final static native long TileData_getData(long jarg1, TileData jarg1_);
  public final static native void delete_TileData(long jarg1);
  public final static native long TileData_swigGetRawPtr(long jarg1, TileData jarg1_);
}
