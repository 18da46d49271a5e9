/*
 * Wraps a native geocoding request, built from a projection and a query string, behind a long
 * handle and an ownership flag. The location, its radius and keyed custom parameters are read and
 * written through GeocodingRequestModuleJNI. Getters that return objects wrap fresh owning
 * handles, so each call yields a new wrapper. delete frees the native request at most once.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.projections.Projection;

public class GeocodingRequest {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeocodingRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeocodingRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeocodingRequestModuleJNI.delete_GeocodingRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof GeocodingRequest) {
      return ((GeocodingRequest) obj).swigGetRawPtr() == this.swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the raw pointer; equal wrappers therefore hash alike.
    return (int) this.swigGetRawPtr();
  }
  
  public GeocodingRequest(Projection proj, String query) {
    // Passes the projection as its handle (0 for null, per Projection.getCPtr) along with the
    // query string. The resulting wrapper owns the new request.
    this(GeocodingRequestModuleJNI.new_GeocodingRequest(Projection.getCPtr(proj), proj, query), true);
  }

  public String getQuery() {
    return GeocodingRequestModuleJNI.GeocodingRequest_getQuery(swigCPtr, this);
  }

  public Projection getProjection() {
    long cPtr = GeocodingRequestModuleJNI.GeocodingRequest_getProjection(swigCPtr, this);
    // A zero handle becomes null. Otherwise Projection.swigCreatePolymorphicInstance builds the
    // wrapper as an owning instance.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public MapPos getLocation() {
    // Always wraps the returned handle as a new owning MapPos, with no zero check.
    return new MapPos(GeocodingRequestModuleJNI.GeocodingRequest_getLocation(swigCPtr, this), true);
  }

  public void setLocation(MapPos pos) {
    // The position is sent as its MapPos handle plus wrapper.
    GeocodingRequestModuleJNI.GeocodingRequest_setLocation(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public float getLocationRadius() {
    return GeocodingRequestModuleJNI.GeocodingRequest_getLocationRadius(swigCPtr, this);
  }

  public void setLocationRadius(float radius) {
    GeocodingRequestModuleJNI.GeocodingRequest_setLocationRadius(swigCPtr, this, radius);
  }

  public Variant getCustomParameter(String key) {
    // The result is wrapped as an owning Variant whatever key is given; no null or zero check is
    // made on the Java side.
    return new Variant(GeocodingRequestModuleJNI.GeocodingRequest_getCustomParameter(swigCPtr, this, key), true);
  }

  public void setCustomParameter(String key, Variant value) {
    // The value is sent as its Variant handle together with the key string.
    GeocodingRequestModuleJNI.GeocodingRequest_setCustomParameter(swigCPtr, this, key, Variant.getCPtr(value), value);
  }

  public String toString() {
    return GeocodingRequestModuleJNI.GeocodingRequest_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return GeocodingRequestModuleJNI.GeocodingRequest_swigGetRawPtr(swigCPtr, this);
  }

}
