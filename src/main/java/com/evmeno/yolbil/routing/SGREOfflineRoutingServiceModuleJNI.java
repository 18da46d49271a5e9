/*
 * Declares the native entry points behind SGREOfflineRoutingService, plus static callbacks that
 * forward into a Java instance. Each overridable call has two natives. The plain one is used for
 * direct instances. The SwigExplicit one is used when the Java object is a subclass, so that the
 * call runs this class's native implementation. Module setup runs once when the class is
 * initialised.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.projections.Projection;

public class SGREOfflineRoutingServiceModuleJNI {
  public final static native long SGREOfflineRoutingService_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Two constructor overloads: one matches the Java constructor taking config and callback
   * Variants, the other the one taking a projection, feature collection and config. Each returns
   * the new native pointer.
   */
  public final static native long new_SGREOfflineRoutingService__SWIG_0(long jarg1, Variant jarg1_, long jarg2, Variant jarg2_) throws java.io.IOException;
  public final static native long new_SGREOfflineRoutingService__SWIG_1(long jarg1, Projection jarg1_, long jarg2, FeatureCollection jarg2_, long jarg3, Variant jarg3_) throws java.io.IOException;
  public final static native void delete_SGREOfflineRoutingService(long jarg1);
  public final static native float SGREOfflineRoutingService_getRoutingParameter(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2);
  public final static native void SGREOfflineRoutingService_setRoutingParameter(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2, float jarg3);
  public final static native String SGREOfflineRoutingService_getProfile(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native String SGREOfflineRoutingService_getProfileSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native void SGREOfflineRoutingService_setProfile(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2);
  public final static native void SGREOfflineRoutingService_setProfileSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_, String jarg2);
  public final static native long SGREOfflineRoutingService_matchRoute(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws java.io.IOException;
  public final static native long SGREOfflineRoutingService_matchRouteSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RouteMatchingRequest jarg2_) throws java.io.IOException;
  public final static native long SGREOfflineRoutingService_calculateRoute(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws java.io.IOException;
  public final static native long SGREOfflineRoutingService_calculateRouteSwigExplicitSGREOfflineRoutingService(long jarg1, SGREOfflineRoutingService jarg1_, long jarg2, RoutingRequest jarg2_) throws java.io.IOException;
  /**
   * Both Java constructors pass true for weak_global and the current ownership flag for mem_own.
   */
  public final static native void SGREOfflineRoutingService_director_connect(SGREOfflineRoutingService obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SGREOfflineRoutingService_change_ownership(SGREOfflineRoutingService obj, long cptr, boolean take_or_release);
  public final static native long SGREOfflineRoutingService_swigGetRawPtr(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native String SGREOfflineRoutingService_swigGetClassName(long jarg1, SGREOfflineRoutingService jarg1_);
  public final static native Object SGREOfflineRoutingService_swigGetDirectorObject(long jarg1, SGREOfflineRoutingService jarg1_);
  private static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static String SwigDirector_SGREOfflineRoutingService_getProfile(SGREOfflineRoutingService self) {
    return self.getProfile();
  }

  public static void SwigDirector_SGREOfflineRoutingService_setProfile(SGREOfflineRoutingService self, String profile) {
    self.setProfile(profile);
  }

  /**
   * Wraps the native request pointer in an owning RouteMatchingRequest and runs matchRoute on the
   * Java object, so an override takes effect. Returns the result's pointer, or 0 for a null
   * result.
   */
  public static long SwigDirector_SGREOfflineRoutingService_matchRoute(SGREOfflineRoutingService self, long request) throws java.io.IOException {
    return RouteMatchingResult.getCPtr(self.matchRoute(new RouteMatchingRequest(request, true)));
  }

  /**
   * Same as above for calculateRoute and RoutingResult.
   */
  public static long SwigDirector_SGREOfflineRoutingService_calculateRoute(SGREOfflineRoutingService self, long request) throws java.io.IOException {
    return RoutingResult.getCPtr(self.calculateRoute(new RoutingRequest(request, true)));
  }

}
