/*
 * Declares the native delete call and the read-only accessors used by MarkerStyle. Each accessor
 * receives the style's address and its wrapper, and returns floats directly, int codes for the
 * orientation and scaling enums, and an address for the bitmap.
 */
package com.evmeno.yolbil.styles;

public class MarkerStyleModuleJNI {
  public final static native void delete_MarkerStyle(long jarg1);
  public final static native long MarkerStyle_SWIGSmartPtrUpcast(long jarg1);

  public final static native float MarkerStyle_getAnchorPointX(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getAnchorPointY(long jarg1, MarkerStyle jarg1_);
  public final static native long MarkerStyle_getBitmap(long jarg1, MarkerStyle jarg1_);
  public final static native int MarkerStyle_getOrientationMode(long jarg1, MarkerStyle jarg1_);
  public final static native int MarkerStyle_getScalingMode(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getClickSize(long jarg1, MarkerStyle jarg1_);
  public final static native float MarkerStyle_getSize(long jarg1, MarkerStyle jarg1_);
  public final static native long MarkerStyle_swigGetRawPtr(long jarg1, MarkerStyle jarg1_);
  /**
   * Called with a null wrapper by swigCreatePolymorphicInstance to choose which Java class to
   * build.
   */
  public final static native String MarkerStyle_swigGetClassName(long jarg1, MarkerStyle jarg1_);
  public final static native Object MarkerStyle_swigGetDirectorObject(long jarg1, MarkerStyle jarg1_);
}
