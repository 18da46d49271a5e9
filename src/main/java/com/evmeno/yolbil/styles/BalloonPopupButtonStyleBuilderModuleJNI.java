/*
 * Declares the static native entry points behind BalloonPopupButtonStyleBuilder; JNI binds each
 * one to a function in a native library. That library must be loaded before the first call, or the
 * JVM throws UnsatisfiedLinkError. Instance-level functions take the builder's native address
 * first and its Java proxy second, matching how the proxy calls them.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Color;

public class BalloonPopupButtonStyleBuilderModuleJNI
{
  /**
   * Returns the address of a newly created native builder, which the Java constructor wraps as
   * owned.
   */
  public static final native long new_BalloonPopupButtonStyleBuilder();
  
  /**
   * Frees the builder at the given address. The proxy calls it once, and only while it owns that
   * object.
   */
  public static final native void delete_BalloonPopupButtonStyleBuilder(long paramLong);
  
  public static final native int BalloonPopupButtonStyleBuilder_getButtonWidth(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setButtonWidth(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, int paramInt);
  
  public static final native int BalloonPopupButtonStyleBuilder_getCornerRadius(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setCornerRadius(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, int paramInt);
  
  /**
   * Returns the address of a color value, which the caller wraps in an owning Color proxy.
   */
  public static final native long BalloonPopupButtonStyleBuilder_getTextColor(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  /**
   * Setters for object values take the value's native address and its proxy. The address is zero
   * when the proxy is null.
   */
  public static final native void BalloonPopupButtonStyleBuilder_setTextColor(long paramLong1, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, long paramLong2, Color paramColor);
  
  /**
   * Font names cross the boundary as Java String values in both directions.
   */
  public static final native String BalloonPopupButtonStyleBuilder_getTextFontName(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setTextFontName(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, String paramString);
  
  public static final native int BalloonPopupButtonStyleBuilder_getTextFontSize(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setTextFontSize(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, int paramInt);
  
  public static final native long BalloonPopupButtonStyleBuilder_getTextMargins(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setTextMargins(long paramLong1, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, long paramLong2, BalloonPopupMargins paramBalloonPopupMargins);
  
  public static final native long BalloonPopupButtonStyleBuilder_getStrokeColor(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setStrokeColor(long paramLong1, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, long paramLong2, Color paramColor);
  
  public static final native int BalloonPopupButtonStyleBuilder_getStrokeWidth(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native void BalloonPopupButtonStyleBuilder_setStrokeWidth(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder, int paramInt);
  
  /**
   * Returns the address of a new style, or zero, which buildStyle turns into null.
   */
  public static final native long BalloonPopupButtonStyleBuilder_buildStyle(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  public static final native long BalloonPopupButtonStyleBuilder_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long BalloonPopupButtonStyleBuilder_swigGetRawPtr(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  /**
   * Returns the native class's simple name, which swigCreatePolymorphicInstance appends to the
   * styles package to find a proxy class.
   */
  public static final native String BalloonPopupButtonStyleBuilder_swigGetClassName(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
  
  /**
   * Returns the Java object already tied to the native object, or null. The factory treats null as
   * the cue to build a new proxy.
   */
  public static final native Object BalloonPopupButtonStyleBuilder_swigGetDirectorObject(long paramLong, BalloonPopupButtonStyleBuilder paramBalloonPopupButtonStyleBuilder);
}
