/*
 * Wraps a native geocoding address as a subclass of Address. The constructor gives the base class
 * an upcast handle and keeps the derived handle in its own swigCPtr. delete frees the derived
 * object when owned, then runs the base delete.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.core.Address;
import com.evmeno.yolbil.core.StringVector;

public class GeocodingAddress extends Address {
  /**
   * Derived-type handle, separate from the upcast handle held by Address.
   */
  private transient long swigCPtr;

  public GeocodingAddress(long cPtr, boolean cMemoryOwn) {
    // GeocodingAddress_SWIGUpcast converts the derived handle into the one the Address base
    // expects. The unconverted handle is kept here.
    super(GeocodingAddressModuleJNI.GeocodingAddress_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeocodingAddress obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited from Address, so clearing it here is also what super.delete()
      // sees afterwards.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeocodingAddressModuleJNI.delete_GeocodingAddress(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GeocodingAddress() {
    this(GeocodingAddressModuleJNI.new_GeocodingAddress__SWIG_0(), true);
  }

  public GeocodingAddress(String country, String country2, String county, String city, String city2, String street, String house, String postalCode, String unit, StringVector extraFields) {
    // The nine strings go across as they are. extraFields is sent as its StringVector handle,
    // which is 0 when it is null.
    this(GeocodingAddressModuleJNI.new_GeocodingAddress__SWIG_1(country, country2, county, city, city2, street, house, postalCode, unit, StringVector.getCPtr(extraFields), extraFields), true);
  }

  public long swigGetRawPtr() {
    return GeocodingAddressModuleJNI.GeocodingAddress_swigGetRawPtr(swigCPtr, this);
  }

}
