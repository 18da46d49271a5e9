/*
 * Declares the native entry points used by TileDownloadListener, plus the static callbacks that
 * native code invokes when a connected listener receives download events. The static initializer
 * runs swig_module_init once, when the class is first loaded. Each callback forwards to the Java
 * object's method, so a subclass override runs.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapTile;

public class TileDownloadListenerModuleJNI {
  public final static native long new_TileDownloadListener();
  /**
   * Binds a Java wrapper to its native object; weak_global selects how the Java reference is held.
   */
  public final static native void TileDownloadListener_director_connect(TileDownloadListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TileDownloadListener_change_ownership(TileDownloadListener obj, long cptr, boolean take_or_release);
  public final static native void delete_TileDownloadListener(long jarg1);
  public final static native void TileDownloadListener_onDownloadStarting(long jarg1, TileDownloadListener jarg1_, int jarg2);
  public final static native void TileDownloadListener_onDownloadStartingSwigExplicitTileDownloadListener(long jarg1, TileDownloadListener jarg1_, int jarg2);
  public final static native void TileDownloadListener_onDownloadProgress(long jarg1, TileDownloadListener jarg1_, float jarg2);
  public final static native void TileDownloadListener_onDownloadProgressSwigExplicitTileDownloadListener(long jarg1, TileDownloadListener jarg1_, float jarg2);
  public final static native void TileDownloadListener_onDownloadCompleted(long jarg1, TileDownloadListener jarg1_);
  public final static native void TileDownloadListener_onDownloadCompletedSwigExplicitTileDownloadListener(long jarg1, TileDownloadListener jarg1_);
  public final static native void TileDownloadListener_onDownloadFailed(long jarg1, TileDownloadListener jarg1_, long jarg2, MapTile jarg2_);
  public final static native void TileDownloadListener_onDownloadFailedSwigExplicitTileDownloadListener(long jarg1, TileDownloadListener jarg1_, long jarg2, MapTile jarg2_);
  public final static native long TileDownloadListener_swigGetRawPtr(long jarg1, TileDownloadListener jarg1_);
  public final static native String TileDownloadListener_swigGetClassName(long jarg1, TileDownloadListener jarg1_);
  public final static native Object TileDownloadListener_swigGetDirectorObject(long jarg1, TileDownloadListener jarg1_);

  /**
   * Called from native code when a download starts; totalTileCount is passed through unchanged.
   */
  public static void SwigDirector_TileDownloadListener_onDownloadStarting(TileDownloadListener self, int totalTileCount) {
    self.onDownloadStarting(totalTileCount);
  }

  public static void SwigDirector_TileDownloadListener_onDownloadProgress(TileDownloadListener self, float progress) {
    self.onDownloadProgress(progress);
  }

  /**
   * Called from native code when the download finishes; it carries no arguments.
   */
  public static void SwigDirector_TileDownloadListener_onDownloadCompleted(TileDownloadListener self) {
    self.onDownloadCompleted();
  }

  /**
   * The failed tile arrives as a raw pointer and is wrapped in a MapTile that owns it, so deleting
   * or finalizing that wrapper frees the native tile.
   */
  public static void SwigDirector_TileDownloadListener_onDownloadFailed(TileDownloadListener self, long jarg1) {
    MapTile tmp = new MapTile(jarg1, true);
    self.onDownloadFailed(tmp);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
