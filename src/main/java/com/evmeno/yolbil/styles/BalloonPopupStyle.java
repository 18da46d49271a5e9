/*
 * Wraps a native balloon popup style in a Java proxy that keeps the native handle in swigCPtr and
 * forwards every read, together with itself, to BalloonPopupStyleModuleJNI. The getters only read.
 * Colors and margins come back as new owning wrappers, images come back as owning Bitmap wrappers
 * or null, and numbers, flags and strings are returned directly. swigCreatePolymorphicInstance
 * turns a raw handle into a Java object: it reuses a director object already bound to that handle,
 * and otherwise builds a proxy by reflection from the class name the native side reports. delete,
 * which finalize also runs, releases the native object at most once and then lets PopupStyle
 * release its part.
 */
package com.evmeno.yolbil.styles;

import java.lang.reflect.Constructor;

import com.evmeno.yolbil.utils.Log;

/**
 * Balloon style popup
 */
public class BalloonPopupStyle extends PopupStyle {
  /**
   * Native handle kept beside the one PopupStyle stores. It is transient so it is never
   * serialized, and delete resets it to 0.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native handle, where cMemoryOwn says whether delete may free it. The same
   * pair is passed to PopupStyle so that both levels track the handle.
   */
  public BalloonPopupStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupStyle obj) {
    // Gives 0 for a null proxy instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Runs the same release path as an explicit delete. Because delete clears ownership first, a
    // style already deleted by hand is not freed again here.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only a proxy created as owner frees the native object. The flag is cleared before the
      // native delete, so a later call, from finalize or from another thread once the lock is
      // free, skips the free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleModuleJNI.delete_BalloonPopupStyle(swigCPtr);
      }
      // Zeroed even when this proxy does not own the object, so it stops referring to it. Every
      // accessor below forwards this field, so after delete they all pass a zero handle.
      swigCPtr = 0;
    }
    // The parent's delete runs last, after this level has given up its handle.
    super.delete();
  }

// --- DIRECTOR START ---
  public static BalloonPopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // A zero handle means there is no native object, so no proxy is made.
    if (cPtr == 0){
      return null;
    }

    // If the native object is already tied to a Java object, that object is returned rather than a
    // second proxy.
    Object director1 = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(cPtr, null);
    if (director1 != null) {
      return (BalloonPopupStyle) director1;
    }
    // Otherwise the native side names its concrete class. For a handle reported as
    // BalloonPopupStyle, the lookup below loads com.evmeno.yolbil.styles.BalloonPopupStyle and
    // calls its (long, boolean) constructor with the caller's ownership flag.
    String clsName = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(cPtr, null);
    Object o = null;
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.styles." + clsName);
      Class<?>[] paramTypes = {long.class, boolean.class};
      Object[] params = {cPtr, cMemoryOwn};

      // Instantiate the proxy class named by the native object
      Constructor<?> dc = cls.getDeclaredConstructor(paramTypes);
      o = dc.newInstance(params);
      return (BalloonPopupStyle) o;
    }
    catch (Exception e) {
        // Any failure is logged and yields null rather than an exception. This includes a missing
        // class or constructor, and a class that is not a BalloonPopupStyle, because the cast sits
        // inside the try.
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clsName
        + " error: " + e.getMessage());
    }

    return null;
  }
// --- DIRECTOR END ---

  public com.evmeno.yolbil.graphics.Color getBackgroundColor() {
    // The Color is built as owner (true), so each call hands the caller a new wrapper responsible
    // for its own native value.
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getBackgroundColor(swigCPtr, this), true);
  }

  public int getCornerRadius() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getCornerRadius(swigCPtr, this);
  }

  public com.evmeno.yolbil.graphics.Color getLeftColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftColor(swigCPtr, this), true);
  }

  public com.evmeno.yolbil.graphics.Bitmap getLeftImage() {
    long cPtr = BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftImage(swigCPtr, this);
    // A zero handle yields null; any other handle is given to a Bitmap wrapper that owns it.
    return (cPtr == 0) ? null : new com.evmeno.yolbil.graphics.Bitmap(cPtr, true);
  }

  public BalloonPopupMargins getLeftMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getLeftMargins(swigCPtr, this), true);
  }

  public com.evmeno.yolbil.graphics.Color getRightColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightColor(swigCPtr, this), true);
  }

  public com.evmeno.yolbil.graphics.Bitmap getRightImage() {
    long cPtr = BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightImage(swigCPtr, this);
    return (cPtr == 0) ? null : new com.evmeno.yolbil.graphics.Bitmap(cPtr, true);
  }

  public BalloonPopupMargins getRightMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getRightMargins(swigCPtr, this), true);
  }

  public com.evmeno.yolbil.graphics.Color getTitleColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleColor(swigCPtr, this), true);
  }

  public String getTitleFontName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleFontName(swigCPtr, this);
  }

  public String getTitleField() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleField(swigCPtr, this);
  }

  public int getTitleFontSize() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleFontSize(swigCPtr, this);
  }

  public BalloonPopupMargins getTitleMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTitleMargins(swigCPtr, this), true);
  }

  public boolean isTitleWrap() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_isTitleWrap(swigCPtr, this);
  }

  public com.evmeno.yolbil.graphics.Color getDescriptionColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionColor(swigCPtr, this), true);
  }

  public String getDescriptionFontName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionFontName(swigCPtr, this);
  }

  public String getDescriptionField() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionField(swigCPtr, this);
  }

  public int getDescriptionFontSize() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionFontSize(swigCPtr, this);
  }

  public BalloonPopupMargins getDescriptionMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getDescriptionMargins(swigCPtr, this), true);
  }

  public boolean isDescriptionWrap() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_isDescriptionWrap(swigCPtr, this);
  }

  public BalloonPopupMargins getButtonMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getButtonMargins(swigCPtr, this), true);
  }

  public com.evmeno.yolbil.graphics.Color getStrokeColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleModuleJNI.BalloonPopupStyle_getStrokeColor(swigCPtr, this), true);
  }

  public int getStrokeWidth() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getStrokeWidth(swigCPtr, this);
  }

  public int getTriangleWidth() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTriangleWidth(swigCPtr, this);
  }

  public int getTriangleHeight() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_getTriangleHeight(swigCPtr, this);
  }

// --- DIRECTOR START ---
  public long swigGetRawPtr() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(swigCPtr, this);
  }
// --- DIRECTOR END ---
}
