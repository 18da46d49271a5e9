/*
 * Declares the native functions behind MultiLineGeometry; each takes the raw handle as a long,
 * paired with the wrapper on instance calls.
 */
package com.evmeno.yolbil.geometry;

public class MultiLineGeometryModuleJNI {
  public final static native long new_MultiLineGeometry(long jarg1, LineGeometryVector jarg1_);
  public final static native long MultiLineGeometry_getGeometry(long jarg1, MultiLineGeometry jarg1_, int jarg2);
  public final static native long MultiLineGeometry_swigGetRawPtr(long jarg1, MultiLineGeometry jarg1_);
  /**
   * Also called with a null wrapper from swigCreatePolymorphicInstance, which holds only a raw
   * handle.
   */
  public final static native String MultiLineGeometry_swigGetClassName(long jarg1, MultiLineGeometry jarg1_);
  public final static native Object MultiLineGeometry_swigGetDirectorObject(long jarg1, MultiLineGeometry jarg1_);
  public final static native long MultiLineGeometry_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_MultiLineGeometry(long jarg1);
}
