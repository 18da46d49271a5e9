/*
 * Declares the native functions for VectorTileEventListener, plus a static callback that wraps a
 * tile click pointer and passes it to a listener. Instance calls pass the listener pointer and the
 * listener object first.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.ui.VectorTileClickInfo;

public class VectorTileEventListenerModuleJNI {
  public final static native long new_VectorTileEventListener();
  public final static native void delete_VectorTileEventListener(long jarg1);
  public final static native boolean VectorTileEventListener_onVectorTileClicked(long jarg1, VectorTileEventListener jarg1_, long jarg2, VectorTileClickInfo jarg2_);
  public final static native boolean VectorTileEventListener_onVectorTileClickedSwigExplicitVectorTileEventListener(long jarg1, VectorTileEventListener jarg1_, long jarg2, VectorTileClickInfo jarg2_);
  public final static native long VectorTileEventListener_swigGetRawPtr(long jarg1, VectorTileEventListener jarg1_);
  public final static native String VectorTileEventListener_swigGetClassName(long jarg1, VectorTileEventListener jarg1_);
  public final static native Object VectorTileEventListener_swigGetDirectorObject(long jarg1, VectorTileEventListener jarg1_);
  public final static native void VectorTileEventListener_director_connect(VectorTileEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorTileEventListener_change_ownership(VectorTileEventListener obj, long cptr, boolean take_or_release);

  /**
   * Each call makes a new VectorTileClickInfo with ownership true and returns the listener's
   * boolean as is.
   */
  public static boolean SwigDirector_VectorTileEventListener_onVectorTileClicked(VectorTileEventListener jself, long clickInfo) {
    return jself.onVectorTileClicked(new VectorTileClickInfo(clickInfo, true));
  }

  /**
   * Invoked once from the static block when the class is initialized, ahead of any method use.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
