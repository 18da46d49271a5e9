/*
 * Declares the native entry points behind NavigationResult and NavigationResultVector. Each
 * instance method takes the native address as a long and the matching Java wrapper as the next
 * argument. Because a JNI argument stays reachable until the call returns, the wrapper's
 * finalize() cannot free the native object during the call. Constructors return the new native
 * address, and the __SWIG_n suffixes tell the overloads apart.
 */
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.MapPosVector;
import com.evmeno.yolbil.projections.Projection;

public class NavigationResultModuleJNI {
  public final static native void delete_NavigationResult(long jarg1);
  public final static native long NavigationResult_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Arguments come in pairs, an address and then its wrapper for each object, followed by plain
   * doubles for total time and total distance.
   */
  public final static native long new_NavigationResult__SWIG_0(long jarg1, Projection jarg1_, long jarg2, MapPosVector jarg2_, long jarg3, RoutingInstructionVector jarg3_, long jarg4, RoutingService jarg4_, long jarg5, RoutingRequest jarg5_, double jarg6, double jarg7);
  public final static native long new_NavigationResult__SWIG_1(long jarg1, Projection jarg1_, long jarg2, MapPosVector jarg2_, long jarg3, RoutingInstructionVector jarg3_, long jarg4, RoutingService jarg4_, long jarg5, RoutingRequest jarg5_, double jarg6);
  public final static native long new_NavigationResult__SWIG_2(long jarg1, Projection jarg1_, long jarg2, MapPosVector jarg2_, long jarg3, RoutingInstructionVector jarg3_, long jarg4, RoutingService jarg4_, long jarg5, RoutingRequest jarg5_);
  public final static native long new_NavigationResult__SWIG_3(long jarg1, Projection jarg1_, long jarg2, MapPosVector jarg2_, long jarg3, RoutingInstructionVector jarg3_, long jarg4, ValhallaOfflineRoutingService jarg4_, long jarg5, RoutingRequest jarg5_, double jarg6, double jarg7);
  public final static native long new_NavigationResult__SWIG_4(long jarg1, Projection jarg1_, long jarg2, MapPosVector jarg2_, long jarg3, RoutingInstructionVector jarg3_, long jarg4, ValhallaOfflineRoutingService jarg4_, long jarg5, RoutingRequest jarg5_, double jarg6);
  public final static native long new_NavigationResult__SWIG_5(long jarg1, Projection jarg1_, long jarg2, MapPosVector jarg2_, long jarg3, RoutingInstructionVector jarg3_, long jarg4, ValhallaOfflineRoutingService jarg4_, long jarg5, RoutingRequest jarg5_);
  /**
   * These return Java strings, so no native handle comes back that would need freeing.
   */
  public final static native String NavigationResult_getPointsGeoJSON(long jarg1, NavigationResult jarg1_);
  public final static native String NavigationResult_getPointsEncodedPolyline(long jarg1, NavigationResult jarg1_);
  public final static native String NavigationResult_getPointsLineString(long jarg1, NavigationResult jarg1_);
  public final static native long NavigationResult_swigGetRawPtr(long jarg1, NavigationResult jarg1_);
  public final static native String NavigationResult_swigGetClassName(long jarg1, NavigationResult jarg1_);
  public final static native Object NavigationResult_swigGetDirectorObject(long jarg1, NavigationResult jarg1_);
  /**
   * The functions from here on serve NavigationResultVector. Sizes come back as long, while get
   * and set take an int index.
   */
  public final static native void delete_NavigationResultVector(long jarg1);
  public final static native long new_NavigationResultVector__SWIG_0();
  public final static native long new_NavigationResultVector__SWIG_1(long jarg1);
  public final static native long NavigationResultVector_size(long jarg1, NavigationResultVector jarg1_);
  public final static native long NavigationResultVector_capacity(long jarg1, NavigationResultVector jarg1_);
  public final static native void NavigationResultVector_reserve(long jarg1, NavigationResultVector jarg1_, long jarg2);
  public final static native boolean NavigationResultVector_isEmpty(long jarg1, NavigationResultVector jarg1_);
  public final static native void NavigationResultVector_clear(long jarg1, NavigationResultVector jarg1_);
  /**
   * Each element is passed as an address-and-wrapper pair, like the constructor arguments above.
   */
  public final static native void NavigationResultVector_add(long jarg1, NavigationResultVector jarg1_, long jarg2, NavigationResult jarg2_);
  /**
   * Returns the element's address, which the caller turns into a wrapper; 0 stands for no object.
   */
  public final static native long NavigationResultVector_get(long jarg1, NavigationResultVector jarg1_, int jarg2);
  public final static native void NavigationResultVector_set(long jarg1, NavigationResultVector jarg1_, int jarg2, long jarg3, NavigationResult jarg3_);
  public final static native long NavigationResultVector_swigGetRawPtr(long jarg1, NavigationResultVector jarg1_);
}
