/*
 * Static native entry points behind Projection. Instance calls take the raw handle followed by the
 * wrapper it came from. swigCreatePolymorphicInstance passes null for the wrapper because it holds
 * only an address. Returned longs are native addresses of new MapBounds or MapPos values, which
 * Projection wraps as owned.
 */
package com.evmeno.yolbil.projections;

import com.evmeno.yolbil.core.MapPos;

public class ProjectionModuleJNI {
  public final static native long Projection_getBounds(long jarg1, Projection jarg1_);
  public final static native long Projection_fromWgs84(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Projection_toWgs84(long jarg1, Projection jarg1_, long jarg2, MapPos jarg2_);
  public final static native long Projection_fromLatLong(long jarg1, Projection jarg1_, double jarg2, double jarg3);
  public final static native long Projection_toLatLong(long jarg1, Projection jarg1_, double jarg2, double jarg3);
  public final static native String Projection_getName(long jarg1, Projection jarg1_);
  public final static native void delete_Projection(long jarg1);
  public final static native long Projection_swigGetRawPtr(long jarg1, Projection jarg1_);
  public final static native String Projection_swigGetClassName(long jarg1, Projection jarg1_);
  public final static native Object Projection_swigGetDirectorObject(long jarg1, Projection jarg1_);
}
