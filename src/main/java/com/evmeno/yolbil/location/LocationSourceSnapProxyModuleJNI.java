/*
 * Declares the native entry points behind LocationSourceSnapProxy, which takes location updates,
 * keeps listeners and routing points, and is linked to a BlueDotDataSource. The proxy is built
 * with or without routing points at creation, and later calls pass the proxy's pointer together
 * with its wrapper. No ownership-change or director calls are declared here, so native code cannot
 * call back into Java subclasses of the proxy.
 */
package com.evmeno.yolbil.location;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.datasources.BlueDotDataSource;

public class LocationSourceSnapProxyModuleJNI {
  /**
   * Constructor variant that receives the routing points at creation; the Java wrapper owns the
   * pointer it returns.
   */
  public final static native long new_LocationSourceSnapProxy__SWIG_0(long jarg1, BlueDotDataSource jarg1_, long jarg2, MapPosVector jarg2_);
  /**
   * Constructor variant that takes only the data source; routing points can be supplied later
   * through setRoutingPoints.
   */
  public final static native long new_LocationSourceSnapProxy__SWIG_1(long jarg1, BlueDotDataSource jarg1_);
  public final static native void delete_LocationSourceSnapProxy(long jarg1);
  public final static native void LocationSourceSnapProxy_updateLocation(long jarg1, LocationSourceSnapProxy jarg1_, long jarg2, Location jarg2_);
  public final static native void LocationSourceSnapProxy_init(long jarg1, LocationSourceSnapProxy jarg1_);
  /**
   * May return 0. The Java side maps 0 to null and otherwise wraps the pointer with
   * swigCreatePolymorphicInstance, taking ownership.
   */
  public final static native long LocationSourceSnapProxy_getBlueDotDataSource(long jarg1, LocationSourceSnapProxy jarg1_);
  public final static native void LocationSourceSnapProxy_setMaxSnapDistanceMeter(long jarg1, LocationSourceSnapProxy jarg1_, double jarg2);
  public final static native void LocationSourceSnapProxy_setRoutingPoints(long jarg1, LocationSourceSnapProxy jarg1_, long jarg2, MapPosVector jarg2_);
  /**
   * Returns a raw pointer, which the Java side wraps as an owning MapPosVector.
   */
  public final static native long LocationSourceSnapProxy_getRoutingPoints(long jarg1, LocationSourceSnapProxy jarg1_);
  public final static native void LocationSourceSnapProxy_addListener(long jarg1, LocationSourceSnapProxy jarg1_, long jarg2, LocationListener jarg2_);
  public final static native void LocationSourceSnapProxy_removeListener(long jarg1, LocationSourceSnapProxy jarg1_, long jarg2, LocationListener jarg2_);
  public final static native long LocationSourceSnapProxy_getLastLocation(long jarg1, LocationSourceSnapProxy jarg1_);
  /**
   * Passes a double offset and two ints straight through, in the order offsetDistance, width,
   * height.
   */
  public final static native void LocationSourceSnapProxy_setmoveToHeadingDistance(long jarg1, LocationSourceSnapProxy jarg1_, double jarg2, int jarg3, int jarg4);
  /**
   * Returns a raw pointer, which the Java side wraps as an owning MapPos.
   */
  public final static native long LocationSourceSnapProxy_getShiftedCoordinate(long jarg1, LocationSourceSnapProxy jarg1_);
}
