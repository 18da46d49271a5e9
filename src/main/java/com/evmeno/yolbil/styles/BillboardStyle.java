package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.utils.Log;

/**
 * Billboard style holds style data like billboard overlap policy,
 * attachment anchor point, offsets, placement priority and also billboard style animation.
 */
public class BillboardStyle extends Style {
  /**
   * Same address the base class holds, kept here so this class can release it through its own
   * native delete.
   */
  private transient long swigCPtr;

  public BillboardStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BillboardStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot both free the style. The ownership
   * flag is cleared before the native delete, and the zeroed address makes a repeat call skip it
   * here before passing on to the base class.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardStyleModuleJNI.delete_BillboardStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Builds the most derived Java wrapper for a native style. It returns null for address 0, the
   * existing Java object if there is one, or else the class named by native code. That class is
   * looked up in this package and built through its (long, boolean) constructor. A failure is
   * logged and yields null rather than an exception.
   */
  public static BillboardStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    BillboardStyle director = (BillboardStyle)BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String swigClassName = BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(cPtr, null);
    try {
      Class<?> swigClass = Class.forName ("com.evmeno.yolbil.styles." + swigClassName);
      return (BillboardStyle) swigClass.getDeclaredConstructor(new Class[] {long.class, boolean.class}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
      return null;
    }
  }

  /**
   * Returns the attachment anchoring point X coordinate
   */
  public float getAttachAnchorPointX() {
    return BillboardStyleModuleJNI.BillboardStyle_getAttachAnchorPointX(swigCPtr, this);
  }

  /**
   * Returns the attachment anchoring point Y coordinate
   */
  public float getAttachAnchorPointY() {
    return BillboardStyleModuleJNI.BillboardStyle_getAttachAnchorPointY(swigCPtr, this);
  }

  /**
   * Checks if Billboards which are displayed by this style object can cause overlap with other Billboard objects.
   */
  public boolean isCausesOverlap() {
    return BillboardStyleModuleJNI.BillboardStyle_isCausesOverlap(swigCPtr, this);
  }

  /**
   * Checks if Billboards which are displayed by this style object are hidden when overlapped by other billboards.
   */
  public boolean isHideIfOverlapped() {
    return BillboardStyleModuleJNI.BillboardStyle_isHideIfOverlapped(swigCPtr, this);
  }

  /**
   * Returns horizontal offset for the Billboards
   */
  public float getHorizontalOffset() {
    return BillboardStyleModuleJNI.BillboardStyle_getHorizontalOffset(swigCPtr, this);
  }

  /**
   * Returns vertical offset for the Billboards
   */
  public float getVerticalOffset() {
    return BillboardStyleModuleJNI.BillboardStyle_getVerticalOffset(swigCPtr, this);
  }

  /**
   * Returns billboard placement priority
   */
  public int getPlacementPriority() {
    return BillboardStyleModuleJNI.BillboardStyle_getPlacementPriority(swigCPtr, this);
  }

  /**
   * Checks if billboards are scaled with screen DPI
   */
  public boolean isScaleWithDPI() {
    return BillboardStyleModuleJNI.BillboardStyle_isScaleWithDPI(swigCPtr, this);
  }

  /**
   * Returns animation style for these billboards
   */
  public AnimationStyle getAnimationStyle() {
    // Each call makes a new wrapper that owns its handle.
    long cPtr = BillboardStyleModuleJNI.BillboardStyle_getAnimationStyle(swigCPtr, this);
    return (cPtr == 0) ? null : AnimationStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public long swigGetRawPtr() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetRawPtr(swigCPtr, this);
  }

  @Override
  public String swigGetClassName() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(swigCPtr, this);
  }

}
