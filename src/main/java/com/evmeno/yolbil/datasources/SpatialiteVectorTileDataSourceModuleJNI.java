/*
 * Declares the native entry points behind SpatialiteVectorTileDataSource, plus static callbacks
 * that native code invokes on a Java instance. Each instance method takes the native pointer first
 * and the Java wrapper second, and object arguments come as the same pointer-and-wrapper pair. The
 * static block runs swig_module_init when the class first loads, before Java uses any of these
 * natives. The SwigDirector_ methods run the Java-side methods of a connected object, possibly
 * overridden, and turn the results back into native pointers.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.StringVector;
import com.evmeno.yolbil.datasources.components.TileData;

public class SpatialiteVectorTileDataSourceModuleJNI {
  public final static native long SpatialiteVectorTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public final static native void delete_SpatialiteVectorTileDataSource(long jarg1);
  /**
   * Takes the database pointer together with the SpatialiteDatabase itself and returns the new
   * native object's pointer.
   */
  public final static native long new_SpatialiteVectorTileDataSource(long jarg1, SpatialiteDatabase jarg1_);
  /**
   * The eight createSpatialiteLayer entries differ only in which of zoom range, where filter and
   * column list they take; names such as jarg4 and jarg4_ pair a StringVector's pointer with the
   * object.
   */
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_0(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_1(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, int jarg4, int jarg5);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_2(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_3(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, long jarg4, StringVector jarg4_);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_4(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, String jarg6);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_5(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, long jarg6, StringVector jarg6_);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_6(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, String jarg4, long jarg5, StringVector jarg5_);
  public final static native void SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_7(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3, int jarg4, int jarg5, String jarg6, long jarg7, StringVector jarg7_);
  public final static native void SpatialiteVectorTileDataSource_updateLayerFilter(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2, String jarg3);
  public final static native void SpatialiteVectorTileDataSource_removeLayer(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2);
  public final static native void SpatialiteVectorTileDataSource_enableLayer(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2);
  public final static native void SpatialiteVectorTileDataSource_disableLayer(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2);
  public final static native boolean SpatialiteVectorTileDataSource_isLayerEnabled(long jarg1, SpatialiteVectorTileDataSource jarg1_, String jarg2);
  public final static native void SpatialiteVectorTileDataSource_removeAllLayers(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native void SpatialiteVectorTileDataSource_refreshAllLayers(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native void SpatialiteVectorTileDataSource_enableAllLayers(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native void SpatialiteVectorTileDataSource_disableAllLayers(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native long SpatialiteVectorTileDataSource_getDataExtent(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  /**
   * Used by getDataExtent for subclass instances. It is chosen by an exact-class check, not by
   * whether the subclass overrides the method.
   */
  public final static native long SpatialiteVectorTileDataSource_getDataExtentSwigExplicitSpatialiteVectorTileDataSource(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native long SpatialiteVectorTileDataSource_loadTile(long jarg1, SpatialiteVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long SpatialiteVectorTileDataSource_loadTileSwigExplicitSpatialiteVectorTileDataSource(long jarg1, SpatialiteVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long SpatialiteVectorTileDataSource_swigGetRawPtr(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native String SpatialiteVectorTileDataSource_swigGetClassName(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  public final static native Object SpatialiteVectorTileDataSource_swigGetDirectorObject(long jarg1, SpatialiteVectorTileDataSource jarg1_);
  /**
   * Links obj to the native object at cptr so native virtual calls reach it through the
   * SwigDirector_ methods below; mem_own and weak_global come from the caller.
   */
  public final static native void SpatialiteVectorTileDataSource_director_connect(SpatialiteVectorTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true to take ownership and false to release it, matching swigTakeOwnership
   * and swigReleaseOwnership.
   */
  public final static native void SpatialiteVectorTileDataSource_change_ownership(SpatialiteVectorTileDataSource obj, long cptr, boolean take_or_release);

  static {
    // Runs once, on class load, so initialization precedes every native call made through this
    // class.
    swig_module_init();
  }
  private final static native void swig_module_init();

  /**
   * SpatialiteVectorTileDataSource does not override getMinZoom, so this reaches
   * TileDataSource.getMinZoom. For this subclass that method takes the SwigExplicit native path
   * rather than calling back here.
   */
  public static int SwigDirector_SpatialiteVectorTileDataSource_getMinZoom(SpatialiteVectorTileDataSource jself) {
    return jself.getMinZoom();
  }

  public static int SwigDirector_SpatialiteVectorTileDataSource_getMaxZoom(SpatialiteVectorTileDataSource jself) {
    return jself.getMaxZoom();
  }

  /**
   * Returns the pointer held by the MapBounds wrapper, which getDataExtent creates as owning
   * (true).
   */
  public static long SwigDirector_SpatialiteVectorTileDataSource_getDataExtent(SpatialiteVectorTileDataSource jself) {
    return MapBounds.getCPtr(jself.getDataExtent());
  }

  /**
   * The incoming tile pointer is wrapped as an owning MapTile before the Java loadTile sees it,
   * and the pointer of the returned TileData goes back to native code.
   */
  public static long SwigDirector_SpatialiteVectorTileDataSource_loadTile(SpatialiteVectorTileDataSource jself, long tile) {
    return TileData.getCPtr(jself.loadTile(new MapTile(tile, true)));
  }

  /**
   * Follows the same path as getMinZoom: notifyTilesChanged is inherited, and for a subclass
   * instance the base method uses the SwigExplicit native entry.
   */
  public static void SwigDirector_SpatialiteVectorTileDataSource_notifyTilesChanged(SpatialiteVectorTileDataSource jself, boolean removeTiles) {
    jself.notifyTilesChanged(removeTiles);
  }

}
