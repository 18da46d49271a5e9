/*
 * Declares the static native functions the BalloonPopupButtonStyle proxy calls: read-only getters,
 * a destructor and the type lookups its polymorphic factory uses. Each instance-level function
 * takes the style's native address followed by its Java proxy.
 */
package com.evmeno.yolbil.styles;

public class BalloonPopupButtonStyleModuleJNI
{
  /**
   * Returns the address of a color, which the caller wraps as an owning Color.
   */
  public static final native long BalloonPopupButtonStyle_getBackgroundColor(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native int BalloonPopupButtonStyle_getButtonWidth(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native int BalloonPopupButtonStyle_getCornerRadius(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native long BalloonPopupButtonStyle_getTextColor(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native String BalloonPopupButtonStyle_getTextFontName(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native int BalloonPopupButtonStyle_getTextFontSize(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  /**
   * Returns the address of a margins value, which the caller wraps as owned.
   */
  public static final native long BalloonPopupButtonStyle_getTextMargins(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native long BalloonPopupButtonStyle_getStrokeColor(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native int BalloonPopupButtonStyle_getStrokeWidth(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  /**
   * Frees the style at the given address; it is called only from delete while the proxy owns the
   * style.
   */
  public static final native void delete_BalloonPopupButtonStyle(long paramLong);
  
  public static final native long BalloonPopupButtonStyle_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long BalloonPopupButtonStyle_swigGetRawPtr(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  public static final native String BalloonPopupButtonStyle_swigGetClassName(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
  
  /**
   * The factory calls this with a null proxy, since it knows only the address at that point.
   */
  public static final native Object BalloonPopupButtonStyle_swigGetDirectorObject(long paramLong, BalloonPopupButtonStyle paramBalloonPopupButtonStyle);
}
