/*
 * Declares the native entry points used by MapRendererListener and the static methods native code
 * calls to reach Java listeners. Each wrapper call passes the native handle together with the Java
 * object; the SwigDirector_ methods receive the Java object and call its virtual methods, so
 * subclass overrides run. Loading the class runs swig_module_init once.
 */
package com.evmeno.yolbil.renderers;

public class MapRendererListenerModuleJNI {
  /**
   * Called with take_or_release false by swigReleaseOwnership and with true by swigTakeOwnership.
   */
  public final static native void MapRendererListener_change_ownership(MapRendererListener obj, long cPtr, boolean take_or_release);
  public final static native void MapRendererListener_director_connect(MapRendererListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_MapRendererListener();
  public final static native void delete_MapRendererListener(long jarg1);
  /**
   * Each callback has a plain entry for the base class and an Explicit entry that always runs the
   * base implementation, chosen by the wrapper's class check.
   */
  public final static native void MapRendererListener_onSurfaceChanged(long jarg1, MapRendererListener jarg1_, int jarg2, int jarg3);
  public final static native void MapRendererListener_onSurfaceChangedSwigExplicitMapRendererListener(long jarg1, MapRendererListener jarg1_, int jarg2, int jarg3);
  public final static native void MapRendererListener_onBeforeDrawFrame(long jarg1, MapRendererListener jarg1_);
  public final static native void MapRendererListener_onBeforeDrawFrameSwigExplicitMapRendererListener(long jarg1, MapRendererListener jarg1_);
  public final static native void MapRendererListener_onAfterDrawFrame(long jarg1, MapRendererListener jarg1_);
  public final static native void MapRendererListener_onAfterDrawFrameSwigExplicitMapRendererListener(long jarg1, MapRendererListener jarg1_);
  public final static native long MapRendererListener_swigGetRawPtr(long jarg1, MapRendererListener jarg1_);
  public final static native String MapRendererListener_swigGetClassName(long jarg1, MapRendererListener jarg1_);
  public final static native Object MapRendererListener_swigGetDirectorObject(long jarg1, MapRendererListener jarg1_);

  /**
   * Called from native code with the connected Java listener; width and height are passed through
   * unchanged.
   */
  public static void SwigDirector_MapRendererListener_onSurfaceChanged(MapRendererListener jself, int width, int height) {
    jself.onSurfaceChanged(width, height);
  }

  public static void SwigDirector_MapRendererListener_onBeforeDrawFrame(MapRendererListener jself) {
    jself.onBeforeDrawFrame();
  }

  public static void SwigDirector_MapRendererListener_onAfterDrawFrame(MapRendererListener jself) {
    jself.onAfterDrawFrame();
  }

  private final static native void swig_module_init();
  static {
    // Runs when the class is loaded, before any native method declared here can be used.
    swig_module_init();
  }
}
