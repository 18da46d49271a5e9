/*
 * Declares the native functions behind VectorElementEventListener, each taking the listener
 * pointer and object first. It also holds one static callback that wraps a click-info pointer and
 * forwards it to a listener.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.ui.VectorElementClickInfo;

public class VectorElementEventListenerModuleJNI {
  public final static native long new_VectorElementEventListener();
  public final static native void delete_VectorElementEventListener(long jarg1);
  public final static native boolean VectorElementEventListener_onVectorElementClicked(long jarg1, VectorElementEventListener jarg1_, long jarg2, VectorElementClickInfo jarg2_);
  public final static native boolean VectorElementEventListener_onVectorElementClickedSwigExplicitVectorElementEventListener(long jarg1, VectorElementEventListener jarg1_, long jarg2, VectorElementClickInfo jarg2_);
  public final static native long VectorElementEventListener_swigGetRawPtr(long jarg1, VectorElementEventListener jarg1_);
  public final static native String VectorElementEventListener_swigGetClassName(long jarg1, VectorElementEventListener jarg1_);
  public final static native Object VectorElementEventListener_swigGetDirectorObject(long jarg1, VectorElementEventListener jarg1_);
  public final static native void VectorElementEventListener_director_connect(VectorElementEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorElementEventListener_change_ownership(VectorElementEventListener obj, long cptr, boolean take_or_release);

  /**
   * A new VectorElementClickInfo wrapper with ownership true is built for each call, and the
   * listener's boolean is returned unchanged.
   */
  public static boolean SwigDirector_VectorElementEventListener_onVectorElementClicked(VectorElementEventListener jself, long clickInfo) {
    return jself.onVectorElementClicked(new VectorElementClickInfo(clickInfo, true));
  }

  /**
   * The static block calls this during class initialization, so it runs once, before any callback
   * or native call through this class.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
