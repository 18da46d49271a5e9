/*
 * Wraps one native navigation bundle behind a long handle and forwards each method to
 * YolbilNavigationBundleModuleJNI, passing the handle together with this wrapper. Instances
 * normally come from YolbilNavigationBundleBuilder.build, which hands over ownership of the native
 * object. Route requests return vectors of NavigationResult, and a single result can be passed
 * back through beginNavigation. Getters wrap each handle the native side returns in a new Java
 * object marked as owning, and map a 0 handle to null. The memOwn flag decides whether delete
 * frees the native object; after delete the handle is 0, and later calls pass 0 to native code.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapPosVectorVector;
import com.evmeno.yolbil.datasources.BlueDotDataSource;
import com.evmeno.yolbil.datasources.LocalVectorDataSource;
import com.evmeno.yolbil.layers.LayerVector;
import com.evmeno.yolbil.layers.VectorLayer;
import com.evmeno.yolbil.location.LocationSource;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.routing.NavigationResult;
import com.evmeno.yolbil.routing.NavigationResultVector;
import com.evmeno.yolbil.routing.ValhallaOfflineRoutingService;
import com.evmeno.yolbil.routing.YolbilOnlineRoutingService;
import com.evmeno.yolbil.styles.LineStyle;

public class YolbilNavigationBundle {
  /**
   * Native object address; 0 means no object, either because the wrapper was constructed with 0 or
   * because delete already ran.
   */
  private transient long nativePtr;
  /**
   * When true, delete frees the native object; it is cleared before the free so the free runs at
   * most once.
   */
  protected transient boolean memOwn;

  /**
   * Stores the handle unchanged; passing cMemoryOwn true makes this wrapper responsible for
   * freeing it.
   */
  public YolbilNavigationBundle(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Returns 0 for a null bundle, so callers passing a bundle into native code need no separate
   * null check.
   */
  public static long getCPtr(YolbilNavigationBundle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Runs delete when the garbage collector collects the wrapper, so an owned native object that
   * was never deleted explicitly is still freed, at an unspecified time.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and finalize cannot both free the object; a second call
   * sees nativePtr 0 and does nothing, and a non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memOwn) {
        memOwn = false;
        YolbilNavigationBundleModuleJNI.delete_YolbilNavigationBundle(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Passing both the handles and the Java objects keeps startPoint and endPoint reachable for the
   * whole native call; the result vector is wrapped as owning, so it frees its native memory
   * itself.
   */
  public NavigationResultVector startNavigation(MapPos startPoint, MapPos endPoint) {
    return new NavigationResultVector(YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_startNavigation(nativePtr, this, MapPos.getCPtr(startPoint), startPoint, MapPos.getCPtr(endPoint), endPoint), true);
  }

  public void beginNavigation(NavigationResult result) {
    YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_beginNavigation(nativePtr, this, NavigationResult.getCPtr(result), result);
  }

  /**
   * Same argument and ownership handling as startNavigation, but calls the offline native entry.
   */
  public NavigationResultVector startOfflineNavigation(MapPos startPoint, MapPos endPoint) {
    return new NavigationResultVector(YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_startOfflineNavigation(nativePtr, this, MapPos.getCPtr(startPoint), startPoint, MapPos.getCPtr(endPoint), endPoint), true);
  }

  /**
   * The outer vector holds the polygons and each inner vector holds one polygon's points; the
   * bundle's native object receives the vector's handle.
   */
  public void setOfflineAvoidPolygons(MapPosVectorVector ppolygonPointsArray) {
    YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_setOfflineAvoidPolygons(nativePtr, this, MapPosVectorVector.getCPtr(ppolygonPointsArray), ppolygonPointsArray);
  }

  /**
   * Builds a new owning vector wrapper on every call, so two calls return distinct Java objects.
   */
  public MapPosVectorVector getOfflineAvoidPolygons() {
    return new MapPosVectorVector(YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getOfflineAvoidPolygons(nativePtr, this), true);
  }

  public void stopNavigation() {
    YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_stopNavigation(nativePtr, this);
  }

  /**
   * Each getter below follows this pattern: a 0 handle becomes null, and otherwise the type's
   * swigCreatePolymorphicInstance builds a new owning wrapper, so identity comparison between two
   * calls does not match.
   */
  public Projection getProjection() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getProjection(nativePtr, this);
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public LocationSource getLocationSource() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getLocationSource(nativePtr, this);
    return (cPtr == 0) ? null : LocationSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  public BlueDotDataSource getBlueDotDataSource() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getBlueDotDataSource(nativePtr, this);
    return (cPtr == 0) ? null : BlueDotDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Unlike the other getters, this one uses the Navigation constructor directly rather than a
   * polymorphic factory.
   */
  public Navigation getNavigation() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getNavigation(nativePtr, this);
    return (cPtr == 0) ? null : new Navigation(cPtr, true);
  }

  public YolbilOnlineRoutingService getRoutingService() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getRoutingService(nativePtr, this);
    return (cPtr == 0) ? null : YolbilOnlineRoutingService.swigCreatePolymorphicInstance(cPtr, true);
  }

  public ValhallaOfflineRoutingService getValhallaRoutingService() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getValhallaRoutingService(nativePtr, this);
    return (cPtr == 0) ? null : ValhallaOfflineRoutingService.swigCreatePolymorphicInstance(cPtr, true);
  }

  public CommandListener getCommandListener() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getCommandListener(nativePtr, this);
    return (cPtr == 0) ? null : CommandListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public LineStyle getIncompletedRouteLineStyle() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getIncompletedRouteLineStyle(nativePtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public LineStyle getCompletedRouteLineStyle() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getCompletedRouteLineStyle(nativePtr, this);
    return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * The completed and incompleted point getters return the native strings unchanged, in three text
   * formats each.
   */
  public String getCompletedPointsGeoJSON() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getCompletedPointsGeoJSON(nativePtr, this);
  }

  public String getCompletedPointsEncodedPolyline() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getCompletedPointsEncodedPolyline(nativePtr, this);
  }

  public String getCompletedPointsLineString() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getCompletedPointsLineString(nativePtr, this);
  }

  public String getIncompletedPointsGeoJSON() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getIncompletedPointsGeoJSON(nativePtr, this);
  }

  public String getIncompletedPointsEncodedPolyline() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getIncompletedPointsEncodedPolyline(nativePtr, this);
  }

  public String getIncompletedPointsLineString() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getIncompletedPointsLineString(nativePtr, this);
  }

  /**
   * Wraps the returned layer list as an owning vector.
   */
  public LayerVector getLayers() {
    return new LayerVector(YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getLayers(nativePtr, this), true);
  }

  public VectorLayer getBlueDotLayer() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getBlueDotLayer(nativePtr, this);
    return (cPtr == 0) ? null : VectorLayer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public VectorLayer getNavigationLayer() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getNavigationLayer(nativePtr, this);
    return (cPtr == 0) ? null : VectorLayer.swigCreatePolymorphicInstance(cPtr, true);
  }

  public LocalVectorDataSource getNavigationRouteDrawerDataSource() {
    long cPtr = YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_getNavigationRouteDrawerDataSource(nativePtr, this);
    return (cPtr == 0) ? null : LocalVectorDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * The index is forwarded as is; nothing on the Java side checks it against the size of a result
   * vector.
   */
  public void setActiveNavigationResult(int index) {
    YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_setActiveNavigationResult(nativePtr, this, index);
  }

  /**
   * The offset in degrees is forwarded without conversion.
   */
  public void setBackOffsetDeg(double offsetDeg) {
    YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_setBackOffsetDeg(nativePtr, this, offsetDeg);
  }

  /**
   * Asks native code for the raw pointer, whereas getCPtr only reads the stored field.
   */
  public long swigGetRawPtr() {
    return YolbilNavigationBundleModuleJNI.YolbilNavigationBundle_swigGetRawPtr(nativePtr, this);
  }

}
