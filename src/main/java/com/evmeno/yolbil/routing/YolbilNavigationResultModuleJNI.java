/*
 * Declares the native calls behind the navigation result wrapper: state get and set, the two leg
 * vectors returned as native addresses, deletion, raw pointer lookup and an upcast of a native
 * address. Unlike the service modules, it has no static initializer and no director callbacks.
 */
package com.evmeno.yolbil.routing;

public class YolbilNavigationResultModuleJNI {
  public final static native int YolbilNavigationResult_getState(long jarg1, YolbilNavigationResult jarg1_);
  public final static native void YolbilNavigationResult_setState(long jarg1, YolbilNavigationResult jarg1_, int jarg2);
  public final static native long YolbilNavigationResult_getWaypointLegDistances(long jarg1, YolbilNavigationResult jarg1_);
  public final static native long YolbilNavigationResult_getWaypointLegDurations(long jarg1, YolbilNavigationResult jarg1_);
  public final static native void delete_YolbilNavigationResult(long jarg1);
  public final static native long YolbilNavigationResult_swigGetRawPtr(long jarg1, YolbilNavigationResult jarg1_);
  public final static native long YolbilNavigationResult_SWIGSmartPtrUpcast(long jarg1);
}
