/*
 * Declares the native functions behind CommandListener and the static upcalls native code uses to
 * reach Java listener overrides. The static block runs module initialization when the class is
 * first initialized, before any native method here is used. Each SwigDirector method receives the
 * Java listener and raw native arguments, wraps pointers in Java proxies and forwards to the
 * matching CommandListener method. It returns that method's boolean to native code.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.routing.NavigationResult;

public class CommandListenerModuleJNI {
  public final static native long new_CommandListener();
  public final static native void delete_CommandListener(long jarg1);
  /**
   * The plain variant dispatches normally; the SwigExplicit variant runs only the base
   * implementation.
   */
  public final static native boolean CommandListener_onCommandReady(long jarg1, CommandListener jarg1_, long jarg2, NavigationCommand jarg2_);
  public final static native boolean CommandListener_onCommandReadySwigExplicitCommandListener(long jarg1, CommandListener jarg1_, long jarg2, NavigationCommand jarg2_);
  public final static native boolean CommandListener_onNavigationStarted(long jarg1, CommandListener jarg1_);
  public final static native boolean CommandListener_onNavigationStartedSwigExplicitCommandListener(long jarg1, CommandListener jarg1_);
  public final static native boolean CommandListener_onNavigationWillRecalculate(long jarg1, CommandListener jarg1_);
  public final static native boolean CommandListener_onNavigationWillRecalculateSwigExplicitCommandListener(long jarg1, CommandListener jarg1_);
  public final static native boolean CommandListener_onNavigationRecalculated(long jarg1, CommandListener jarg1_, long jarg2, NavigationResult jarg2_);
  public final static native boolean CommandListener_onNavigationRecalculatedSwigExplicitCommandListener(long jarg1, CommandListener jarg1_, long jarg2, NavigationResult jarg2_);
  public final static native boolean CommandListener_onNavigationStopped(long jarg1, CommandListener jarg1_);
  public final static native boolean CommandListener_onNavigationStoppedSwigExplicitCommandListener(long jarg1, CommandListener jarg1_);
  public final static native boolean CommandListener_onLocationChanged(long jarg1, CommandListener jarg1_, long jarg2, NavigationCommand jarg2_);
  public final static native boolean CommandListener_onLocationChangedSwigExplicitCommandListener(long jarg1, CommandListener jarg1_, long jarg2, NavigationCommand jarg2_);
  public final static native void CommandListener_director_connect(CommandListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommandListener_change_ownership(CommandListener obj, long cptr, boolean take_or_release);
  public final static native long CommandListener_swigGetRawPtr(long jarg1, CommandListener jarg1_);
  public final static native String CommandListener_swigGetClassName(long jarg1, CommandListener jarg1_);
  public final static native Object CommandListener_swigGetDirectorObject(long jarg1, CommandListener jarg1_);
  
  static {
    swig_module_init();
  }
  
  private static native void swig_module_init();
  
  /**
   * Passes true as the ownership flag, so the new command proxy is marked as owning the native
   * command.
   */
  public static boolean SwigDirector_CommandListener_onCommandReady(CommandListener self, long arg0) {
    return self.onCommandReady(new NavigationCommand(arg0, true));
  }
  
  public static boolean SwigDirector_CommandListener_onNavigationStarted(CommandListener self) {
    return self.onNavigationStarted();
  }
  
  public static boolean SwigDirector_CommandListener_onNavigationWillRecalculate(CommandListener self) {
    return self.onNavigationWillRecalculate();
  }
  
  public static boolean SwigDirector_CommandListener_onNavigationRecalculated(CommandListener self, long arg0) {
    // Goes through the polymorphic factory so the result gets its most specific Java class; it is
    // null when the pointer is 0 or no class can be built.
    return self.onNavigationRecalculated(NavigationResult.swigCreatePolymorphicInstance(arg0, true));
  }
  
  public static boolean SwigDirector_CommandListener_onNavigationStopped(CommandListener self) {
    return self.onNavigationStopped();
  }
  
  public static boolean SwigDirector_CommandListener_onLocationChanged(CommandListener self, long arg0) {
    // Same ownership as onCommandReady: the new proxy is created with the ownership flag set.
    return self.onLocationChanged(new NavigationCommand(arg0, true));
  }
  
}
