/*
 * Declares the native entry points behind a balloon-popup style builder. One call creates a native
 * builder and returns its address as a long. Paired get/set calls read and change each property on
 * it, buildStyle returns the address of a style made from it, and delete_ frees it. Every call
 * except create, delete and upcast takes the builder's address together with its Java wrapper,
 * which keeps the wrapper reachable while native code runs. Nothing here guards against an address
 * that was already freed, so a wrapper must drop its address once it passes it to delete_.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.graphics.Color;

/**
 * All members are static native methods with no Java state. Each one needs its native library
 * loaded before its first call, or the JVM throws UnsatisfiedLinkError.
 */
public class BalloonPopupStyleBuilderModuleJNI {
  /**
   * Whoever keeps the returned address must free it through delete_BalloonPopupStyleBuilder
   * exactly once. Freeing it twice, or using it after freeing, touches released native memory.
   */
  public final static native long new_BalloonPopupStyleBuilder();
  public final static native void BalloonPopupStyleBuilder_setTitleField(long jarg1, BalloonPopupStyleBuilder jarg1_, String jarg2);
  public final static native String BalloonPopupStyleBuilder_getTitleField(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleWrap(long jarg1, BalloonPopupStyleBuilder jarg1_, boolean jarg2);
  public final static native boolean BalloonPopupStyleBuilder_isTitleWrap(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getTitleFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleFontName(long jarg1, BalloonPopupStyleBuilder jarg1_, String jarg2);
  public final static native String BalloonPopupStyleBuilder_getTitleFontName(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * Object-valued setters take the same argument twice: as a native address and as the Java
   * wrapper it came from, like the getCPtr(obj) plus obj pair in setAnimationStyle. A null wrapper
   * gives address 0 through getCPtr.
   */
  public final static native void BalloonPopupStyleBuilder_setTitleMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  /**
   * Object-valued getters return a raw native address, not a Java object. A caller must wrap a
   * nonzero address before use, as getAnimationStyle does with its cPtr, and must treat 0 as no
   * object.
   */
  public final static native long BalloonPopupStyleBuilder_getTitleMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTitleColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native long BalloonPopupStyleBuilder_getTitleColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setLeftColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native long BalloonPopupStyleBuilder_getLeftColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setRightColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native long BalloonPopupStyleBuilder_getRightColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionField(long jarg1, BalloonPopupStyleBuilder jarg1_, String jarg2);
  public final static native String BalloonPopupStyleBuilder_getDescriptionField(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionWrap(long jarg1, BalloonPopupStyleBuilder jarg1_, boolean jarg2);
  public final static native boolean BalloonPopupStyleBuilder_isDescriptionWrap(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getDescriptionFontSize(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionFontName(long jarg1, BalloonPopupStyleBuilder jarg1_, String jarg2);
  public final static native String BalloonPopupStyleBuilder_getDescriptionFontName(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native long BalloonPopupStyleBuilder_getDescriptionColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setDescriptionMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupStyleBuilder_getDescriptionMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setButtonMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupStyleBuilder_getButtonMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * Images cross the boundary as addresses in the same way as colors and margins, so the wrapper
   * passed in and the address beside it must describe the same bitmap.
   */
  public final static native void BalloonPopupStyleBuilder_setLeftImage(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native long BalloonPopupStyleBuilder_getLeftImage(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setRightImage(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Bitmap jarg2_);
  public final static native long BalloonPopupStyleBuilder_getRightImage(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setStrokeColor(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, Color jarg2_);
  public final static native long BalloonPopupStyleBuilder_getStrokeColor(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setStrokeWidth(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getStrokeWidth(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setLeftMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupStyleBuilder_getLeftMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setRightMargins(long jarg1, BalloonPopupStyleBuilder jarg1_, long jarg2, BalloonPopupMargins jarg2_);
  public final static native long BalloonPopupStyleBuilder_getRightMargins(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setCornerRadius(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getCornerRadius(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTriangleHeight(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getTriangleHeight(long jarg1, BalloonPopupStyleBuilder jarg1_);
  public final static native void BalloonPopupStyleBuilder_setTriangleWidth(long jarg1, BalloonPopupStyleBuilder jarg1_, int jarg2);
  public final static native int BalloonPopupStyleBuilder_getTriangleWidth(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * Returns the address of a native style built from this builder's settings, which the
   * BalloonPopupStyle_ getters then read. Like other address results, it must be wrapped before
   * Java code uses it.
   */
  public final static native long BalloonPopupStyleBuilder_buildStyle(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * Takes only the address, not the wrapper, so it can run from finalize while the wrapper is
   * being collected. The delete() pattern in BillboardStyle clears its ownership flag before this
   * call, so each address is freed once.
   */
  public final static native void delete_BalloonPopupStyleBuilder(long jarg1);
  /**
   * Converts an address of this builder type into an address of its base type, so a base-class
   * wrapper can refer to the same native object.
   */
  public final static native long BalloonPopupStyleBuilder_SWIGSmartPtrUpcast(long jarg1);
  public final static native long BalloonPopupStyleBuilder_swigGetRawPtr(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * swigCreatePolymorphicInstance appends this name to the com.evmeno.yolbil.styles prefix and
   * loads the class by reflection. It must therefore name a Java class there with a (long,
   * boolean) constructor, or the lookup logs an error and yields null.
   */
  public final static native String BalloonPopupStyleBuilder_swigGetClassName(long jarg1, BalloonPopupStyleBuilder jarg1_);
  /**
   * swigCreatePolymorphicInstance returns a non-null result as it is, before any reflection, so an
   * object created on the Java side keeps its identity.
   */
  public final static native Object BalloonPopupStyleBuilder_swigGetDirectorObject(long jarg1, BalloonPopupStyleBuilder jarg1_);
}
