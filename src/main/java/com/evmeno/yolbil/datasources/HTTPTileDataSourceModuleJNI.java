/*
 * Declares the native entry points used by HTTPTileDataSource and the static callbacks that native
 * code invokes on director-connected instances. Each instance entry point takes the raw address
 * followed by the Java wrapper. The static initializer runs the native module setup once, when the
 * class is first initialized and before any of these natives can be called from Java.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.StringMap;
import com.evmeno.yolbil.core.StringVector;
import com.evmeno.yolbil.datasources.components.TileData;

public class HTTPTileDataSourceModuleJNI {
  public final static native long HTTPTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public final static native long new_HTTPTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_HTTPTileDataSource(long jarg1);
  /**
   * The wrapper passed after the address stays referenced for the whole call, so finalize cannot
   * delete the native object partway through.
   */
  public final static native String HTTPTileDataSource_getBaseURL(long jarg1, HTTPTileDataSource jarg1_);
  public final static native void HTTPTileDataSource_setBaseURL(long jarg1, HTTPTileDataSource jarg1_, String jarg2);
  public final static native long HTTPTileDataSource_getSubdomains(long jarg1, HTTPTileDataSource jarg1_);
  public final static native void HTTPTileDataSource_setSubdomains(long jarg1, HTTPTileDataSource jarg1_, long jarg2, StringVector jarg2_);
  public final static native boolean HTTPTileDataSource_isTMSScheme(long jarg1, HTTPTileDataSource jarg1_);
  public final static native void HTTPTileDataSource_setTMSScheme(long jarg1, HTTPTileDataSource jarg1_, boolean jarg2);
  public final static native boolean HTTPTileDataSource_isMaxAgeHeaderCheck(long jarg1, HTTPTileDataSource jarg1_);
  public final static native void HTTPTileDataSource_setMaxAgeHeaderCheck(long jarg1, HTTPTileDataSource jarg1_, boolean jarg2);
  public final static native long HTTPTileDataSource_getHTTPHeaders(long jarg1, HTTPTileDataSource jarg1_);
  public final static native void HTTPTileDataSource_setHTTPHeaders(long jarg1, HTTPTileDataSource jarg1_, long jarg2, StringMap jarg2_);
  public final static native long HTTPTileDataSource_loadTile(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long HTTPTileDataSource_loadTileSwigExplicitHTTPTileDataSource(long jarg1, HTTPTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPTileDataSource_buildTileURL(long jarg1, HTTPTileDataSource jarg1_, String jarg2, long jarg3, MapTile jarg3_);
  public final static native String HTTPTileDataSource_buildTileURLSwigExplicitHTTPTileDataSource(long jarg1, HTTPTileDataSource jarg1_, String jarg2, long jarg3, MapTile jarg3_);
  /**
   * HTTPTileDataSource passes its current swigCMemOwn value as mem_own and passes true for
   * weak_global.
   */
  public final static native void HTTPTileDataSource_director_connect(HTTPTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when Java takes ownership and false when it gives ownership up. The
   * callers set swigCMemOwn to the same value before calling.
   */
  public final static native void HTTPTileDataSource_change_ownership(HTTPTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long HTTPTileDataSource_swigGetRawPtr(long jarg1, HTTPTileDataSource jarg1_);
  public final static native String HTTPTileDataSource_swigGetClassName(long jarg1, HTTPTileDataSource jarg1_);
  public final static native Object HTTPTileDataSource_swigGetDirectorObject(long jarg1, HTTPTileDataSource jarg1_);

  /**
   * Each callback calls the Java method, which may be a subclass override, and returns the result
   * as a primitive or a raw address.
   */
  public static int SwigDirector_HTTPTileDataSource_getMinZoom(HTTPTileDataSource self) {
    return self.getMinZoom();
  }

  public static int SwigDirector_HTTPTileDataSource_getMaxZoom(HTTPTileDataSource self) {
    return self.getMaxZoom();
  }

  /**
   * The returned MapBounds is reduced to its raw address for the native caller.
   */
  public static long SwigDirector_HTTPTileDataSource_getDataExtent(HTTPTileDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }

  /**
   * The incoming tile address is wrapped in a new MapTile created with ownership set. The
   * resulting TileData is returned as its raw address.
   */
  public static long SwigDirector_HTTPTileDataSource_loadTile(HTTPTileDataSource self, long jarg1) {
    return TileData.getCPtr(self.loadTile(new MapTile(jarg1, true)));
  }

  public static void SwigDirector_HTTPTileDataSource_notifyTilesChanged(HTTPTileDataSource self, boolean jarg1) {
    self.notifyTilesChanged(jarg1);
  }

  /**
   * buildTileURL is protected, and this class can call it because it is in the same package.
   */
  public static String SwigDirector_HTTPTileDataSource_buildTileURL(HTTPTileDataSource self, String jarg1, long jarg2) {
    return self.buildTileURL(jarg1, new MapTile(jarg2, true));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
