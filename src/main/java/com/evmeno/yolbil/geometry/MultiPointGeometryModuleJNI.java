/*
 * Declares the native functions that MultiPointGeometry forwards to; each takes the raw handle
 * first, paired with the Java wrapper on instance calls.
 */
package com.evmeno.yolbil.geometry;

public class MultiPointGeometryModuleJNI {
  public final static native long new_MultiPointGeometry(long jarg1, PointGeometryVector jarg1_);
  /**
   * Returns a handle to the point at the given index, or zero when there is none; the caller wraps
   * it with ownership.
   */
  public final static native long MultiPointGeometry_getGeometry(long jarg1, MultiPointGeometry jarg1_, int jarg2);
  public final static native long MultiPointGeometry_swigGetRawPtr(long jarg1, MultiPointGeometry jarg1_);
  public final static native String MultiPointGeometry_swigGetClassName(long jarg1, MultiPointGeometry jarg1_);
  public final static native Object MultiPointGeometry_swigGetDirectorObject(long jarg1, MultiPointGeometry jarg1_);
  public final static native long MultiPointGeometry_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MultiPointGeometry(long jarg1);
}
