/*
 * Holds the native entry points behind TileLoadListener and the static callbacks that native code
 * uses to reach Java overrides. Each instance call takes the handle together with its Java
 * wrapper. The static initializer runs swig_module_init once when the class loads, before any of
 * these natives is reached through it.
 */
package com.evmeno.yolbil.layers;

public class TileLoadListenerModuleJNI {
  public final static native long new_TileLoadListener();
  public final static native void delete_TileLoadListener(long jarg1);
  public final static native void TileLoadListener_director_connect(TileLoadListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TileLoadListener_change_ownership(TileLoadListener obj, long cptr, boolean take_or_release);
  public final static native void TileLoadListener_onVisibleTilesLoaded(long jarg1, TileLoadListener jarg1_);
  public final static native void TileLoadListener_onVisibleTilesLoadedSwigExplicitTileLoadListener(long jarg1, TileLoadListener jarg1_);
  public final static native void TileLoadListener_onPreloadingTilesLoaded(long jarg1, TileLoadListener jarg1_);
  public final static native void TileLoadListener_onPreloadingTilesLoadedSwigExplicitTileLoadListener(long jarg1, TileLoadListener jarg1_);
  public final static native long TileLoadListener_swigGetRawPtr(long jarg1, TileLoadListener jarg1_);
  public final static native String TileLoadListener_swigGetClassName(long jarg1, TileLoadListener jarg1_);
  public final static native Object TileLoadListener_swigGetDirectorObject(long jarg1, TileLoadListener jarg1_);
  /**
   * Receives the Java object bound by director_connect and calls it virtually, so a subclass
   * override of onVisibleTilesLoaded is the code that runs.
   */
  public static void SwigDirector_TileLoadListener_onVisibleTilesLoaded(TileLoadListener self) {
    self.onVisibleTilesLoaded();
  }
  /**
   * Same routing for the preloading callback.
   */
  public static void SwigDirector_TileLoadListener_onPreloadingTilesLoaded(TileLoadListener self) {
    self.onPreloadingTilesLoaded();
  }
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
