// Stand-in for the Yolbil map SDK (not served by any registry; its native routing engine is absent): the native side of YolbilOnlineRoutingService; every route request fails.
package com.evmeno.yolbil.routing;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps each service's profile by handle. Routes are computed by the native routing
 * engine, which is absent, so every route request fails.
 */
public class YolbilOnlineRoutingServiceModuleJNI {

  private static final String NO_ENGINE = "No routing engine: the native Yolbil library is absent";

  private static final AtomicLong nextHandle = new AtomicLong(1);
  private static final Map<Long, String> profiles = new ConcurrentHashMap<>();

  public static long new_YolbilOnlineRoutingService(String serviceURL) {
    long service = nextHandle.getAndIncrement();
    profiles.put(service, "");
    return service;
  }

  public static void YolbilOnlineRoutingService_director_connect(YolbilOnlineRoutingService self, long service, boolean ownsMemory, boolean weakGlobal) {
  }

  public static void YolbilOnlineRoutingService_change_ownership(YolbilOnlineRoutingService self, long service, boolean takeOrRelease) {
  }

  public static String YolbilOnlineRoutingService_getProfile(long service, YolbilOnlineRoutingService service_) {
    return profiles.getOrDefault(service, "");
  }

  public static String YolbilOnlineRoutingService_getProfileSwigExplicitYolbilOnlineRoutingService(long service, YolbilOnlineRoutingService service_) {
    return YolbilOnlineRoutingService_getProfile(service, service_);
  }

  public static void YolbilOnlineRoutingService_setProfile(long service, YolbilOnlineRoutingService service_, String profile) {
    profiles.put(service, profile == null ? "" : profile);
  }

  public static void YolbilOnlineRoutingService_setProfileSwigExplicitYolbilOnlineRoutingService(long service, YolbilOnlineRoutingService service_, String profile) {
    YolbilOnlineRoutingService_setProfile(service, service_, profile);
  }

  public static long YolbilOnlineRoutingService_matchRoute(long service, YolbilOnlineRoutingService service_, long request, RouteMatchingRequest request_) throws IOException {
    throw new IOException(NO_ENGINE);
  }

  public static long YolbilOnlineRoutingService_matchRouteSwigExplicitYolbilOnlineRoutingService(long service, YolbilOnlineRoutingService service_, long request, RouteMatchingRequest request_) throws IOException {
    throw new IOException(NO_ENGINE);
  }

  public static long YolbilOnlineRoutingService_calculateRoute(long service, YolbilOnlineRoutingService service_, long request, RoutingRequest request_) throws IOException {
    throw new IOException(NO_ENGINE);
  }

  public static long YolbilOnlineRoutingService_calculateRouteSwigExplicitYolbilOnlineRoutingService(long service, YolbilOnlineRoutingService service_, long request, RoutingRequest request_) throws IOException {
    throw new IOException(NO_ENGINE);
  }

  public static long YolbilOnlineRoutingService_calculateNavigation(long service, YolbilOnlineRoutingService service_, long request, RoutingRequest request_) {
    throw new UnsupportedOperationException(NO_ENGINE);
  }

  public static long YolbilOnlineRoutingService_swigGetRawPtr(long service, YolbilOnlineRoutingService service_) {
    return service;
  }

  public static String YolbilOnlineRoutingService_swigGetClassName(long service, YolbilOnlineRoutingService service_) {
    return "YolbilOnlineRoutingService";
  }

  /** The Java object is never looked up by handle here. */
  public static Object YolbilOnlineRoutingService_swigGetDirectorObject(long service, YolbilOnlineRoutingService service_) {
    return null;
  }

  public static void delete_YolbilOnlineRoutingService(long service) {
    profiles.remove(service);
  }
}
