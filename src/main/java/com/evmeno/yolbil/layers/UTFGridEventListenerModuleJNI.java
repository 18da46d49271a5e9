/*
 * Native entry points for UTFGridEventListener, plus the static callback that native code uses to
 * reach a Java override. The static initializer runs swig_module_init once when the class loads.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.ui.UTFGridClickInfo;

public class UTFGridEventListenerModuleJNI {
  public final static native long new_UTFGridEventListener();
  public final static native void delete_UTFGridEventListener(long jarg1);
  public final static native void UTFGridEventListener_director_connect(UTFGridEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UTFGridEventListener_change_ownership(UTFGridEventListener obj, long cptr, boolean take_or_release);
  public final static native boolean UTFGridEventListener_onUTFGridClicked(long jarg1, UTFGridEventListener jarg1_, long jarg2, UTFGridClickInfo jarg2_);
  public final static native boolean UTFGridEventListener_onUTFGridClickedSwigExplicitUTFGridEventListener(long jarg1, UTFGridEventListener jarg1_, long jarg2, UTFGridClickInfo jarg2_);
  public final static native long UTFGridEventListener_swigGetRawPtr(long jarg1, UTFGridEventListener jarg1_);
  public final static native String UTFGridEventListener_swigGetClassName(long jarg1, UTFGridEventListener jarg1_);
  public final static native Object UTFGridEventListener_swigGetDirectorObject(long jarg1, UTFGridEventListener jarg1_);
  /**
   * Wraps the native click-info pointer in a new UTFGridClickInfo with the ownership flag set to
   * true before the call. The override's boolean is returned to the native caller.
   */
  public static boolean SwigDirector_UTFGridEventListener_onUTFGridClicked(UTFGridEventListener self, long clickInfo) {
    return self.onUTFGridClicked(new UTFGridClickInfo(clickInfo, true));
  }
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
