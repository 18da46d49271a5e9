/*
 * Declares the native entry points behind EPSG3857. Each is static and takes the raw handle, and
 * most also take the Java wrapper. Each returns either a new native address for the caller to wrap
 * or a plain value.
 */
package com.evmeno.yolbil.projections;

import com.evmeno.yolbil.core.MapPos;

public class EPSG3857ModuleJNI {
  /**
   * Returns the address of a new native object, which the no-argument EPSG3857 constructor wraps
   * as owned.
   */
  public final static native long new_EPSG3857();
  public final static native long EPSG3857_fromWgs84(long jarg1, EPSG3857 jarg1_, long jarg2, MapPos jarg2_);
  public final static native long EPSG3857_toWgs84(long jarg1, EPSG3857 jarg1_, long jarg2, MapPos jarg2_);
  public final static native String EPSG3857_getName(long jarg1, EPSG3857 jarg1_);
  public final static native void delete_EPSG3857(long jarg1);
  public final static native long EPSG3857_SWIGSmartPtrUpcast(long jarg1);
  public final static native long EPSG3857_swigGetRawPtr(long jarg1, EPSG3857 jarg1_);
  public final static native String EPSG3857_swigGetClassName(long jarg1, EPSG3857 jarg1_);
  public final static native Object EPSG3857_swigGetDirectorObject(long jarg1, EPSG3857 jarg1_);
}
