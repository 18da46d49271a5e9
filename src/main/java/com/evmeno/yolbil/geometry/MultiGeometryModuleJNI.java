/*
 * Declares the native functions that MultiGeometry forwards to. Each takes the native handle as a
 * long, paired with the Java wrapper on instance calls. Objects return as long handles that the
 * wrapper classes wrap, with zero meaning none.
 */
package com.evmeno.yolbil.geometry;

public class MultiGeometryModuleJNI {
  public final static native long new_MultiGeometry(long jarg1, GeometryVector jarg1_);
  public final static native long MultiGeometry_getCenterPos(long jarg1, MultiGeometry jarg1_);
  public final static native int MultiGeometry_getGeometryCount(long jarg1, MultiGeometry jarg1_);
  public final static native long MultiGeometry_getGeometry(long jarg1, MultiGeometry jarg1_, int jarg2);
  public final static native long MultiGeometry_swigGetRawPtr(long jarg1, MultiGeometry jarg1_);
  public final static native String MultiGeometry_swigGetClassName(long jarg1, MultiGeometry jarg1_);
  public final static native Object MultiGeometry_swigGetDirectorObject(long jarg1, MultiGeometry jarg1_);
  public final static native long MultiGeometry_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MultiGeometry(long jarg1);
}
