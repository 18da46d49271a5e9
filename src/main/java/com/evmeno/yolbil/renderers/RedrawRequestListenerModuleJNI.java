/*
 * Holds the native declarations for RedrawRequestListener and the single Java entry point that
 * native code calls for a redraw request. A call from native code reaches the Java object's
 * onRedrawRequested, so a subclass override runs. The static block runs swig_module_init when the
 * class loads.
 */
package com.evmeno.yolbil.renderers;

public class RedrawRequestListenerModuleJNI {
  /**
   * Used by the ownership methods; take_or_release true moves ownership to the Java wrapper.
   */
  public final static native void RedrawRequestListener_change_ownership(RedrawRequestListener obj, long cPtr, boolean take_or_release);
  public final static native void RedrawRequestListener_director_connect(RedrawRequestListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_RedrawRequestListener();
  public final static native void delete_RedrawRequestListener(long jarg1);
  public final static native void RedrawRequestListener_onRedrawRequested(long jarg1, RedrawRequestListener jarg1_);
  /**
   * Runs only the base implementation, without virtual dispatch back into Java.
   */
  public final static native void RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(long jarg1, RedrawRequestListener jarg1_);
  public final static native long RedrawRequestListener_swigGetRawPtr(long jarg1, RedrawRequestListener jarg1_);
  public final static native String RedrawRequestListener_swigGetClassName(long jarg1, RedrawRequestListener jarg1_);
  public final static native Object RedrawRequestListener_swigGetDirectorObject(long jarg1, RedrawRequestListener jarg1_);

  /**
   * Native callback entry; virtual dispatch sends it to the subclass override.
   */
  public static void SwigDirector_RedrawRequestListener_onRedrawRequested(RedrawRequestListener jself) {
    jself.onRedrawRequested();
  }

  private final static native void swig_module_init();
  static {
    // Runs once on class load, before the native methods are used.
    swig_module_init();
  }
}
