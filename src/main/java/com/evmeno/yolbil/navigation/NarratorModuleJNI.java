/*
 * Declares the native functions behind Narrator and the upcalls native code uses to deliver
 * navigation events to a Java Narrator subclass. Each upcall mirrors the one in
 * CommandListenerModuleJNI. Command pointers become new NavigationCommand proxies with the
 * ownership flag set. Results go through the NavigationResult polymorphic factory, and the
 * override's boolean is returned to native code.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.routing.NavigationResult;

public class NarratorModuleJNI {
  public final static native long new_Narrator();
  public final static native long Narrator_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_Narrator(long jarg1);
  public final static native void Narrator_director_connect(Narrator obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Narrator_change_ownership(Narrator obj, long cptr, boolean take_or_release);
  public final static native long Narrator_swigGetRawPtr(long jarg1, Narrator jarg1_);
  public final static native String Narrator_swigGetClassName(long jarg1, Narrator jarg1_);
  public final static native Object Narrator_swigGetDirectorObject(long jarg1, Narrator jarg1_);
  
  static {
    // Runs module initialization when the class is initialized, before the native methods above
    // are called.
    swig_module_init();
  }
  
  private static native void swig_module_init();
  
  public static boolean SwigDirector_Narrator_onCommandReady(Narrator self, long arg0) {
    return self.onCommandReady(new NavigationCommand(arg0, true));
  }
  
  public static boolean SwigDirector_Narrator_onNavigationStarted(Narrator self) {
    return self.onNavigationStarted();
  }
  
  public static boolean SwigDirector_Narrator_onNavigationWillRecalculate(Narrator self) {
    return self.onNavigationWillRecalculate();
  }
  
  public static boolean SwigDirector_Narrator_onNavigationRecalculated(Narrator self, long arg0) {
    // May pass null when the pointer is 0 or no Java class matches.
    return self.onNavigationRecalculated(NavigationResult.swigCreatePolymorphicInstance(arg0, true));
  }
  
  public static boolean SwigDirector_Narrator_onNavigationStopped(Narrator self) {
    return self.onNavigationStopped();
  }
  
  public static boolean SwigDirector_Narrator_onLocationChanged(Narrator self, long arg0) {
    return self.onLocationChanged(new NavigationCommand(arg0, true));
  }
  
}
