/*
 * Declares the upcast, the two constructors, the free and the raw-pointer functions used by
 * GeocodingAddress.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.core.StringVector;

public class GeocodingAddressModuleJNI {
  public final static native long GeocodingAddress_SWIGUpcast(long jarg1);
  public final static native long new_GeocodingAddress__SWIG_0();
  public final static native long new_GeocodingAddress__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, long jarg10, StringVector jarg10_);
  public final static native void delete_GeocodingAddress(long jarg1);
  public final static native long GeocodingAddress_swigGetRawPtr(long jarg1, GeocodingAddress jarg1_);
}
