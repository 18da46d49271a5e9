/*
 * Declares the native calls behind two types that are only read from Java: margins, made from four
 * ints and read back one side at a time, and a popup style, which offers getters only. Each object
 * lives as a native address plus its wrapper and has its own delete_ call. A style returns colors,
 * margins and images as further addresses that need wrapping before use.
 */
package com.evmeno.yolbil.styles;

public class BalloonPopupStyleModuleJNI {
  /**
   * Margins have no setters, so changing one side means creating a new object with all four values
   * and freeing the old one with delete_BalloonPopupMargins.
   */
  public final static native long new_BalloonPopupMargins(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int BalloonPopupMargins_getLeft(long jarg1, BalloonPopupMargins jarg1_);
  public final static native int BalloonPopupMargins_getTop(long jarg1, BalloonPopupMargins jarg1_);
  public final static native int BalloonPopupMargins_getRight(long jarg1, BalloonPopupMargins jarg1_);
  public final static native int BalloonPopupMargins_getBottom(long jarg1, BalloonPopupMargins jarg1_);
  public final static native void delete_BalloonPopupMargins(long jarg1);
  public final static native long BalloonPopupMargins_swigGetRawPtr(long jarg1, BalloonPopupMargins jarg1_);
  /**
   * Style getters mirror the builder's getters without setters. To change a style, set the value
   * on the builder and call buildStyle again.
   */
  public final static native String BalloonPopupStyle_getTitleField(long jarg1, BalloonPopupStyle jarg1_);
  public final static native boolean BalloonPopupStyle_isTitleWrap(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getTitleFontSize(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getTitleFontName(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getTitleMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getTitleColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getLeftColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getRightColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getDescriptionField(long jarg1, BalloonPopupStyle jarg1_);
  public final static native boolean BalloonPopupStyle_isDescriptionWrap(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getDescriptionFontSize(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_getDescriptionFontName(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getDescriptionColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getDescriptionMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getButtonMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getLeftImage(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getRightImage(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * No setter in BalloonPopupStyleBuilderModuleJNI matches this getter, so Java code cannot set
   * this color on the builder.
   */
  public final static native long BalloonPopupStyle_getBackgroundColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getStrokeWidth(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getStrokeColor(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getLeftMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native long BalloonPopupStyle_getRightMargins(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getTriangleHeight(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getTriangleWidth(long jarg1, BalloonPopupStyle jarg1_);
  public final static native int BalloonPopupStyle_getCornerRadius(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * Like the builder's delete_, this takes only the address, so it can run during finalization. It
   * must run once per owned address.
   */
  public final static native void delete_BalloonPopupStyle(long jarg1);
  /**
   * Returns an address of the style's base type for the same native object, for use where a
   * base-class wrapper is built.
   */
  public final static native long BalloonPopupStyle_SWIGSmartPtrUpcast(long jarg1);
  public final static native long BalloonPopupStyle_swigGetRawPtr(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * The returned name is what swigCreatePolymorphicInstance resolves by reflection to pick the
   * Java wrapper class.
   */
  public final static native String BalloonPopupStyle_swigGetClassName(long jarg1, BalloonPopupStyle jarg1_);
  public final static native Object BalloonPopupStyle_swigGetDirectorObject(long jarg1, BalloonPopupStyle jarg1_);
}
