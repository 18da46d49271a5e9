/*
 * Declares the native functions behind PointGeometry and PointGeometryVector. Each takes the raw
 * native handle first and, where one exists, the Java wrapper beside it. Handles come back as long
 * values that the wrapper classes turn into objects, with zero meaning no object.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.core.MapPos;

public class PointGeometryModuleJNI {
  public final static native long new_PointGeometry(long jarg1, MapPos jarg1_);
  public final static native long PointGeometry_getCenterPos(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_getPos(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_swigGetRawPtr(long jarg1, PointGeometry jarg1_);
  public final static native String PointGeometry_swigGetClassName(long jarg1, PointGeometry jarg1_);
  public final static native Object PointGeometry_swigGetDirectorObject(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_PointGeometry(long jarg1);

  /**
   * Vector entry points: the no-argument form backs the empty constructor, and the form taking
   * jarg1 backs PointGeometryVector(long n).
   */
  public final static native long new_PointGeometryVector__SWIG_0();
  public final static native long new_PointGeometryVector__SWIG_1(long jarg1);
  /**
   * Size and capacity come back as long, while get and set below take an int index.
   */
  public final static native long PointGeometryVector_size(long jarg1, PointGeometryVector jarg1_);
  public final static native long PointGeometryVector_capacity(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_reserve(long jarg1, PointGeometryVector jarg1_, long jarg2);
  public final static native boolean PointGeometryVector_isEmpty(long jarg1, PointGeometryVector jarg1_);
  public final static native void PointGeometryVector_clear(long jarg1, PointGeometryVector jarg1_);
  /**
   * Elements cross as a handle plus a wrapper object, the same pairing used for the vector itself.
   */
  public final static native void PointGeometryVector_add(long jarg1, PointGeometryVector jarg1_, long jarg2, PointGeometry jarg2_);
  public final static native long PointGeometryVector_get(long jarg1, PointGeometryVector jarg1_, int jarg2);
  public final static native void PointGeometryVector_set(long jarg1, PointGeometryVector jarg1_, int jarg2, long jarg3, PointGeometry jarg3_);
  public final static native long PointGeometryVector_swigGetRawPtr(long jarg1, PointGeometryVector jarg1_);
  public final static native void delete_PointGeometryVector(long jarg1);
}
