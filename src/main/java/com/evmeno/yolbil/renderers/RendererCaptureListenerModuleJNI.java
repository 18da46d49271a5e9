/*
 * Declares the native calls behind RendererCaptureListener and the entry point native code uses to
 * deliver a rendered bitmap. That entry point wraps the bitmap handle in a new Bitmap and calls
 * the listener's onMapRendered, which can be a subclass override. swig_module_init runs once when
 * the class loads.
 */
package com.evmeno.yolbil.renderers;

public class RendererCaptureListenerModuleJNI {
  public final static native void RendererCaptureListener_change_ownership(RendererCaptureListener obj, long cPtr, boolean take_or_release);
  public final static native void RendererCaptureListener_director_connect(RendererCaptureListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long new_RendererCaptureListener();
  public final static native void delete_RendererCaptureListener(long jarg1);
  /**
   * The bitmap handle and its Java object are passed together.
   */
  public final static native void RendererCaptureListener_onMapRendered(long jarg1, RendererCaptureListener jarg1_, long jarg2, com.evmeno.yolbil.graphics.Bitmap jarg2_);
  public final static native void RendererCaptureListener_onMapRenderedSwigExplicitRendererCaptureListener(long jarg1, RendererCaptureListener jarg1_, long jarg2, com.evmeno.yolbil.graphics.Bitmap jarg2_);
  public final static native long RendererCaptureListener_swigGetRawPtr(long jarg1, RendererCaptureListener jarg1_);
  public final static native String RendererCaptureListener_swigGetClassName(long jarg1, RendererCaptureListener jarg1_);
  public final static native Object RendererCaptureListener_swigGetDirectorObject(long jarg1, RendererCaptureListener jarg1_);

  public static void SwigDirector_RendererCaptureListener_onMapRendered(RendererCaptureListener jself, long jarg1) {
    // The Bitmap wrapper is created as owner of the handle, so freeing it falls to that wrapper
    // and not to the native caller.
    jself.onMapRendered(new com.evmeno.yolbil.graphics.Bitmap(jarg1, true));
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class loads, before any native call declared here.
    swig_module_init();
  }
}
