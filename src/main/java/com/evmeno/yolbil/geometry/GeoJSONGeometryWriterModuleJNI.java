/*
 * Native entry points for GeoJSONGeometryWriter. Each instance method takes the receiver's raw
 * pointer as jarg1 and its Java wrapper as jarg1_, and object arguments come as a pointer plus
 * wrapper pair. Any call throws UnsatisfiedLinkError unless a loaded native library provides these
 * symbols.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.projections.Projection;

public class GeoJSONGeometryWriterModuleJNI {
  /**
   * Returns the address of a new native writer, which the Java constructor wraps with ownership
   * true.
   */
  public final static native long new_GeoJSONGeometryWriter();
  public final static native void delete_GeoJSONGeometryWriter(long jarg1);
  public final static native long GeoJSONGeometryWriter_getSourceProjection(long jarg1, GeoJSONGeometryWriter jarg1_);
  public final static native void GeoJSONGeometryWriter_setSourceProjection(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, Projection jarg2_);
  public final static native boolean GeoJSONGeometryWriter_getZ(long jarg1, GeoJSONGeometryWriter jarg1_);
  public final static native void GeoJSONGeometryWriter_setZ(long jarg1, GeoJSONGeometryWriter jarg1_, boolean jarg2);
  public final static native String GeoJSONGeometryWriter_writeGeometry(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
  public final static native String GeoJSONGeometryWriter_writeFeature(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, Feature jarg2_);
  public final static native String GeoJSONGeometryWriter_writeFeatureCollection(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, FeatureCollection jarg2_);
}
