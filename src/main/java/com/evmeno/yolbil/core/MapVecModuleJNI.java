/*
 * Declares the native functions behind MapVec. Instance functions take the vector's handle
 * followed by the wrapper object, and binary ones take the operand the same way. Every function
 * that returns a long gives a handle that MapVec wraps as owned. The native library that
 * implements them must be loaded before first use, or the JVM throws UnsatisfiedLinkError.
 */
package com.evmeno.yolbil.core;

public class MapVecModuleJNI {
  public final static native long new_MapVec__SWIG_0();
  public final static native long new_MapVec__SWIG_1(double jarg1, double jarg2);
  public final static native long new_MapVec__SWIG_2(double jarg1, double jarg2, double jarg3);
  public final static native double MapVec_getX(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getY(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getZ(long jarg1, MapVec jarg1_);
  /**
   * MapVec wraps the handles returned by add, sub, mul and div with ownership, so each result's
   * native object is released by that wrapper's delete() or finalize().
   */
  public final static native long MapVec_add(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native long MapVec_sub(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native long MapVec_mul(long jarg1, MapVec jarg1_, double jarg2);
  public final static native long MapVec_div(long jarg1, MapVec jarg1_, double jarg2);
  public final static native boolean MapVec_equalsInternal(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native double MapVec_length(long jarg1, MapVec jarg1_);
  public final static native long MapVec_getNormalized(long jarg1, MapVec jarg1_);
  public final static native double MapVec_crossProduct2D(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native long MapVec_crossProduct3D(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native double MapVec_dotProduct(long jarg1, MapVec jarg1_, long jarg2, MapVec jarg2_);
  public final static native int MapVec_hashCodeInternal(long jarg1, MapVec jarg1_);
  public final static native String MapVec_toString(long jarg1, MapVec jarg1_);
  public final static native long MapVec_swigGetRawPtr(long jarg1, MapVec jarg1_);
  /**
   * Takes only the handle, because MapVec.delete() calls it after giving up ownership, with no
   * wrapper method involved.
   */
  public final static native void delete_MapVec(long jarg1);
}
