/*
 * Declares the native functions that create, delete and query a marker style builder for
 * MarkerStyleBuilder. Instance calls take the builder's address and then its Java wrapper. Floats
 * pass straight through, orientation and scaling modes travel as int values of
 * BillboardOrientation and BillboardScaling, and a bitmap travels as its address plus its wrapper.
 * These bindings resolve against the loaded native library, so calling any of them before it is
 * loaded throws UnsatisfiedLinkError.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;

public class MarkerStyleBuilderModuleJNI {
  /**
   * Returns the address of a new builder, which the no-argument MarkerStyleBuilder constructor
   * wraps as owner.
   */
  public final static native long new_MarkerStyleBuilder();
  public final static native void delete_MarkerStyleBuilder(long jarg1);
  public final static native long MarkerStyleBuilder_SWIGSmartPtrUpcast(long jarg1);

  public final static native float MarkerStyleBuilder_getAnchorPointX(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setAnchorPointX(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  public final static native float MarkerStyleBuilder_getAnchorPointY(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setAnchorPointY(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  /**
   * Takes the x coordinate and then the y coordinate, in the same order that
   * MarkerStyleBuilder.setAnchorPoint passes them.
   */
  public final static native void MarkerStyleBuilder_setAnchorPoint(long jarg1, MarkerStyleBuilder jarg1_, float jarg2, float jarg3);
  public final static native long MarkerStyleBuilder_getBitmap(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setBitmap(long jarg1, MarkerStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native int MarkerStyleBuilder_getOrientationMode(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setOrientationMode(long jarg1, MarkerStyleBuilder jarg1_, int jarg2);
  public final static native int MarkerStyleBuilder_getScalingMode(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setScalingMode(long jarg1, MarkerStyleBuilder jarg1_, int jarg2);
  public final static native float MarkerStyleBuilder_getClickSize(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setClickSize(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  public final static native float MarkerStyleBuilder_getSize(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native void MarkerStyleBuilder_setSize(long jarg1, MarkerStyleBuilder jarg1_, float jarg2);
  /**
   * Returns a style address or zero; MarkerStyleBuilder.buildStyle wraps non-zero results as
   * owned.
   */
  public final static native long MarkerStyleBuilder_buildStyle(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native long MarkerStyleBuilder_swigGetRawPtr(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native String MarkerStyleBuilder_swigGetClassName(long jarg1, MarkerStyleBuilder jarg1_);
  public final static native Object MarkerStyleBuilder_swigGetDirectorObject(long jarg1, MarkerStyleBuilder jarg1_);
}
