/*
 * Declares the native functions for GeocodingRequest. Each accessor takes the request handle and
 * its wrapper. Object-typed values such as the projection, the location and the custom parameters
 * cross as long handles.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.projections.Projection;

public class GeocodingRequestModuleJNI {
  public final static native long new_GeocodingRequest(long jarg1, Projection jarg1_, String jarg2);
  public final static native String GeocodingRequest_getQuery(long jarg1, GeocodingRequest jarg1_);
  public final static native long GeocodingRequest_getProjection(long jarg1, GeocodingRequest jarg1_);
  public final static native long GeocodingRequest_getLocation(long jarg1, GeocodingRequest jarg1_);
  public final static native void GeocodingRequest_setLocation(long jarg1, GeocodingRequest jarg1_, long jarg2, MapPos jarg2_);
  public final static native float GeocodingRequest_getLocationRadius(long jarg1, GeocodingRequest jarg1_);
  public final static native void GeocodingRequest_setLocationRadius(long jarg1, GeocodingRequest jarg1_, float jarg2);
  /**
   * Returns the parameter as a raw Variant handle, which GeocodingRequest then wraps.
   */
  public final static native long GeocodingRequest_getCustomParameter(long jarg1, GeocodingRequest jarg1_, String jarg2);
  public final static native void GeocodingRequest_setCustomParameter(long jarg1, GeocodingRequest jarg1_, String jarg2, long jarg3, Variant jarg3_);
  public final static native String GeocodingRequest_toString(long jarg1, GeocodingRequest jarg1_);
  public final static native void delete_GeocodingRequest(long jarg1);
  public final static native long GeocodingRequest_swigGetRawPtr(long jarg1, GeocodingRequest jarg1_);
}
