/*
 * Wraps a native geocoding result, which holds a projection, an address, a float rank and a
 * feature collection, behind a long handle and an ownership flag. Getters read these parts through
 * GeocodingResultModuleJNI. The projection and feature-collection getters map a zero handle to
 * null, while the address is always wrapped. delete frees the native result at most once.
 */
package com.evmeno.yolbil.geocoding;

import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.projections.Projection;

public class GeocodingResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public GeocodingResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeocodingResult obj) {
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
        GeocodingResultModuleJNI.delete_GeocodingResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof GeocodingResult) {
      return ((GeocodingResult) obj).swigGetRawPtr() == this.swigGetRawPtr();
    }
    return false;
  }

  public int hashCode() {
    // The long raw pointer is cut to its low 32 bits for the hash.
    return (int) this.swigGetRawPtr();
  }
  
  public GeocodingResult(Projection proj, GeocodingAddress addr, float rank, FeatureCollection featureCollection) {
    // Each object argument is sent as its handle (0 when null, per the getCPtr methods) next to
    // its wrapper. The new wrapper owns the result.
    this(GeocodingResultModuleJNI.new_GeocodingResult(Projection.getCPtr(proj), proj, GeocodingAddress.getCPtr(addr), addr, rank, FeatureCollection.getCPtr(featureCollection), featureCollection), true);
  }

  public GeocodingAddress getAddress() {
    // Wraps the address handle as a new owning GeocodingAddress on every call, with no zero check.
    return new GeocodingAddress(GeocodingResultModuleJNI.GeocodingResult_getAddress(swigCPtr, this), true);
  }

  public float getRank() {
    return GeocodingResultModuleJNI.GeocodingResult_getRank(swigCPtr, this);
  }

  public FeatureCollection getFeatureCollection() {
    long cPtr = GeocodingResultModuleJNI.GeocodingResult_getFeatureCollection(swigCPtr, this);
    // A zero handle becomes null. Otherwise FeatureCollection.swigCreatePolymorphicInstance builds
    // an owning wrapper.
    return (cPtr == 0) ? null : FeatureCollection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Projection getProjection() {
    long cPtr = GeocodingResultModuleJNI.GeocodingResult_getProjection(swigCPtr, this);
    // Same zero-to-null rule as getFeatureCollection, applied to the projection.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String toString() {
    return GeocodingResultModuleJNI.GeocodingResult_toString(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return GeocodingResultModuleJNI.GeocodingResult_swigGetRawPtr(swigCPtr, this);
  }

}
