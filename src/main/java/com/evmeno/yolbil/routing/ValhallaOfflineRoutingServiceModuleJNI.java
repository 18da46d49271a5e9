/*
 * Declares the native entry points behind the offline Valhalla routing service wrapper. Each
 * instance call passes a raw native address together with its Java wrapper. Construction from a
 * String, route matching and route calculation declare IOException, so failures there reach Java
 * as checked exceptions. The static block sets up the module before any native here is used. The
 * SwigDirector methods run the other way: native code calls them to reach a Java subclass's
 * overrides of profile access, route matching and route calculation.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.Variant;

import java.io.IOException;

public class ValhallaOfflineRoutingServiceModuleJNI {
  /**
   * Returns the native address of a new service; unlike the online variant, this constructor can
   * throw IOException.
   */
  public final static native long new_ValhallaOfflineRoutingService(String jarg1) throws IOException;
  public final static native long ValhallaOfflineRoutingService_matchRoute(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws IOException;
  /**
   * The SwigExplicit forms run the native implementation directly instead of dispatching
   * virtually, for use when the Java object is a subclass that may override the method.
   */
  public final static native long ValhallaOfflineRoutingService_matchRouteSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws IOException;
  public final static native long ValhallaOfflineRoutingService_calculateRoute(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws IOException;
  public final static native long ValhallaOfflineRoutingService_calculateRouteSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws IOException;
  public final static native void ValhallaOfflineRoutingService_setProfile(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2);
  public final static native void ValhallaOfflineRoutingService_setProfileSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2);
  public final static native String ValhallaOfflineRoutingService_getProfile(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native String ValhallaOfflineRoutingService_getProfileSwigExplicitValhallaOfflineRoutingService(long jarg1, ValhallaOfflineRoutingService jarg1_);
  /**
   * The Variant travels as its native address plus its wrapper; the getter below returns only an
   * address, which the caller has to wrap.
   */
  public final static native void ValhallaOfflineRoutingService_setConfigurationParameter(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2, long jarg3, Variant jarg3_);
  public final static native long ValhallaOfflineRoutingService_getConfigurationParameter(long jarg1, ValhallaOfflineRoutingService jarg1_, String jarg2);
  public final static native void delete_ValhallaOfflineRoutingService(long jarg1);
  public final static native String ValhallaOfflineRoutingService_swigGetClassName(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native Object ValhallaOfflineRoutingService_swigGetDirectorObject(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native long ValhallaOfflineRoutingService_swigGetRawPtr(long jarg1, ValhallaOfflineRoutingService jarg1_);
  public final static native long ValhallaOfflineRoutingService_SWIGSmartPtrUpcast(long jarg1);

  public final static native void ValhallaOfflineRoutingService_director_connect(ValhallaOfflineRoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ValhallaOfflineRoutingService_change_ownership(ValhallaOfflineRoutingService obj, long cptr, boolean take_or_release);
  static {
    swig_module_init();
  }
  private static native void swig_module_init();
  public static String SwigDirector_ValhallaOfflineRoutingService_getProfile(ValhallaOfflineRoutingService self) {
    return (self.getProfile());
  }

  public static void SwigDirector_ValhallaOfflineRoutingService_setProfile(ValhallaOfflineRoutingService self, String profile) {
    self.setProfile(profile);
  }

  /**
   * Wraps the native request address in a Java request, passes it to the Java override, and
   * returns the native address of the result that override produced.
   */
  public static long SwigDirector_ValhallaOfflineRoutingService_matchRoute(ValhallaOfflineRoutingService self, long request) throws IOException {
      return RouteMatchingResult.getCPtr(self.matchRoute(new RouteMatchingRequest(request, true)));
  }


  public static long SwigDirector_ValhallaOfflineRoutingService_calculateRoute(ValhallaOfflineRoutingService self, long request) throws IOException {
      return RoutingResult.getCPtr(self.calculateRoute(new RoutingRequest(request, true)));
  }

}
