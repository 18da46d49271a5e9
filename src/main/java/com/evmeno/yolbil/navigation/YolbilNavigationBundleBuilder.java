/*
 * Configures and creates a native navigation bundle. A caller picks one of six constructors, which
 * differ by whether they take an application key, a RouteType and a simulation-style flag, and
 * then calls setters, each of which forwards a single value to the native builder through
 * YolbilNavigationBundleBuilderModuleJNI. The Java object keeps no settings of its own, only the
 * handle and the ownership flag, so every configured value lives on the native side and
 * getServiceType reads back from there. build then returns a YolbilNavigationBundle that owns a
 * separate native object; deleting the builder touches only the builder's handle and leaves that
 * bundle wrapper's handle untouched.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.location.LocationSource;
import com.evmeno.yolbil.styles.LineStyle;

public class YolbilNavigationBundleBuilder {
  /**
   * Native builder address; it is 0 after delete, and setters then forward 0.
   */
  private transient long nativePtr;
  /**
   * Controls whether delete frees the native builder; the public constructors below always set it
   * to true.
   */
  protected transient boolean memOwn;

  /**
   * Adopts an existing handle; the other constructors use it with ownership true after creating a
   * native builder.
   */
  public YolbilNavigationBundleBuilder(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Maps a null builder to handle 0.
   */
  public static long getCPtr(YolbilNavigationBundleBuilder obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Frees an owned native builder that was never deleted explicitly, whenever the garbage
   * collector collects this wrapper.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent, as in the bundle: memOwn is cleared before the free, and the
   * handle is zeroed in every case.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwn) {
        memOwn = false;
        YolbilNavigationBundleBuilderModuleJNI.delete_YolbilNavigationBundleBuilder(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * routeType.swigValue() runs before the native call, so a null routeType throws
   * NullPointerException in Java; the boolean selects the simulation location style in the native
   * overload.
   */
  public YolbilNavigationBundleBuilder(String packageName, String activityName, String applicationKey, LocationSource locationSource, RouteType routeType, boolean useSimulationLocationStyle) {
    this(YolbilNavigationBundleBuilderModuleJNI.new_YolbilNavigationBundleBuilder__SWIG_0(packageName, activityName, applicationKey, LocationSource.getCPtr(locationSource), locationSource, routeType.swigValue(), useSimulationLocationStyle), true);
  }

  /**
   * Omits the simulation-style flag, leaving that choice to the native overload.
   */
  public YolbilNavigationBundleBuilder(String packageName, String activityName, String applicationKey, LocationSource locationSource, RouteType routeType) {
    this(YolbilNavigationBundleBuilderModuleJNI.new_YolbilNavigationBundleBuilder__SWIG_1(packageName, activityName, applicationKey, LocationSource.getCPtr(locationSource), locationSource, routeType.swigValue()), true);
  }

  /**
   * Takes neither a RouteType nor a simulation flag, so a null route type cannot fail here.
   */
  public YolbilNavigationBundleBuilder(String packageName, String activityName, String applicationKey, LocationSource locationSource) {
    this(YolbilNavigationBundleBuilderModuleJNI.new_YolbilNavigationBundleBuilder__SWIG_2(packageName, activityName, applicationKey, LocationSource.getCPtr(locationSource), locationSource), true);
  }

  /**
   * The three constructors from here on take no application key and otherwise mirror the three
   * above.
   */
  public YolbilNavigationBundleBuilder(String packageName, String activityName, LocationSource locationSource, RouteType routeType, boolean useSimulationLocationStyle) {
    this(YolbilNavigationBundleBuilderModuleJNI.new_YolbilNavigationBundleBuilder__SWIG_3(packageName, activityName, LocationSource.getCPtr(locationSource), locationSource, routeType.swigValue(), useSimulationLocationStyle), true);
  }

  public YolbilNavigationBundleBuilder(String packageName, String activityName, LocationSource locationSource, RouteType routeType) {
    this(YolbilNavigationBundleBuilderModuleJNI.new_YolbilNavigationBundleBuilder__SWIG_4(packageName, activityName, LocationSource.getCPtr(locationSource), locationSource, routeType.swigValue()), true);
  }

  public YolbilNavigationBundleBuilder(String packageName, String activityName, LocationSource locationSource) {
    this(YolbilNavigationBundleBuilderModuleJNI.new_YolbilNavigationBundleBuilder__SWIG_5(packageName, activityName, LocationSource.getCPtr(locationSource), locationSource), true);
  }

  /**
   * Passing the narrator object alongside its handle keeps it reachable for the duration of the
   * native call.
   */
  public void setNarrator(Narrator narrator) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setNarrator(nativePtr, this, Narrator.getCPtr(narrator), narrator);
  }

  public void setBlueDotDataSourceEnabled(boolean blueDotDataSourceEnabled) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setBlueDotDataSourceEnabled(nativePtr, this, blueDotDataSourceEnabled);
  }

  public void setNavigationEnabled(boolean enabled) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setNavigationEnabled(nativePtr, this, enabled);
  }

  /**
   * URL and path strings are passed through unchanged, with no validation on the Java side.
   */
  public void setRoutingServiceURL(String routingServiceURL) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setRoutingServiceURL(nativePtr, this, routingServiceURL);
  }

  public void setOfflineDataPath(String offlineDataPath) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setOfflineDataPath(nativePtr, this, offlineDataPath);
  }

  public void setRoutingProfile(String profilURI) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setRoutingProfile(nativePtr, this, profilURI);
  }

  /**
   * The incomplete, complete and alternative styles each have their own native setter and do not
   * affect one another on the Java side.
   */
  public void setIncompleteRouteLineStyle(LineStyle lineStyle) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setIncompleteRouteLineStyle(nativePtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  public void setCompleteRouteLineStyle(LineStyle lineStyle) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setCompleteRouteLineStyle(nativePtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  public void setAlternativeRouteLineStyle(LineStyle lineStyle) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAlternativeRouteLineStyle(nativePtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
  }

  /**
   * The listener is passed both as a handle and as an object; nothing in this class keeps a Java
   * reference to it after the call.
   */
  public void setCommandListener(CommandListener commandListener) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setCommandListener(nativePtr, this, CommandListener.getCPtr(commandListener), commandListener);
  }

  public void setOfflineEnabled(boolean enabled) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setOfflineEnabled(nativePtr, this, enabled);
  }

  /**
   * Same polygon layout as the bundle's setOfflineAvoidPolygons, but stored on the builder's
   * native object.
   */
  public void setOfflineAvoidPolygons(MapPosVectorVector ppolygonPointsArray) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setOfflineAvoidPolygons(nativePtr, this, MapPosVectorVector.getCPtr(ppolygonPointsArray), ppolygonPointsArray);
  }

  /**
   * Every call creates a new owning bundle wrapper, or null if the native side returns 0; that
   * bundle is freed by its own delete or finalize, independent of this builder.
   */
  public YolbilNavigationBundle build() {
    long cPtr = YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_build(nativePtr, this);
    return (cPtr == 0) ? null : new YolbilNavigationBundle(cPtr, true);
  }

  public void setRequestEndpoint(String requestEndpointUri) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setRequestEndpoint(nativePtr, this, requestEndpointUri);
  }

  public void setAvoidHighway(boolean avoidHighway) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAvoidHighway(nativePtr, this, avoidHighway);
  }

  public void setLiveTraffic(boolean isLiveTraffic) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setLiveTraffic(nativePtr, this, isLiveTraffic);
  }

  public void setAlternativeRoute(boolean isAlternativeRoute) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAlternativeRoute(nativePtr, this, isAlternativeRoute);
  }

  /**
   * The count is forwarded as a raw int; negative or zero values are not rejected here.
   */
  public void setAlternativeCount(int alternativeCount) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAlternativeCount(nativePtr, this, alternativeCount);
  }

  /**
   * Forwarded as an int without range checks.
   */
  public void setSnapMaxDistance(int snapMaxDistance) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setSnapMaxDistance(nativePtr, this, snapMaxDistance);
  }

  /**
   * Takes a raw int code instead of an enum, so the Java side checks no set of allowed values.
   */
  public void setCostType(int costType) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setCostType(nativePtr, this, costType);
  }

  /**
   * Vehicle flags such as car, truck, pedestrian and bus are separate booleans; nothing on the
   * Java side stops several from being true at once.
   */
  public void setIsCar(boolean isCar) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setIsCar(nativePtr, this, isCar);
  }

  public void setIsTruck(boolean isTruck) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setIsTruck(nativePtr, this, isTruck);
  }

  public void setIsPedestrian(boolean isPedestrian) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setIsPedestrian(nativePtr, this, isPedestrian);
  }

  public void setAvoidTollRoad(boolean avoidTollRoad) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAvoidTollRoad(nativePtr, this, avoidTollRoad);
  }

  public void setUseFerry(boolean useFerry) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setUseFerry(nativePtr, this, useFerry);
  }

  public void setAvoidPrivateRoad(boolean avoidPrivateRoad) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAvoidPrivateRoad(nativePtr, this, avoidPrivateRoad);
  }

  public void setAvoidRestrictedRoad(boolean avoidRestrictedRoad) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAvoidRestrictedRoad(nativePtr, this, avoidRestrictedRoad);
  }

  public void setSeparateWaypoints(boolean separateWaypoints) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setSeparateWaypoints(nativePtr, this, separateWaypoints);
  }

  /**
   * Forwarded on its own; the Java side does not reconcile it with setAvoidTollRoad.
   */
  public void setTollRoadUse(boolean tollRoadUse) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setTollRoadUse(nativePtr, this, tollRoadUse);
  }

  public void setUseBoat(boolean useBoat) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setUseBoat(nativePtr, this, useBoat);
  }

  public void setIsBus(boolean isBus) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setIsBus(nativePtr, this, isBus);
  }

  public void setGetManifest(boolean getManifest) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setGetManifest(nativePtr, this, getManifest);
  }

  /**
   * Passes the waypoint vector's handle; the vector stays reachable during the call because the
   * object is passed too.
   */
  public void setWayPoints(MapPosVector wayPoints) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setWayPoints(nativePtr, this, MapPosVector.getCPtr(wayPoints), wayPoints);
  }

  /**
   * The threshold is a double in meters, forwarded without checks.
   */
  public void setWayPointsPassedThresholdMeters(double wayPointsPassedThresholdMeters) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setWayPointsPassedThresholdMeters(nativePtr, this, wayPointsPassedThresholdMeters);
  }

  /**
   * The flag and setRestDuration are separate native setters; setting one does not change the
   * other on the Java side.
   */
  public void setAddRestDuration(boolean addRestDuration) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setAddRestDuration(nativePtr, this, addRestDuration);
  }

  public void setRestDuration(int restDuration) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setRestDuration(nativePtr, this, restDuration);
  }

  /**
   * Stored natively, and getServiceType reads the value back from the native builder rather than
   * from a Java field.
   */
  public void setServiceType(int serviceType) {
    YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_setServiceType(nativePtr, this, serviceType);
  }

  public int getServiceType() {
    return YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_getServiceType(nativePtr, this);
  }

  /**
   * Queries the native side for the pointer instead of returning nativePtr directly.
   */
  public long swigGetRawPtr() {
    return YolbilNavigationBundleBuilderModuleJNI.YolbilNavigationBundleBuilder_swigGetRawPtr(nativePtr, this);
  }

}
