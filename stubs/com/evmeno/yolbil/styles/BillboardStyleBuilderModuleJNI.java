// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the native side of BillboardStyleBuilder, its settings kept in Java memory.
package com.evmeno.yolbil.styles;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps each builder's settings by handle; a setting not set reads as 0 or false. */
public class BillboardStyleBuilderModuleJNI {

  private static final Map<Long, Map<String, Object>> settings = new ConcurrentHashMap<>();

  private static void set(long builder, String key, Object value) {
    settings.computeIfAbsent(builder, handle -> new ConcurrentHashMap<>()).put(key, value);
  }

  @SuppressWarnings("unchecked")
  private static <T> T get(long builder, String key, T otherwise) {
    Map<String, Object> values = settings.get(builder);
    Object value = values == null ? null : values.get(key);
    return value == null ? otherwise : (T) value;
  }

  public static float BillboardStyleBuilder_getAttachAnchorPointX(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "attachAnchorPointX", 0f);
  }

  public static void BillboardStyleBuilder_setAttachAnchorPointX(long builder, BillboardStyleBuilder builder_, float pX) {
    set(builder, "attachAnchorPointX", pX);
  }

  public static float BillboardStyleBuilder_getAttachAnchorPointY(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "attachAnchorPointY", 0f);
  }

  public static void BillboardStyleBuilder_setAttachAnchorPointY(long builder, BillboardStyleBuilder builder_, float pY) {
    set(builder, "attachAnchorPointY", pY);
  }

  public static void BillboardStyleBuilder_setAttachAnchorPoint(long builder, BillboardStyleBuilder builder_, float pX, float pY) {
    set(builder, "attachAnchorPointX", pX);
    set(builder, "attachAnchorPointY", pY);
  }

  public static boolean BillboardStyleBuilder_isCausesOverlap(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "causesOverlap", false);
  }

  public static void BillboardStyleBuilder_setCausesOverlap(long builder, BillboardStyleBuilder builder_, boolean causesOverlap) {
    set(builder, "causesOverlap", causesOverlap);
  }

  public static boolean BillboardStyleBuilder_isHideIfOverlapped(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "hideIfOverlapped", false);
  }

  public static void BillboardStyleBuilder_setHideIfOverlapped(long builder, BillboardStyleBuilder builder_, boolean hideIfOverlapped) {
    set(builder, "hideIfOverlapped", hideIfOverlapped);
  }

  public static float BillboardStyleBuilder_getHorizontalOffset(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "horizontalOffset", 0f);
  }

  public static void BillboardStyleBuilder_setHorizontalOffset(long builder, BillboardStyleBuilder builder_, float horizontalOffset) {
    set(builder, "horizontalOffset", horizontalOffset);
  }

  public static float BillboardStyleBuilder_getVerticalOffset(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "verticalOffset", 0f);
  }

  public static void BillboardStyleBuilder_setVerticalOffset(long builder, BillboardStyleBuilder builder_, float verticalOffset) {
    set(builder, "verticalOffset", verticalOffset);
  }

  public static int BillboardStyleBuilder_getPlacementPriority(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "placementPriority", 0);
  }

  public static void BillboardStyleBuilder_setPlacementPriority(long builder, BillboardStyleBuilder builder_, int placementPriority) {
    set(builder, "placementPriority", placementPriority);
  }

  public static boolean BillboardStyleBuilder_isScaleWithDPI(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "scaleWithDPI", false);
  }

  public static void BillboardStyleBuilder_setScaleWithDPI(long builder, BillboardStyleBuilder builder_, boolean scaleWithDPI) {
    set(builder, "scaleWithDPI", scaleWithDPI);
  }

  /** The handle of the animation style set, or 0. */
  public static long BillboardStyleBuilder_getAnimationStyle(long builder, BillboardStyleBuilder builder_) {
    return get(builder, "animationStyle", 0L);
  }

  public static void BillboardStyleBuilder_setAnimationStyle(long builder, BillboardStyleBuilder builder_, long animationStyle, AnimationStyle animationStyle_) {
    set(builder, "animationStyle", animationStyle);
  }

  public static long BillboardStyleBuilder_swigGetRawPtr(long builder, BillboardStyleBuilder builder_) {
    return builder;
  }

  public static String BillboardStyleBuilder_swigGetClassName(long builder, BillboardStyleBuilder builder_) {
    return "BillboardStyleBuilder";
  }

  /** No Java subclass object stands behind a handle here. */
  public static Object BillboardStyleBuilder_swigGetDirectorObject(long builder, BillboardStyleBuilder builder_) {
    return null;
  }

  public static void delete_BillboardStyleBuilder(long builder) {
    settings.remove(builder);
  }
}
