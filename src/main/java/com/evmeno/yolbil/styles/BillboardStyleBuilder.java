package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.utils.Log;

/**
 * Mutable settings for billboard styles. Each accessor forwards to the native builder at swigCPtr.
 */
public class BillboardStyleBuilder extends StyleBuilder {
  /**
   * Mirrors the base class address so this class can release it through its own native delete. It
   * becomes 0 once deleted.
   */
  private transient long swigCPtr;

  public BillboardStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null builder maps to address 0.
   */
  public static long getCPtr(BillboardStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and an explicit call cannot both free the builder. Ownership is
   * dropped before the native delete, so repeating the call frees nothing twice. Afterwards the
   * address is 0 and the base class finishes its own cleanup.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardStyleBuilderModuleJNI.delete_BillboardStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for address 0, or the existing Java object when one backs the native builder.
   * Otherwise it returns a wrapper of the class whose name native code reports, which must live in
   * this package and have a (long, boolean) constructor. Reflection failures are logged and return
   * null.
   */
  public static BillboardStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    BillboardStyleBuilder director = (BillboardStyleBuilder)BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String swigClassName = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName ("com.evmeno.yolbil.styles." + swigClassName);
      return (BillboardStyleBuilder) swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
      return null;
    }
  }

  /**
   * Returns the attachment anchoring point X coordinate
   */
  public float getAttachAnchorPointX() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getAttachAnchorPointX(swigCPtr, this);
  }

  /**
   * Sets the attachment anchoring point X coordinate
   */
  public void setAttachAnchorPointX(float pX) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAttachAnchorPointX(swigCPtr, this, pX);
  }

  /**
   * Returns the attachment anchoring point Y coordinate
   */
  public float getAttachAnchorPointY() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getAttachAnchorPointY(swigCPtr, this);
  }

  /**
   * Sets the attachment anchoring point Y coordinate
   */
  public void setAttachAnchorPointY(float pY) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAttachAnchorPointY(swigCPtr, this, pY);
  }

  /**
   * Sets the attachment anchoring point coordinates
   */
  public void setAttachAnchorPoint(float pX, float pY) {
    // Sets X and Y in one native call instead of two separate setters.
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAttachAnchorPoint(swigCPtr, this, pX, pY);
  }

  /**
   * Checks if Billboards which are displayed by this style can cause overlap/occlusion with other Billboards.
   */
  public boolean isCausesOverlap() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isCausesOverlap(swigCPtr, this);
  }

  /**
   * Sets if Billboards which are displayed by this style can cause overlap/occlusion with other Billboards.
   */
  public void setCausesOverlap(boolean causesOverlap) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setCausesOverlap(swigCPtr, this, causesOverlap);
  }

  /**
   * Checks if Billboards which are displayed by this style are hidden when overlapped by other Billboards.
   */
  public boolean isHideIfOverlapped() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isHideIfOverlapped(swigCPtr, this);
  }

  /**
   * Sets if Billboards which are displayed by this style are hidden when overlapped by other Billboards.
   */
  public void setHideIfOverlapped(boolean hideIfOverlapped) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setHideIfOverlapped(swigCPtr, this, hideIfOverlapped);
  }

  /**
   * Returns the horizontal offset of the billboards.
   */
  public float getHorizontalOffset() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getHorizontalOffset(swigCPtr, this);
  }

  /**
   * Sets the horizontal offset of the billboards.
   */
  public void setHorizontalOffset(float horizontalOffset) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setHorizontalOffset(swigCPtr, this, horizontalOffset);
  }

  /**
   * Returns the vertical offset of the billboards.
   */
  public float getVerticalOffset() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getVerticalOffset(swigCPtr, this);
  }

  /**
   * Sets the vertical offset of the billboards.
   */
  public void setVerticalOffset(float verticalOffset) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setVerticalOffset(swigCPtr, this, verticalOffset);
  }

  /**
   * Returns the priority of showing billboard on map
   */
  public int getPlacementPriority() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getPlacementPriority(swigCPtr, this);
  }

  /**
   * Sets the priority of placing a billboard on the map canvas
   */
  public void setPlacementPriority(int placementPriority) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setPlacementPriority(swigCPtr, this, placementPriority);
  }

  /**
   * Checks if billboards are scaled with screen DPI
   */
  public boolean isScaleWithDPI() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_isScaleWithDPI(swigCPtr, this);
  }

  /**
   * Sets if billboards are scaled with screen DPI
   */
  public void setScaleWithDPI(boolean scaleWithDPI) {
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setScaleWithDPI(swigCPtr, this, scaleWithDPI);
  }

  /**
   * Returns the animation style of the billboards.
   */
  public AnimationStyle getAnimationStyle() {
    long cPtr = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_getAnimationStyle(swigCPtr, this);
    // Every call wraps the address in a new object that owns it.
    return (cPtr == 0) ? null : AnimationStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   * Sets the animation style of the billboards.
   */
  public void setAnimationStyle(AnimationStyle animationStyle) {
    // A null style goes through as address 0. The style wrapper is passed too, so it stays
    // reachable during the call.
    BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_setAnimationStyle(swigCPtr, this, AnimationStyle.getCPtr(animationStyle), animationStyle);
  }

  @Override
  public long swigGetRawPtr() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }

}
