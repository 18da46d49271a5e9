/*
 * Declares the static native entry points that the Java side of a navigation bundle builder calls
 * to create, configure, build and free a native builder object. All methods except the
 * constructors, the delete call and the three constant getters take the builder's native handle
 * first and its Java proxy second. A caller therefore needs a live handle from one of the
 * constructors before it can call any setter or build. Configuration calls change native state
 * held behind that handle. Build returns a new long handle, and delete releases the builder, after
 * which its handle must not be passed again.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.location.LocationSource;
import com.evmeno.yolbil.styles.LineStyle;

public class YolbilNavigationBundleBuilderModuleJNI {
  /**
   * Six constructor overloads each return a new native handle. This one takes three strings, a
   * bare long handle with no proxy beside it, a location source, an int and a boolean. The next
   * two overloads drop the trailing boolean and then the int.
   */
  public final static native long new_YolbilNavigationBundleBuilder__SWIG_0(String jarg1, String jarg2, String jarg3, long jarg4, LocationSource jarg5, int jarg6, boolean jarg7);
  public final static native long new_YolbilNavigationBundleBuilder__SWIG_1(String jarg1, String jarg2, String jarg3, long jarg4, LocationSource jarg5, int jarg6);
  public final static native long new_YolbilNavigationBundleBuilder__SWIG_2(String jarg1, String jarg2, String jarg3, long jarg4, LocationSource jarg5);
  /**
   * From here the overloads take two strings instead of three. The rest of the argument list
   * matches the three-string forms, again losing the boolean and then the int.
   */
  public final static native long new_YolbilNavigationBundleBuilder__SWIG_3(String jarg1, String jarg2, long jarg3, LocationSource jarg4, int jarg5, boolean jarg6);
  public final static native long new_YolbilNavigationBundleBuilder__SWIG_4(String jarg1, String jarg2, long jarg3, LocationSource jarg4, int jarg5);
  public final static native long new_YolbilNavigationBundleBuilder__SWIG_5(String jarg1, String jarg2, long jarg3, LocationSource jarg4);
  /**
   * Frees the native builder behind the handle. Nothing else in this class releases it, so without
   * this call the native object stays allocated.
   */
  public final static native void delete_YolbilNavigationBundleBuilder(long jarg1);
  /**
   * Passing the proxy next to its handle keeps the Java object a live local reference for the
   * whole native call, so it cannot be collected while the call runs.
   */
  public final static native int YolbilNavigationBundleBuilder_getServiceType(long jarg1, YolbilNavigationBundleBuilder jarg1_);
  /**
   * Returns the built result only as a raw long handle, so the caller must know its type to wrap
   * it.
   */
  public final static native long YolbilNavigationBundleBuilder_build(long jarg1, YolbilNavigationBundleBuilder jarg1_);
  public final static native void YolbilNavigationBundleBuilder_setRoutingServiceURL(long jarg1, YolbilNavigationBundleBuilder jarg1_, String jarg2);
  public final static native void YolbilNavigationBundleBuilder_setOfflineDataPath(long jarg1, YolbilNavigationBundleBuilder jarg1_, String jarg2);
  public final static native void YolbilNavigationBundleBuilder_setRequestEndpoint(long jarg1, YolbilNavigationBundleBuilder jarg1_, String jarg2);
  public final static native void YolbilNavigationBundleBuilder_setRoutingProfile(long jarg1, YolbilNavigationBundleBuilder jarg1_, String jarg2);
  public final static native void YolbilNavigationBundleBuilder_setNavigationEnabled(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setBlueDotDataSourceEnabled(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setOfflineEnabled(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  /**
   * The int setters take a Java int, which is signed 32-bit, so no value above 2147483647 can be
   * passed.
   */
  public final static native void YolbilNavigationBundleBuilder_setRestDuration(long jarg1, YolbilNavigationBundleBuilder jarg1_, int jarg2);
  public final static native void YolbilNavigationBundleBuilder_setSnapMaxDistance(long jarg1, YolbilNavigationBundleBuilder jarg1_, int jarg2);
  public final static native void YolbilNavigationBundleBuilder_setAddRestDuration(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setServiceType(long jarg1, YolbilNavigationBundleBuilder jarg1_, int jarg2);
  public final static native void YolbilNavigationBundleBuilder_setGetManifest(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setSeparateWaypoints(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setLiveTraffic(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  /**
   * Object arguments cross as a pair: the long is the native handle of the vector and the object
   * is its proxy, passed for the same reachability reason as the builder.
   */
  public final static native void YolbilNavigationBundleBuilder_setWayPoints(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, MapPosVector jarg2_);
  public final static native void YolbilNavigationBundleBuilder_setAvoidRestrictedRoad(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setAvoidTollRoad(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setAvoidPrivateRoad(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setIsCar(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setIsPedestrian(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setIsTruck(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setCostType(long jarg1, YolbilNavigationBundleBuilder jarg1_, int jarg2);
  public final static native void YolbilNavigationBundleBuilder_setAlternativeCount(long jarg1, YolbilNavigationBundleBuilder jarg1_, int jarg2);
  public final static native void YolbilNavigationBundleBuilder_setUseFerry(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setAvoidHighway(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setUseBoat(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setIsBus(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setTollRoadUse(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  public final static native void YolbilNavigationBundleBuilder_setAlternativeRoute(long jarg1, YolbilNavigationBundleBuilder jarg1_, boolean jarg2);
  /**
   * The three line-style setters each take a style's handle and proxy, in the same order as the
   * vector setters.
   */
  public final static native void YolbilNavigationBundleBuilder_setCompleteRouteLineStyle(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native void YolbilNavigationBundleBuilder_setAlternativeRouteLineStyle(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native void YolbilNavigationBundleBuilder_setIncompleteRouteLineStyle(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, LineStyle jarg2_);
  public final static native void YolbilNavigationBundleBuilder_setNarrator(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, Narrator jarg2_);
  public final static native void YolbilNavigationBundleBuilder_setOfflineAvoidPolygons(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, MapPosVectorVector jarg2_);
  /**
   * This is the only setter in this class that takes a double rather than an int or boolean.
   */
  public final static native void YolbilNavigationBundleBuilder_setWayPointsPassedThresholdMeters(long jarg1, YolbilNavigationBundleBuilder jarg1_, double jarg2);
  public final static native void YolbilNavigationBundleBuilder_setCommandListener(long jarg1, YolbilNavigationBundleBuilder jarg1_, long jarg2, CommandListener jarg2_);
  /**
   * Returns a raw pointer value for the builder as a long; like the other instance calls, it also
   * takes the proxy.
   */
  public final static native long YolbilNavigationBundleBuilder_swigGetRawPtr(long jarg1, YolbilNavigationBundleBuilder jarg1_);
  /**
   * These three getters take no handle, so they can be called before any builder exists. Each call
   * crosses into native code to read an int.
   */
  public final static native int Car_get();
  public final static native int Truck_get();
  public final static native int Pedestrian_get();
}
