/*
 * Native entry points used by EPSG4326. Calls that return long give a native address for the
 * caller to wrap: new_EPSG4326 feeds the owning constructor and fromWgs84 feeds a MapPos.
 * swigCreatePolymorphicInstance passes null as the wrapper argument because it holds only an
 * address.
 */
package com.evmeno.yolbil.projections;

import com.evmeno.yolbil.core.MapPos;

public class EPSG4326ModuleJNI {
  public final static native long new_EPSG4326();
  public final static native long EPSG4326_fromWgs84(long jarg1, EPSG4326 jarg1_, long jarg2, MapPos jarg2_);
  public final static native long EPSG4326_toWgs84(long jarg1, EPSG4326 jarg1_, long jarg2, MapPos jarg2_);
  public final static native String EPSG4326_getName(long jarg1, EPSG4326 jarg1_);
  public final static native void delete_EPSG4326(long jarg1);
  public final static native long EPSG4326_SWIGSmartPtrUpcast(long jarg1);
  public final static native long EPSG4326_swigGetRawPtr(long jarg1, EPSG4326 jarg1_);
  public final static native String EPSG4326_swigGetClassName(long jarg1, EPSG4326 jarg1_);
  public final static native Object EPSG4326_swigGetDirectorObject(long jarg1, EPSG4326 jarg1_);
}
