// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the native side of BillboardStyle; a style made without the engine has every setting at 0 or false.
package com.evmeno.yolbil.styles;

/** Styles are built by the absent native engine, so every setting reads as 0, false or none. */
public class BillboardStyleModuleJNI {

  public static float BillboardStyle_getAttachAnchorPointX(long style, BillboardStyle style_) {
    return 0;
  }

  public static float BillboardStyle_getAttachAnchorPointY(long style, BillboardStyle style_) {
    return 0;
  }

  public static boolean BillboardStyle_isCausesOverlap(long style, BillboardStyle style_) {
    return false;
  }

  public static boolean BillboardStyle_isHideIfOverlapped(long style, BillboardStyle style_) {
    return false;
  }

  public static float BillboardStyle_getHorizontalOffset(long style, BillboardStyle style_) {
    return 0;
  }

  public static float BillboardStyle_getVerticalOffset(long style, BillboardStyle style_) {
    return 0;
  }

  public static int BillboardStyle_getPlacementPriority(long style, BillboardStyle style_) {
    return 0;
  }

  public static boolean BillboardStyle_isScaleWithDPI(long style, BillboardStyle style_) {
    return false;
  }

  /** No animation style: 0. */
  public static long BillboardStyle_getAnimationStyle(long style, BillboardStyle style_) {
    return 0;
  }

  public static long BillboardStyle_swigGetRawPtr(long style, BillboardStyle style_) {
    return style;
  }

  public static String BillboardStyle_swigGetClassName(long style, BillboardStyle style_) {
    return "BillboardStyle";
  }

  public static Object BillboardStyle_swigGetDirectorObject(long style, BillboardStyle style_) {
    return null;
  }

  public static void delete_BillboardStyle(long style) {
  }
}
