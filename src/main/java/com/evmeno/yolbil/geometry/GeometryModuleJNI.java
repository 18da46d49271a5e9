/*
 * Native entry points shared by Geometry and GeometryVector. Each method takes the receiver's raw
 * pointer as jarg1 and its Java wrapper as jarg1_, and element arguments come as a pointer plus
 * wrapper pair. Size and capacity are returned as long, while element indices are int.
 */
package com.evmeno.yolbil.geometry;

public class GeometryModuleJNI {
  /**
   * Creates an empty native vector.
   */
  public final static native long new_GeometryVector__SWIG_0();
  /**
   * Creates a native vector from the long argument, which GeometryVector passes as its capacity.
   */
  public final static native long new_GeometryVector__SWIG_1(long jarg1);
  public final static native long GeometryVector_size(long jarg1, GeometryVector jarg1_);
  public final static native long GeometryVector_capacity(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_reserve(long jarg1, GeometryVector jarg1_, long jarg2);
  public final static native boolean GeometryVector_isEmpty(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_clear(long jarg1, GeometryVector jarg1_);
  public final static native void GeometryVector_add(long jarg1, GeometryVector jarg1_, long jarg2, Geometry jarg2_);
  /**
   * Returns the element's pointer or 0; GeometryVector.get maps 0 to null.
   */
  public final static native long GeometryVector_get(long jarg1, GeometryVector jarg1_, int jarg2);
  public final static native void GeometryVector_set(long jarg1, GeometryVector jarg1_, int jarg2, long jarg3, Geometry jarg3_);
  public final static native long GeometryVector_swigGetRawPtr(long jarg1, GeometryVector jarg1_);
  public final static native void delete_GeometryVector(long jarg1);
  public final static native long Geometry_getCenterPos(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getBounds(long jarg1, Geometry jarg1_);
  public final static native long Geometry_swigGetRawPtr(long jarg1, Geometry jarg1_);
  /**
   * swigCreatePolymorphicInstance calls this with a null wrapper, because it has only the raw
   * pointer.
   */
  public final static native String Geometry_swigGetClassName(long jarg1, Geometry jarg1_);
  public final static native Object Geometry_swigGetDirectorObject(long jarg1, Geometry jarg1_);
  public final static native void delete_Geometry(long jarg1);
}
