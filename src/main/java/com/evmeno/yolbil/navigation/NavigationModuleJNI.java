/*
 * Native entry points for a navigation object that is created from a LocationSource, with or
 * without a Narrator, then given a location source, command listener and narrator, started with a
 * routing NavigationResult and stopped. Each call passes native addresses together with their Java
 * wrappers. The last two functions take the Java object first, followed by an address and boolean
 * flags.
 */
package com.evmeno.yolbil.navigation;

public class NavigationModuleJNI {
  public final static native long new_Navigation__SWIG_0(long jarg1, com.evmeno.yolbil.location.LocationSource jarg1_, long jarg2, Narrator jarg2_);
  public final static native long new_Navigation__SWIG_1(long jarg1, com.evmeno.yolbil.location.LocationSource jarg1_);
  public final static native void delete_Navigation(long jarg1);
  public final static native void Navigation_setLocationSource(long jarg1, Navigation jarg1_, long jarg2, com.evmeno.yolbil.location.LocationSource jarg2_);
  public final static native void Navigation_setCommandListener(long jarg1, Navigation jarg1_, long jarg2, CommandListener jarg2_);
  public final static native void Navigation_setNarrator(long jarg1, Navigation jarg1_, long jarg2, Narrator jarg2_);
  /**
   * Returns the current state as a native address for a Java wrapper to hold.
   */
  public final static native long Navigation_getState(long jarg1, Navigation jarg1_);
  public final static native void Navigation_start(long jarg1, Navigation jarg1_, long jarg2, com.evmeno.yolbil.routing.NavigationResult jarg2_);
  public final static native void Navigation_stop(long jarg1, Navigation jarg1_);
  public final static native long Navigation_swigGetRawPtr(long jarg1, Navigation jarg1_);
  public final static native void Navigation_director_connect(Navigation obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Navigation_change_ownership(Navigation obj, long cptr, boolean take_or_release);
}
