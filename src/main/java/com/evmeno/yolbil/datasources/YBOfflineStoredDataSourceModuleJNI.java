/*
 * Declares the native functions for an offline-stored tile data source, plus static callbacks that
 * route back into a Java YBOfflineStoredDataSource. Calls going into native code pass a raw long
 * handle together with its Java wrapper. The SwigDirector_ methods do the reverse: they take the
 * wrapper as self and call its instance methods, so Java dispatch runs any subclass override. The
 * static initializer runs swig_module_init when the class is first initialized, before any other
 * static method here can run.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class YBOfflineStoredDataSourceModuleJNI {
  /**
   * Binds a Java wrapper to a native object handle; mem_own and weak_global are passed through
   * unchanged.
   */
  public final static native void YBOfflineStoredDataSource_director_connect(YBOfflineStoredDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void delete_YBOfflineStoredDataSource(long jarg1);
  public final static native long YBOfflineStoredDataSource_swigGetRawPtr(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native String YBOfflineStoredDataSource_swigGetClassName(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native Object YBOfflineStoredDataSource_swigGetDirectorObject(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native long YBOfflineStoredDataSource_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Builds the native data source from a TileDataSource handle, its wrapper and a string, and
   * returns the new object's handle as a long.
   */
  public final static native long new_YBOfflineStoredDataSource(long jarg1, TileDataSource jarg1_, String jarg2);
  /**
   * setCapacity, getCapacity, clear and loadTile each have a second SwigExplicit entry that takes
   * the same arguments as the plain one.
   */
  public final static native void YBOfflineStoredDataSource_setCapacity(long jarg1, YBOfflineStoredDataSource jarg2, long jarg3);
  public final static native long YBOfflineStoredDataSource_getCapacity(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native void YBOfflineStoredDataSource_setCapacitySwigExplicitYBOfflineStoredDataSource(long jarg1, YBOfflineStoredDataSource jarg2, long jarg3);
  public final static native long YBOfflineStoredDataSource_getCapacitySwigExplicitYBOfflineStoredDataSource(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native boolean YBOfflineStoredDataSource_isOpen(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native void YBOfflineStoredDataSource_close(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native void YBOfflineStoredDataSource_clear(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native void YBOfflineStoredDataSource_clearSwigExplicitYBOfflineStoredDataSource(long jarg1, YBOfflineStoredDataSource jarg2);
  /**
   * Takes a MapTile handle with its wrapper and returns the loaded tile data as a raw long handle.
   */
  public final static native long YBOfflineStoredDataSource_loadTile(long jarg1, YBOfflineStoredDataSource jarg2, long jarg3, MapTile jarg3_);
  public final static native long YBOfflineStoredDataSource_loadTileSwigExplicitYBOfflineStoredDataSource(long jarg1, YBOfflineStoredDataSource jarg2, long jarg3, MapTile jarg3_);
  /**
   * The area is passed as a MapBounds handle and the listener as a TileDownloadListener handle,
   * each followed by its wrapper, with two ints between them.
   */
  public final static native void YBOfflineStoredDataSource_startDownloadArea(long jarg1, YBOfflineStoredDataSource jarg2, long jarg3, MapBounds jarg3_, int jarg4, int jarg5, long jarg6, TileDownloadListener jarg6_);
  public final static native void YBOfflineStoredDataSource_stopAllDownloads(long jarg1, YBOfflineStoredDataSource jarg2);
  public final static native void YBOfflineStoredDataSource_setCacheOnlyMode(long jarg1, YBOfflineStoredDataSource jarg2, boolean jarg3);
  public final static native boolean YBOfflineStoredDataSource_isCacheOnlyMode(long jarg1, YBOfflineStoredDataSource jarg2);
  /**
   * take_or_release is passed straight through for the wrapper and handle given.
   */
  public final static native void YBOfflineStoredDataSource_change_ownership(YBOfflineStoredDataSource obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();
  static {
    // Static initializers run exactly once per class, so the module is set up before any native
    // method on this class is first called.
    swig_module_init();
  }

  /**
   * Each callback from here on forwards to the same-named instance method on self, so an override
   * in a subclass is what actually answers.
   */
  public static int SwigDirector_YBOfflineStoredDataSource_getMinZoom(YBOfflineStoredDataSource self) {
    return self.getMinZoom();
  }

  public static int SwigDirector_YBOfflineStoredDataSource_getMaxZoom(YBOfflineStoredDataSource self) {
    return self.getMaxZoom();
  }

  /**
   * Hands the extent back as a raw handle taken from the MapBounds wrapper through
   * MapBounds.getCPtr.
   */
  public static long SwigDirector_YBOfflineStoredDataSource_getDataExtent(YBOfflineStoredDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }

  /**
   * Wraps the incoming raw tile handle in a new MapTile, passing true as the second argument. It
   * then calls self.loadTile and returns the handle of the result. A null result comes back as 0,
   * because TileData.getCPtr maps null to 0.
   */
  public static long SwigDirector_YBOfflineStoredDataSource_loadTile(YBOfflineStoredDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }

  public static void SwigDirector_YBOfflineStoredDataSource_notifyTilesChanged(YBOfflineStoredDataSource self, boolean removeOldTiles) {
    self.notifyTilesChanged(removeOldTiles);
  }

  public static void SwigDirector_YBOfflineStoredDataSource_clear(YBOfflineStoredDataSource self) {
    self.clear();
  }

  /**
   * The capacity is returned as the long that getCapacity reports, with no conversion.
   */
  public static long SwigDirector_YBOfflineStoredDataSource_getCapacity(YBOfflineStoredDataSource self) {
    return self.getCapacity();
  }

  public static void SwigDirector_YBOfflineStoredDataSource_setCapacity(YBOfflineStoredDataSource self, long capacity) {
    self.setCapacity(capacity);
  }

}
