/*
 * Declares the native entry points behind the online Valhalla routing service wrapper. They cover
 * construction from a URL string, the custom service URL and profile, route matching and
 * calculation, and deletion and ownership changes. They also include the class-name and director
 * lookups used when wrapping native addresses. Instance methods take the native address together
 * with the Java wrapper. The static block initializes the module on class load, and the
 * SwigDirector methods are the callbacks native code uses to reach Java overrides.
 */
package com.evmeno.yolbil.routing;

import java.io.IOException;

public class ValhallaOnlineRoutingServiceModuleJNI {
  /**
   * Unlike the offline variant, construction declares no IOException.
   */
  public final static native long new_ValhallaOnlineRoutingService(String jarg1);
  public final static native String ValhallaOnlineRoutingService_getCustomServiceURL(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native void ValhallaOnlineRoutingService_setCustomServiceURL(long jarg1, ValhallaOnlineRoutingService jarg1_, String jarg2);
  public final static native long ValhallaOnlineRoutingService_matchRoute(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws IOException;
  /**
   * Explicit variants run the native implementation directly, so a Java subclass calling up to it
   * does not recurse into its own override.
   */
  public final static native long ValhallaOnlineRoutingService_matchRouteSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws IOException;
  public final static native long ValhallaOnlineRoutingService_calculateRoute(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws IOException;
  public final static native long ValhallaOnlineRoutingService_calculateRouteSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws IOException;
  public final static native void ValhallaOnlineRoutingService_setProfile(long jarg1, ValhallaOnlineRoutingService jarg1_, String jarg2);
  public final static native void ValhallaOnlineRoutingService_setProfileSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_, String jarg2);
  public final static native String ValhallaOnlineRoutingService_getProfile(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native String ValhallaOnlineRoutingService_getProfileSwigExplicitValhallaOnlineRoutingService(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native void delete_ValhallaOnlineRoutingService(long jarg1);
  public final static native String ValhallaOnlineRoutingService_swigGetClassName(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native Object ValhallaOnlineRoutingService_swigGetDirectorObject(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native long ValhallaOnlineRoutingService_swigGetRawPtr(long jarg1, ValhallaOnlineRoutingService jarg1_);
  public final static native long ValhallaOnlineRoutingService_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Ties the Java object to its native address; mem_own mirrors the wrapper's ownership flag, and
   * weak_global selects a weak global reference.
   */
  public final static native void ValhallaOnlineRoutingService_director_connect(ValhallaOnlineRoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * true hands the lifetime to Java and false to the native side, matching swigTakeOwnership and
   * swigReleaseOwnership.
   */
  public final static native void ValhallaOnlineRoutingService_change_ownership(ValhallaOnlineRoutingService obj, long cptr, boolean take_or_release);
  static {
    // Runs once when the class loads, before any native method or callback here is used.
    swig_module_init();
  }
  private static native void swig_module_init();
  public static String SwigDirector_ValhallaOnlineRoutingService_getProfile(ValhallaOnlineRoutingService self) {
    return (self.getProfile());
  }

  public static void SwigDirector_ValhallaOnlineRoutingService_setProfile(ValhallaOnlineRoutingService self, String profile) {
    self.setProfile(profile);
  }

  public static long SwigDirector_ValhallaOnlineRoutingService_matchRoute(ValhallaOnlineRoutingService self, long request) throws IOException {
      // Wraps the native request address in a Java request, calls the Java override, and returns
      // the native address of the result it produced.
      return RouteMatchingResult.getCPtr(self.matchRoute(new RouteMatchingRequest(request, true)));
  }


  public static long SwigDirector_ValhallaOnlineRoutingService_calculateRoute(ValhallaOnlineRoutingService self, long request) throws IOException {
      return RoutingResult.getCPtr(self.calculateRoute(new RoutingRequest(request, true)));
  }

}
