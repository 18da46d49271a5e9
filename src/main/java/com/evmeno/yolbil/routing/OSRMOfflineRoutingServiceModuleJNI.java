/*
 * Declares the native entry points behind OSRMOfflineRoutingService and the static callbacks that
 * native code uses to reach Java overrides. The entry points ending in
 * SwigExplicitOSRMOfflineRoutingService serve subclasses, chosen by the wrapper's runtime class
 * check. The static initializer runs swig_module_init once, when the class loads and before any
 * callback in it can run.
 */
package com.evmeno.yolbil.routing;

import java.io.IOException;

public class OSRMOfflineRoutingServiceModuleJNI {
  public final static native void delete_OSRMOfflineRoutingService(long jarg1);
  public final static native long OSRMOfflineRoutingService_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Declared to throw IOException, which the wrapper's constructor passes on to its caller.
   */
  public final static native long new_OSRMOfflineRoutingService(String jarg1) throws IOException;
  public final static native String OSRMOfflineRoutingService_getProfile(long jarg1, OSRMOfflineRoutingService jarg1_);
  public final static native String OSRMOfflineRoutingService_getProfileSwigExplicitOSRMOfflineRoutingService(long jarg1, OSRMOfflineRoutingService jarg1_);
  public final static native void OSRMOfflineRoutingService_setProfile(long jarg1, OSRMOfflineRoutingService jarg1_, String jarg2);
  public final static native void OSRMOfflineRoutingService_setProfileSwigExplicitOSRMOfflineRoutingService(long jarg1, OSRMOfflineRoutingService jarg1_, String jarg2);
  public final static native long OSRMOfflineRoutingService_matchRoute(long jarg1, OSRMOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws IOException;
  public final static native long OSRMOfflineRoutingService_matchRouteSwigExplicitOSRMOfflineRoutingService(long jarg1, OSRMOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws IOException;
  public final static native long OSRMOfflineRoutingService_calculateRoute(long jarg1, OSRMOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws IOException;
  public final static native long OSRMOfflineRoutingService_calculateRouteSwigExplicitOSRMOfflineRoutingService(long jarg1, OSRMOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws IOException;
  public final static native long OSRMOfflineRoutingService_swigGetRawPtr(long jarg1, OSRMOfflineRoutingService jarg1_);
  public final static native String OSRMOfflineRoutingService_swigGetClassName(long jarg1, OSRMOfflineRoutingService jarg1_);
  public final static native Object OSRMOfflineRoutingService_swigGetDirectorObject(long jarg1, OSRMOfflineRoutingService jarg1_);
  /**
   * Called once from the wrapper's constructor, with mem_own taken from the wrapper and
   * weak_global set to true.
   */
  public final static native void OSRMOfflineRoutingService_director_connect(OSRMOfflineRoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true for swigTakeOwnership and false for swigReleaseOwnership.
   */
  public final static native void OSRMOfflineRoutingService_change_ownership(OSRMOfflineRoutingService obj, long cptr, boolean take_or_release);

  // Callbacks invoked from native code on director objects
  public static String SwigDirector_OSRMOfflineRoutingService_getProfile(OSRMOfflineRoutingService jself) {
    return jself.getProfile();
  }
  public static void SwigDirector_OSRMOfflineRoutingService_setProfile(OSRMOfflineRoutingService jself, String value) {
    jself.setProfile(value);
  }
  /**
   * Wraps the incoming native request address in an owning RouteMatchingRequest, calls the Java
   * override and returns the native address of its result.
   */
  public static long SwigDirector_OSRMOfflineRoutingService_matchRoute(OSRMOfflineRoutingService jself, long request) throws IOException {
    return RouteMatchingResult.getCPtr(jself.matchRoute(new RouteMatchingRequest(request, true)));
  }
  public static long SwigDirector_OSRMOfflineRoutingService_calculateRoute(OSRMOfflineRoutingService jself, long request) throws IOException {
    return RoutingResult.getCPtr(jself.calculateRoute(new RoutingRequest(request, true)));
  }

  static {
    swig_module_init();
  }

  private final static native void swig_module_init();
}
