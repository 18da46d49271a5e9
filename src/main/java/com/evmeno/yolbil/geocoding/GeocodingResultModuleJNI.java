/*
 * Declares the native functions for GeocodingResult, and also those for GeocodingResultVector, a
 * list of results. Every vector function except the constructors takes the vector handle plus its
 * wrapper. Results enter and leave the vector as raw handles.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.projections.Projection;

public class GeocodingResultModuleJNI {
  public final static native long new_GeocodingResult(long jarg1, Projection jarg1_, long jarg2, GeocodingAddress jarg2_, float jarg3, long jarg4, FeatureCollection jarg4_);
  public final static native long GeocodingResult_getAddress(long jarg1, GeocodingResult jarg1_);
  public final static native float GeocodingResult_getRank(long jarg1, GeocodingResult jarg1_);
  public final static native long GeocodingResult_getFeatureCollection(long jarg1, GeocodingResult jarg1_);
  public final static native long GeocodingResult_getProjection(long jarg1, GeocodingResult jarg1_);
  public final static native String GeocodingResult_toString(long jarg1, GeocodingResult jarg1_);
  public final static native void delete_GeocodingResult(long jarg1);
  /**
   * The first constructor takes no argument; the second takes a long that GeocodingResultVector
   * passes as its capacity.
   */
  public final static native long new_GeocodingResultVector__SWIG_0();
  public final static native long new_GeocodingResultVector__SWIG_1(long jarg1);
  public final static native long GeocodingResultVector_size(long jarg1, GeocodingResultVector jarg1_);
  public final static native long GeocodingResultVector_capacity(long jarg1, GeocodingResultVector jarg1_);
  public final static native void GeocodingResultVector_reserve(long jarg1, GeocodingResultVector jarg1_, long jarg2);
  public final static native boolean GeocodingResultVector_isEmpty(long jarg1, GeocodingResultVector jarg1_);
  public final static native void GeocodingResultVector_clear(long jarg1, GeocodingResultVector jarg1_);
  public final static native void GeocodingResultVector_add(long jarg1, GeocodingResultVector jarg1_, long jarg2, GeocodingResult jarg2_);
  /**
   * Element indices cross as int, while size and capacity come back as long.
   */
  public final static native long GeocodingResultVector_get(long jarg1, GeocodingResultVector jarg1_, int jarg2);
  public final static native void GeocodingResultVector_set(long jarg1, GeocodingResultVector jarg1_, int jarg2, long jarg3, GeocodingResult jarg3_);
  public final static native void delete_GeocodingResultVector(long jarg1);
  public final static native long GeocodingResult_swigGetRawPtr(long jarg1, GeocodingResult jarg1_);
}
