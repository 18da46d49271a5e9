/*
 * Declares the native entry points behind BitmapOverlayRasterTileDataSource, along with static
 * callbacks that route calls back into a Java instance. Each native method takes the object's raw
 * pointer, usually with its Java wrapper beside it, and returns results as raw pointers. The
 * SwigDirector_ methods work the other way: they call the Java object's methods, which may be
 * overridden, and turn the wrappers those methods return back into pointers. The static
 * initializer runs swig_module_init once, when the class loads.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.ScreenPosVector;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.projections.Projection;

public class BitmapOverlayRasterTileDataSourceModuleJNI {
  public final static native long BitmapOverlayRasterTileDataSource_SWIGSmartPtrUpcast(long jarg1);
  /**
   * take_or_release is true when the Java wrapper takes ownership of the native object and false
   * when it gives it up. The wrapper classes in this package pass it that way from
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void BitmapOverlayRasterTileDataSource_change_ownership(BitmapOverlayRasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native void BitmapOverlayRasterTileDataSource_director_connect(BitmapOverlayRasterTileDataSource obj, long cptr, boolean mem_owner, boolean weak_global);
  /**
   * Each object argument arrives twice, as its raw pointer (jargN) and as the Java wrapper
   * (jargN_); the two ints are passed as plain values.
   */
  public final static native long new_BitmapOverlayRasterTileDataSource(int jarg1, int jarg2, long jarg3, Bitmap jarg3_, long jarg4, Projection jarg4_, long jarg5, MapPosVector jarg5_, long jarg6, ScreenPosVector jarg6_);
  public final static native void delete_BitmapOverlayRasterTileDataSource(long jarg1);
  public final static native long BitmapOverlayRasterTileDataSource_getDataExtent(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  /**
   * The wrappers in this package call the SwigExplicit variant when the runtime class is a
   * subclass, and the plain variant only for the exact class.
   */
  public final static native long BitmapOverlayRasterTileDataSource_getDataExtentSwigExplicitBitmapOverlayRasterTileDataSource(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  public final static native long BitmapOverlayRasterTileDataSource_loadTile(long jarg1, BitmapOverlayRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long BitmapOverlayRasterTileDataSource_loadTileSwigExplicitBitmapOverlayRasterTileDataSource(long jarg1, BitmapOverlayRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long BitmapOverlayRasterTileDataSource_swigGetRawPtr(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  public final static native String BitmapOverlayRasterTileDataSource_swigGetClassName(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);
  public final static native Object BitmapOverlayRasterTileDataSource_swigGetDirectorObject(long jarg1, BitmapOverlayRasterTileDataSource jarg1_);

  public static int SwigDirector_BitmapOverlayRasterTileDataSource_getMinZoom(BitmapOverlayRasterTileDataSource self) {
    return self.getMinZoom();
  }
  public static int SwigDirector_BitmapOverlayRasterTileDataSource_getMaxZoom(BitmapOverlayRasterTileDataSource self) {
    return self.getMaxZoom();
  }
  public static long SwigDirector_BitmapOverlayRasterTileDataSource_getDataExtent(BitmapOverlayRasterTileDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }
  public static long SwigDirector_BitmapOverlayRasterTileDataSource_loadTile(BitmapOverlayRasterTileDataSource self, long jarg2) {
    // Wraps the incoming tile pointer in a new MapTile with the flag set to true, calls the Java
    // loadTile, and returns the raw pointer of the TileData it yields.
    return TileData.getCPtr(self.loadTile(new MapTile(jarg2, true)));
  }
  public static void SwigDirector_BitmapOverlayRasterTileDataSource_notifyTilesChanged(BitmapOverlayRasterTileDataSource self, boolean jarg2) {
    self.notifyTilesChanged(jarg2);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
