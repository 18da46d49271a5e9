/*
 * Wraps a native GeoJSON writer held by a raw pointer and forwards every call through
 * GeoJSONGeometryWriterModuleJNI with that pointer. The no-argument constructor creates a native
 * writer and owns it. delete, whether called directly or from finalization, frees the native
 * writer once and then zeroes the pointer. Source projection and Z are read and set on the native
 * object, and the three write methods return the native result as a String.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.projections.Projection;

public class GeoJSONGeometryWriter {
  /**
   * Raw native address; it is 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; wrappers around borrowed pointers are built with
   * false.
   */
  protected transient boolean swigCMemOwn;
  
  public GeoJSONGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeoJSONGeometryWriter obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native free and the pointer is zeroed after it, so a
    // repeated call, including the one from finalize, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeoJSONGeometryWriterModuleJNI.delete_GeoJSONGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeoJSONGeometryWriter() {
    this(GeoJSONGeometryWriterModuleJNI.new_GeoJSONGeometryWriter(), true);
  }

  public Projection getSourceProjection() {
    long cPtr = GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_getSourceProjection(swigCPtr, this);
    // Pointer 0 means no projection is set; otherwise a new wrapper is built with ownership true.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setSourceProjection(Projection proj) {
    // A null proj is passed as pointer 0.
    GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_setSourceProjection(swigCPtr, this, Projection.getCPtr(proj), proj);
  }

  public boolean getZ() {
    return GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_getZ(swigCPtr, this);
  }

  public void setZ(boolean v) {
    GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_setZ(swigCPtr, this, v);
  }

  public String writeGeometry(Geometry geometry) {
    return GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

  public String writeFeature(Feature feature) {
    return GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_writeFeature(swigCPtr, this, Feature.getCPtr(feature), feature);
  }

  public String writeFeatureCollection(FeatureCollection featureCollection) {
    return GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_writeFeatureCollection(swigCPtr, this, FeatureCollection.getCPtr(featureCollection), featureCollection);
  }

}
