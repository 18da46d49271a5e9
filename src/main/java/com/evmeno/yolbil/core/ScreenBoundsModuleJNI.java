/*
 * Declares the native functions behind ScreenBounds. Each instance call takes the rectangle's
 * handle and wrapper, and a second rectangle or ScreenPos argument is passed the same way. The two
 * contains functions are separate native entry points for the point and rectangle overloads. The
 * Java side wraps the long results of the constructors, getCenter, getMin and getMax as owned
 * handles. The native library that implements them must be loaded before first use.
 */
package com.evmeno.yolbil.core;

public class ScreenBoundsModuleJNI {
  public final static native long new_ScreenBounds__SWIG_0();
  public final static native long new_ScreenBounds__SWIG_1(long jarg1, ScreenPos jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native long ScreenBounds_getCenter(long jarg1, ScreenBounds jarg1_);
  public final static native float ScreenBounds_getWidth(long jarg1, ScreenBounds jarg1_);
  public final static native float ScreenBounds_getHeight(long jarg1, ScreenBounds jarg1_);
  public final static native long ScreenBounds_getMin(long jarg1, ScreenBounds jarg1_);
  public final static native long ScreenBounds_getMax(long jarg1, ScreenBounds jarg1_);
  public final static native boolean ScreenBounds_contains__SWIG_0(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native boolean ScreenBounds_contains__SWIG_1(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native boolean ScreenBounds_intersects(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native boolean ScreenBounds_equalsInternal(long jarg1, ScreenBounds jarg1_, long jarg2, ScreenBounds jarg2_);
  public final static native int ScreenBounds_hashCodeInternal(long jarg1, ScreenBounds jarg1_);
  public final static native String ScreenBounds_toString(long jarg1, ScreenBounds jarg1_);
  public final static native long ScreenBounds_swigGetRawPtr(long jarg1, ScreenBounds jarg1_);
  public final static native void delete_ScreenBounds(long jarg1);
}
