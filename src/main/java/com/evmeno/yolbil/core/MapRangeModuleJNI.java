/*
 * Declares the native entry points behind MapRange. Each instance function takes a range's handle
 * plus the wrapper object, and MapRange wraps the handles returned by the two constructors as
 * owned. The native library that implements them must be loaded before the first call, or the JVM
 * throws UnsatisfiedLinkError.
 */
package com.evmeno.yolbil.core;

public class MapRangeModuleJNI {
  public final static native long new_MapRange__SWIG_0();
  public final static native long new_MapRange__SWIG_1(float jarg1, float jarg2);
  public final static native float MapRange_getMin(long jarg1, MapRange jarg1_);
  public final static native float MapRange_getMax(long jarg1, MapRange jarg1_);
  public final static native boolean MapRange_inRange(long jarg1, MapRange jarg1_, float jarg2);
  public final static native float MapRange_getMidrange(long jarg1, MapRange jarg1_);
  public final static native float MapRange_length(long jarg1, MapRange jarg1_);
  public final static native boolean MapRange_equalsInternal(long jarg1, MapRange jarg1_, long jarg2, MapRange jarg2_);
  public final static native int MapRange_hashCodeInternal(long jarg1, MapRange jarg1_);
  public final static native String MapRange_toString(long jarg1, MapRange jarg1_);
  public final static native long MapRange_swigGetRawPtr(long jarg1, MapRange jarg1_);
  public final static native void delete_MapRange(long jarg1);
}
