/*
 * Declares the native functions behind Color: three constructors returning new pointers, channel
 * and packed ARGB getters, native equality, hashing and string conversion, and the destructor.
 * Instance calls take the pointer first and the Java wrapper second.
 */
package com.evmeno.yolbil.graphics;

public class ColorModuleJNI {
  public final static native long new_Color__SWIG_0();
  public final static native long new_Color__SWIG_1(short jarg1, short jarg2, short jarg3, short jarg4);
  public final static native long new_Color__SWIG_2(int jarg1);
  public final static native boolean Color_equalsInternal(long jarg1, Color jarg1_, long jarg2, Color jarg2_);
  public final static native short Color_getR(long jarg1, Color jarg1_);
  public final static native short Color_getG(long jarg1, Color jarg1_);
  public final static native short Color_getB(long jarg1, Color jarg1_);
  public final static native short Color_getA(long jarg1, Color jarg1_);
  public final static native int Color_getARGB(long jarg1, Color jarg1_);
  public final static native int Color_hashCodeInternal(long jarg1, Color jarg1_);
  public final static native String Color_toString(long jarg1, Color jarg1_);
  public final static native long Color_swigGetRawPtr(long jarg1, Color jarg1_);
  /**
   * Called from Color.delete() only for owned, nonzero pointers.
   */
  public final static native void delete_Color(long jarg1);
}
