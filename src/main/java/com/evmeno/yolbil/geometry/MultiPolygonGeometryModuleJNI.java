/*
 * Declares the native functions behind MultiPolygonGeometry; objects cross as long handles, and on
 * instance calls the Java wrapper travels with its handle.
 */
package com.evmeno.yolbil.geometry;

public class MultiPolygonGeometryModuleJNI {
  public final static native long new_MultiPolygonGeometry(long jarg1, PolygonGeometryVector jarg1_);
  public final static native long MultiPolygonGeometry_getGeometry(long jarg1, MultiPolygonGeometry jarg1_, int jarg2);
  public final static native long MultiPolygonGeometry_swigGetRawPtr(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native String MultiPolygonGeometry_swigGetClassName(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native Object MultiPolygonGeometry_swigGetDirectorObject(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native long MultiPolygonGeometry_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Reached from MultiPolygonGeometry.delete after its ownership flag is cleared, so one wrapper
   * frees the object at most once.
   */
  public final static native void delete_MultiPolygonGeometry(long jarg1);
}
