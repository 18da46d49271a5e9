/*
 * Declares the native entry points behind RoutingService. It also provides static callbacks that
 * forward into a RoutingService instance, so a call from native code reaches whatever methods a
 * Java subclass overrides.
 */
package com.evmeno.yolbil.routing;

public class RoutingServiceModuleJNI {
  public final static native long new_RoutingService();
  public final static native void delete_RoutingService(long jarg1);
  public final static native String RoutingService_getProfile(long jarg1, RoutingService jarg1_);
  public final static native void RoutingService_setProfile(long jarg1, RoutingService jarg1_, String jarg2);
  public final static native long RoutingService_matchRoute(long jarg1, RoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws java.io.IOException;
  public final static native long RoutingService_calculateRoute(long jarg1, RoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws java.io.IOException;
  public final static native void RoutingService_director_connect(RoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RoutingService_change_ownership(RoutingService obj, long cptr, boolean take_or_release);
  public final static native long RoutingService_swigGetRawPtr(long jarg1, RoutingService jarg1_);
  public final static native String RoutingService_swigGetClassName(long jarg1, RoutingService jarg1_);
  public final static native Object RoutingService_swigGetDirectorObject(long jarg1, RoutingService jarg1_);
  private static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static String SwigDirector_RoutingService_getProfile(RoutingService self) {
    return self.getProfile();
  }

  public static void SwigDirector_RoutingService_setProfile(RoutingService self, String profile) {
    self.setProfile(profile);
  }

  /**
   * Wraps the incoming request pointer as an owning RouteMatchingRequest, calls the Java
   * matchRoute, and returns the result's pointer, or 0 when the result is null.
   */
  public static long SwigDirector_RoutingService_matchRoute(RoutingService self, long request) throws java.io.IOException {
    return RouteMatchingResult.getCPtr(self.matchRoute(new RouteMatchingRequest(request, true)));
  }

  /**
   * Same pattern for calculateRoute: a null RoutingResult becomes pointer 0.
   */
  public static long SwigDirector_RoutingService_calculateRoute(RoutingService self, long request) throws java.io.IOException {
    return RoutingResult.getCPtr(self.calculateRoute(new RoutingRequest(request, true)));
  }

}
