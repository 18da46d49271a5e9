/*
 * Declares the native entry points behind MapRenderer. Each method takes the renderer's native
 * handle, and most also take the Java wrapper; object arguments such as listeners are passed both
 * as a handle and as the Java object.
 */
package com.evmeno.yolbil.renderers;

public class MapRendererModuleJNI {
  /**
   * Called from MapRenderer.delete only when the wrapper owns the native renderer.
   */
  public final static native void delete_MapRenderer(long jarg1);
  /**
   * Returns a native listener handle, or 0 when none is set.
   */
  public final static native long MapRenderer_getMapRendererListener(long jarg1, MapRenderer jarg1_);
  public final static native void MapRenderer_setMapRendererListener(long jarg1, MapRenderer jarg1_, long jarg2, MapRendererListener jarg2_);
  public final static native long MapRenderer_getViewState(long jarg1, MapRenderer jarg1_);
  public final static native void MapRenderer_requestRedraw(long jarg1, MapRenderer jarg1_);
  public final static native void MapRenderer_captureRendering(long jarg1, MapRenderer jarg1_, long jarg2, RendererCaptureListener jarg2_, boolean jarg3);
  public final static native boolean MapRenderer_isDeviceOrientationFocused(long jarg1, MapRenderer jarg1_);
  public final static native void MapRenderer_setDeviceOrientationFocused(long jarg1, MapRenderer jarg1_, boolean jarg2);
  /**
   * Field accessor pairs for the focus flag and orientation value, separate from the method-based
   * focus calls.
   */
  public final static native void MapRenderer__deviceOrientationFocused_set(long jarg1, MapRenderer jarg1_, boolean jarg2);
  public final static native boolean MapRenderer__deviceOrientationFocused_get(long jarg1, MapRenderer jarg1_);
  public final static native void MapRenderer__deviceOrientation_set(long jarg1, MapRenderer jarg1_, float jarg2);
  public final static native float MapRenderer__deviceOrientation_get(long jarg1, MapRenderer jarg1_);
  public final static native long MapRenderer_swigGetRawPtr(long jarg1, MapRenderer jarg1_);
}
