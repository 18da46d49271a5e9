// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the YolbilGeocodingType values.
package com.evmeno.yolbil.geocoding;

/** YolbilGeocodingType values, numbered from 0 in this order. */
public enum YolbilGeocodingType {
  YOLBIL_GEOCODING_TYPE_ADDRESS,
  YOLBIL_GEOCODING_TYPE_POI;

  public final int swigValue() {
    return ordinal();
  }

  public static YolbilGeocodingType swigToEnum(int swigValue) {
    YolbilGeocodingType[] values = values();
    if (swigValue >= 0 && swigValue < values.length) {
      return values[swigValue];
    }
    throw new IllegalArgumentException("No enum " + YolbilGeocodingType.class + " with value " + swigValue);
  }
}
