/*
 * Native entry points for LineGeometry and LineGeometryVector. They follow the GeometryModuleJNI
 * pattern: the receiver pointer comes as jarg1 with its wrapper as jarg1_, and each element
 * pointer is paired with its wrapper. Any call fails with UnsatisfiedLinkError unless a loaded
 * library provides it.
 */
package com.evmeno.yolbil.geometry;

import com.evmeno.yolbil.core.MapPosVector;

public class LineGeometryModuleJNI {
  public final static native long new_LineGeometryVector__SWIG_0();
  public final static native long new_LineGeometryVector__SWIG_1(long jarg1);
  public final static native long LineGeometryVector_size(long jarg1, LineGeometryVector jarg1_);
  public final static native long LineGeometryVector_capacity(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_reserve(long jarg1, LineGeometryVector jarg1_, long jarg2);
  public final static native boolean LineGeometryVector_isEmpty(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_clear(long jarg1, LineGeometryVector jarg1_);
  public final static native void LineGeometryVector_add(long jarg1, LineGeometryVector jarg1_, long jarg2, LineGeometry jarg2_);
  /**
   * Returns 0 or an element pointer, which LineGeometryVector.get wraps as a LineGeometry.
   */
  public final static native long LineGeometryVector_get(long jarg1, LineGeometryVector jarg1_, int jarg2);
  public final static native void LineGeometryVector_set(long jarg1, LineGeometryVector jarg1_, int jarg2, long jarg3, LineGeometry jarg3_);
  public final static native long LineGeometryVector_swigGetRawPtr(long jarg1, LineGeometryVector jarg1_);
  public final static native void delete_LineGeometryVector(long jarg1);
  /**
   * Builds a native line from the MapPosVector whose pointer is jarg1.
   */
  public final static native long new_LineGeometry(long jarg1, MapPosVector jarg1_);
  public final static native long LineGeometry_getCenterPos(long jarg1, LineGeometry jarg1_);
  public final static native long LineGeometry_getPoses(long jarg1, LineGeometry jarg1_);
  public final static native long LineGeometry_swigGetRawPtr(long jarg1, LineGeometry jarg1_);
  public final static native String LineGeometry_swigGetClassName(long jarg1, LineGeometry jarg1_);
  public final static native Object LineGeometry_swigGetDirectorObject(long jarg1, LineGeometry jarg1_);
  /**
   * LineGeometry.delete calls this only while the wrapper owns the pointer.
   */
  public final static native void delete_LineGeometry(long jarg1);
  public final static native long LineGeometry_SWIGSmartPtrUpcast(long jarg1);
}
