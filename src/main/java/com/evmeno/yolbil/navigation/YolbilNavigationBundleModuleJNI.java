/*
 * Declares the static native calls behind a navigation bundle's Java proxy. There are getters that
 * hand back native handles for its layers, projection, location source, routing services and data
 * sources, and calls that start, begin and stop navigation. Other getters return completed and
 * incomplete route points as strings. Every call except delete takes the bundle's handle and proxy
 * first, and after delete frees the bundle the handle is dead.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.routing.NavigationResult;

public class YolbilNavigationBundleModuleJNI {
  /**
   * A getter returning long gives only a raw native handle, so the caller must wrap it in a
   * matching proxy type to use it.
   */
  public final static native long YolbilNavigationBundle_getLayers(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getNavigationLayer(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getBlueDotLayer(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getProjection(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getLocationSource(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getRoutingService(long jarg1, YolbilNavigationBundle jarg1_);
  /**
   * Both start calls take two map positions, each as a handle-plus-proxy pair, and each returns a
   * long handle.
   */
  public final static native long YolbilNavigationBundle_startNavigation(long jarg1, YolbilNavigationBundle jarg1_, long jarg2, MapPos jarg2_, long jarg3, MapPos jarg3_);
  public final static native long YolbilNavigationBundle_startOfflineNavigation(long jarg1, YolbilNavigationBundle jarg1_, long jarg2, MapPos jarg2_, long jarg3, MapPos jarg3_);
  /**
   * Unlike the two start calls, this one takes a navigation result by handle and proxy and returns
   * nothing.
   */
  public final static native void YolbilNavigationBundle_beginNavigation(long jarg1, YolbilNavigationBundle jarg1_, long jarg2, NavigationResult jarg2_);
  public final static native void YolbilNavigationBundle_stopNavigation(long jarg1, YolbilNavigationBundle jarg1_);
  /**
   * The int index is passed on with no check on the Java side.
   */
  public final static native void YolbilNavigationBundle_setActiveNavigationResult(long jarg1, YolbilNavigationBundle jarg1_, int jarg2);
  public final static native long YolbilNavigationBundle_getNavigation(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getCommandListener(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native void YolbilNavigationBundle_setBackOffsetDeg(long jarg1, YolbilNavigationBundle jarg1_, double jarg2);
  public final static native long YolbilNavigationBundle_getBlueDotDataSource(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getNavigationRouteDrawerDataSource(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getValhallaRoutingService(long jarg1, YolbilNavigationBundle jarg1_);
  /**
   * These six return Java Strings built on the native side. There are three formats for completed
   * points and the same three for incomplete ones.
   */
  public final static native String YolbilNavigationBundle_getCompletedPointsGeoJSON(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native String YolbilNavigationBundle_getCompletedPointsEncodedPolyline(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native String YolbilNavigationBundle_getCompletedPointsLineString(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native String YolbilNavigationBundle_getIncompletedPointsGeoJSON(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native String YolbilNavigationBundle_getIncompletedPointsEncodedPolyline(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native String YolbilNavigationBundle_getIncompletedPointsLineString(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getIncompletedRouteLineStyle(long jarg1, YolbilNavigationBundle jarg1_);
  public final static native long YolbilNavigationBundle_getCompletedRouteLineStyle(long jarg1, YolbilNavigationBundle jarg1_);
  /**
   * In this setter and getter pair, the getter returns a bare handle rather than a vector proxy.
   */
  public final static native void YolbilNavigationBundle_setOfflineAvoidPolygons(long jarg1, YolbilNavigationBundle jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long YolbilNavigationBundle_getOfflineAvoidPolygons(long jarg1, YolbilNavigationBundle jarg1_);
  /**
   * Frees the native bundle. Calling any other method here with the same handle afterwards passes
   * a dangling pointer.
   */
  public final static native void delete_YolbilNavigationBundle(long jarg1);
  public final static native long YolbilNavigationBundle_swigGetRawPtr(long jarg1, YolbilNavigationBundle jarg1_);
}
