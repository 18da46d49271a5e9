/*
 * Declares the native entry points behind TileDataSource, plus the callbacks native code uses to
 * reach a Java object that extends it. Methods with a SwigExplicitTileDataSource twin are the ones
 * a subclass may override; TileDataSource picks the plain entry only when the object's class is
 * exactly TileDataSource. The static block runs swig_module_init on first load of this class. The
 * SwigDirector_ methods forward to the Java methods and convert their results to native pointers.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class TileDataSourceModuleJNI {
  /**
   * There are two constructors, one without arguments and one with an explicit minimum and maximum
   * zoom. Both return the new native pointer, and TileDataSource follows each with
   * director_connect.
   */
  public final static native long new_TileDataSource__SWIG_0();
  public final static native long new_TileDataSource__SWIG_1(int jarg1, int jarg2);
  public final static native int TileDataSource_getMinZoom(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMinZoomSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMaxZoom(long jarg1, TileDataSource jarg1_);
  public final static native int TileDataSource_getMaxZoomSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_getDataExtent(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_getDataExtentSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_getProjection(long jarg1, TileDataSource jarg1_);
  public final static native long TileDataSource_loadTile(long jarg1, TileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void TileDataSource_notifyTilesChanged(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native void TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native long TileDataSource_swigGetRawPtr(long jarg1, TileDataSource jarg1_);
  public final static native String TileDataSource_swigGetClassName(long jarg1, TileDataSource jarg1_);
  public final static native Object TileDataSource_swigGetDirectorObject(long jarg1, TileDataSource jarg1_);
  public final static native void TileDataSource_director_connect(TileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TileDataSource_change_ownership(TileDataSource obj, long cptr, boolean take_or_release);
  public final static native void delete_TileDataSource(long jarg1);

  static {
    swig_module_init();
  }
  private final static native void swig_module_init();

  /**
   * A subclass that overrides getMinZoom answers here with its own value. One that does not falls
   * back, through TileDataSource.getMinZoom, to the SwigExplicit native entry.
   */
  public static int SwigDirector_TileDataSource_getMinZoom(TileDataSource jself) {
    return jself.getMinZoom();
  }

  public static int SwigDirector_TileDataSource_getMaxZoom(TileDataSource jself) {
    return jself.getMaxZoom();
  }

  public static long SwigDirector_TileDataSource_getDataExtent(TileDataSource jself) {
    return MapBounds.getCPtr(jself.getDataExtent());
  }

  /**
   * Wraps the incoming pointer as an owning MapTile and passes back the pointer of the returned
   * TileData.
   */
  public static long SwigDirector_TileDataSource_loadTile(TileDataSource jself, long tile) {
    return TileData.getCPtr(jself.loadTile(new MapTile(tile, true)));
  }

  public static void SwigDirector_TileDataSource_notifyTilesChanged(TileDataSource jself, boolean removeTiles) {
    jself.notifyTilesChanged(removeTiles);
  }

}
