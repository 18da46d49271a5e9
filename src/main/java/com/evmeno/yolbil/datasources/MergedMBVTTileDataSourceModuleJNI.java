/*
 * Native entry points for the merged source wrapper and the callbacks native code makes into it.
 * Instance calls take the wrapper's raw pointer together with the object itself, and the
 * constructor takes a pointer and an object for each of the two sources. The SwigDirector methods
 * let native code call the Java object's own, possibly overridden, zoom, extent, tile and
 * change-notification methods.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class MergedMBVTTileDataSourceModuleJNI {
  /**
   * Each source is passed as a raw pointer followed by its Java object, source1 first and then
   * source2.
   */
  public final static native long new_MergedMBVTTileDataSource(long jarg1, TileDataSource jarg1_, long jarg2, TileDataSource jarg2_);
  public final static native void delete_MergedMBVTTileDataSource(long jarg1);
  public final static native int MergedMBVTTileDataSource_getMinZoom(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native int MergedMBVTTileDataSource_getMinZoomSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native int MergedMBVTTileDataSource_getMaxZoom(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native int MergedMBVTTileDataSource_getMaxZoomSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_getDataExtent(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_getDataExtentSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native long MergedMBVTTileDataSource_loadTile(long jarg1, MergedMBVTTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long MergedMBVTTileDataSource_loadTileSwigExplicitMergedMBVTTileDataSource(long jarg1, MergedMBVTTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long MergedMBVTTileDataSource_swigGetRawPtr(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native String MergedMBVTTileDataSource_swigGetClassName(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native Object MergedMBVTTileDataSource_swigGetDirectorObject(long jarg1, MergedMBVTTileDataSource jarg1_);
  public final static native void MergedMBVTTileDataSource_change_ownership(MergedMBVTTileDataSource obj, long cptr, boolean take_or_release);
  public final static native void MergedMBVTTileDataSource_director_connect(MergedMBVTTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long MergedMBVTTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  static {
    // Runs once when the class loads, before any native method here is used.
    swig_module_init();
  }
  private final static native void swig_module_init();

  public static int SwigDirector_MergedMBVTTileDataSource_getMinZoom(MergedMBVTTileDataSource self) {
    return self.getMinZoom();
  }
  public static int SwigDirector_MergedMBVTTileDataSource_getMaxZoom(MergedMBVTTileDataSource self) {
    return self.getMaxZoom();
  }
  public static long SwigDirector_MergedMBVTTileDataSource_getDataExtent(MergedMBVTTileDataSource self) {
    // Native code receives only the raw address of the bounds that Java returns.
    return MapBounds.getCPtr(self.getDataExtent());
  }
  public static long SwigDirector_MergedMBVTTileDataSource_loadTile(MergedMBVTTileDataSource self, long tile) {
    // The native tile address is wrapped with ownership set, and the loaded data goes back as its
    // raw pointer.
    return TileData.getCPtr(self.loadTile(new MapTile(tile, true)));
  }
  public static void SwigDirector_MergedMBVTTileDataSource_notifyTilesChanged(MergedMBVTTileDataSource self, boolean propagate) {
    // The propagate flag passes unchanged to the Java method, which a subclass may override.
    self.notifyTilesChanged(propagate);
  }
}
