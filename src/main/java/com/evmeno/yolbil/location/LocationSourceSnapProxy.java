package com.evmeno.yolbil.location;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.datasources.BlueDotDataSource;

/**
 * Wraps a native snap proxy. No director connection is made, so overriding these methods in Java
 * does not change native behaviour.
 */
public class LocationSourceSnapProxy {
  /**
   * Address of the native proxy. It is zero after delete, and native calls pass it on unchecked.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public LocationSourceSnapProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocationSourceSnapProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only frees native memory when owned. The pointer is zeroed either way, so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LocationSourceSnapProxyModuleJNI.delete_LocationSourceSnapProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both constructors take ownership of the native proxy they create.
   */
  public LocationSourceSnapProxy(BlueDotDataSource dataSource, MapPosVector routingPoints) {
    this(LocationSourceSnapProxyModuleJNI.new_LocationSourceSnapProxy__SWIG_0(BlueDotDataSource.getCPtr(dataSource), dataSource, MapPosVector.getCPtr(routingPoints), routingPoints), true);
  }

  /**
   * Routing points can be supplied later through setRoutingPoints.
   */
  public LocationSourceSnapProxy(BlueDotDataSource dataSource) {
    this(LocationSourceSnapProxyModuleJNI.new_LocationSourceSnapProxy__SWIG_1(BlueDotDataSource.getCPtr(dataSource), dataSource), true);
  }

  /**
    * Notify proxy about a new location as if a LocationSource would do.
    * The proxy will do the shifting of its coordinates automatically.
    * @param location        The current location.
   */
  public void updateLocation(Location location) {
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_updateLocation(swigCPtr, this, Location.getCPtr(location), location);
  }

  /**
    * Initialize the proxy.
   */
  public void init() {
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_init(swigCPtr, this);
  }

  public BlueDotDataSource getBlueDotDataSource() {
    long cPtr = LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_getBlueDotDataSource(swigCPtr, this);
    // A zero address yields null. Otherwise the returned data source wrapper owns its native
    // object.
    return (cPtr == 0) ? null : BlueDotDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
    * Set maximal snap distance. Snap distance is the maximal valid nearest distance
    * to nearest routing point. In case of snap distance larger than this value, the
    * proxy will deliver the locations without any modifications, that means without
    * shifting its coordinates.
   */
  public void setMaxSnapDistanceMeter(double distance) {
    // Distance is in meters, as the name states.
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_setMaxSnapDistanceMeter(swigCPtr, this, distance);
  }

  /**
    * Set routing scheme as an ordered list of MapPos instances of the center of the routes.
   */
  public void setRoutingPoints(MapPosVector routingPoints) {
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_setRoutingPoints(swigCPtr, this, MapPosVector.getCPtr(routingPoints), routingPoints);
  }

  /**
    * Return routing scheme as an ordered list of MapPos instances of the center of the routes.
   */
  public MapPosVector getRoutingPoints() {
    // Each call returns a fresh wrapper that owns the native vector it was given.
    return new MapPosVector(LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_getRoutingPoints(swigCPtr, this), true);
  }

  /**
    * Add {@code Location}  listener.
    * @param listener Instance of the listener to add.
   */
  public void addListener(LocationListener listener) {
    // A null listener is passed as pointer 0.
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_addListener(swigCPtr, this, LocationListener.getCPtr(listener), listener);
  }

  /**
    * Remove {@code Location}  listener.
    * @param listener Instance of the listener to be removed.
   */
  public void removeListener(LocationListener listener) {
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_removeListener(swigCPtr, this, LocationListener.getCPtr(listener), listener);
  }

  public Location getLastLocation() {
    // Never returns null. The wrapper owns whatever address native code returns.
    return new Location(LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_getLastLocation(swigCPtr, this), true);
  }

  /**
   * offsetDistance, width and height go unchanged to native code.
   */
  public void setmoveToHeadingDistance(double offsetDistance, int width, int height) {
    LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_setmoveToHeadingDistance(swigCPtr, this, offsetDistance, width, height);
  }

  public MapPos getShiftedCoordinate() {
    // The returned MapPos wrapper owns its native object.
    return new MapPos(LocationSourceSnapProxyModuleJNI.LocationSourceSnapProxy_getShiftedCoordinate(swigCPtr, this), true);
  }

}
