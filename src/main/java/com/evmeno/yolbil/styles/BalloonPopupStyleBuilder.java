/*
 * Collects balloon popup style settings on a native builder object and turns them into
 * BalloonPopupStyle instances. The no-argument constructor creates and owns the native builder.
 * Each setter forwards its value to BalloonPopupStyleBuilderModuleJNI, and each getter reads the
 * current value back: colors and margins as new owning wrappers, images as owning Bitmaps or null,
 * and numbers, flags and strings directly. Object arguments travel both as their raw handle, taken
 * with getCPtr, and as the wrapper itself. buildStyle asks the native builder for a style and
 * wraps it through BalloonPopupStyle.swigCreatePolymorphicInstance. delete, also run by finalize,
 * frees the native builder at most once and then hands over to PopupStyleBuilder.
 */
package com.evmeno.yolbil.styles;

import java.lang.reflect.Constructor;

import com.evmeno.yolbil.utils.Log;

/**
 * Builder class for BalloonPopupStyle objects. Use this class to create instances of BalloonPopupStyle class.
 */
public class BalloonPopupStyleBuilder extends PopupStyleBuilder {
  /**
   * Native builder handle, kept beside the one PopupStyleBuilder stores. It is transient and is
   * reset to 0 by delete, after which every accessor forwards a zero handle.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native builder, where cMemoryOwn decides whether delete frees it. The pair
   * also goes to the parent so both levels track the same handle.
   */
  public BalloonPopupStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupStyleBuilder obj) {
    // Gives 0 for a null builder instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Reuses delete. Because ownership is cleared there before freeing, running this after an
    // explicit delete frees nothing twice.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning proxy frees the native builder, and it clears the flag first. Under the
      // method's lock, a second delete, whether explicit or from finalize, therefore finds the
      // flag false and skips the free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleBuilderModuleJNI.delete_BalloonPopupStyleBuilder(swigCPtr);
      }
      // Zeroed even for a non-owning proxy, so this object no longer points at the native builder.
      swigCPtr = 0;
    }
    // Parent cleanup runs after this level has dropped its handle.
    super.delete();
  }

// --- DIRECTOR START ---
  public static BalloonPopupStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // No native object exists for handle 0, so there is nothing to wrap.
    if (cPtr == 0){
      return null;
    }

    // The proxy argument is null because this lookup is static. A Java object already bound to the
    // native builder is returned as it is.
    Object director1 = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director1 != null) {
      return (BalloonPopupStyleBuilder) director1;
    }
    // The native side reports its class name, which is resolved inside com.evmeno.yolbil.styles. A
    // name of BalloonPopupStyleBuilder loads this class and calls its (long, boolean) constructor
    // with the given ownership.
    String clsName = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetClassName(cPtr, null);
    Object o = null;
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.styles." + clsName);
      Class<?>[] paramTypes = {long.class, boolean.class};
      Object[] params = {cPtr, cMemoryOwn};

      // Instantiate the proxy class named by the native object
      Constructor<?> dc = cls.getDeclaredConstructor(paramTypes);
      o = dc.newInstance(params);
      return (BalloonPopupStyleBuilder) o;
    }
    catch (Exception e) {
        // A missing class or constructor, a failed constructor, or a class that does not cast to
        // BalloonPopupStyleBuilder is logged and returns null instead of throwing.
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clsName
        + " error: " + e.getMessage());
    }

    return null;
  }
// --- DIRECTOR END ---

  public BalloonPopupStyleBuilder() {
    // Creates a fresh native builder and passes true, so this proxy owns it and delete frees it.
    this(BalloonPopupStyleBuilderModuleJNI.new_BalloonPopupStyleBuilder(), true);
  }

  public int getCornerRadius() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getCornerRadius(swigCPtr, this);
  }

  public void setCornerRadius(int cornerRadius) {
    // No check is made in Java; the int is handed to the native builder as given.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setCornerRadius(swigCPtr, this, cornerRadius);
  }

  public com.evmeno.yolbil.graphics.Color getLeftColor() {
    // Returned as an owning wrapper, so each call gives the caller a new Color object to release.
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getLeftColor(swigCPtr, this), true);
  }

  public void setLeftColor(com.evmeno.yolbil.graphics.Color leftColor) {
    // Passes the handle from Color.getCPtr, which is 0 for a null color, along with the Color
    // object itself. Passing the object keeps it reachable for the length of the native call.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setLeftColor(swigCPtr, this, com.evmeno.yolbil.graphics.Color.getCPtr(leftColor), leftColor);
  }

  public com.evmeno.yolbil.graphics.Bitmap getLeftImage() {
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getLeftImage(swigCPtr, this);
    // Handle 0 becomes null; any other handle is wrapped as an owning Bitmap.
    return (cPtr == 0) ? null : new com.evmeno.yolbil.graphics.Bitmap(cPtr, true);
  }

  public void setLeftImage(com.evmeno.yolbil.graphics.Bitmap leftImage) {
    // A null bitmap is sent as handle 0 through Bitmap.getCPtr, and the wrapper is passed
    // alongside it.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setLeftImage(swigCPtr, this, com.evmeno.yolbil.graphics.Bitmap.getCPtr(leftImage), leftImage);
  }

  public BalloonPopupMargins getLeftMargins() {
    // Margins come back as a new owning BalloonPopupMargins wrapper on each call.
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getLeftMargins(swigCPtr, this), true);
  }

  public void setLeftMargins(BalloonPopupMargins leftMargins) {
    // BalloonPopupMargins.getCPtr maps a null margins object to handle 0 before the native call.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setLeftMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(leftMargins), leftMargins);
  }

  public com.evmeno.yolbil.graphics.Color getRightColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getRightColor(swigCPtr, this), true);
  }

  public void setRightColor(com.evmeno.yolbil.graphics.Color rightColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setRightColor(swigCPtr, this, com.evmeno.yolbil.graphics.Color.getCPtr(rightColor), rightColor);
  }

  public com.evmeno.yolbil.graphics.Bitmap getRightImage() {
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getRightImage(swigCPtr, this);
    return (cPtr == 0) ? null : new com.evmeno.yolbil.graphics.Bitmap(cPtr, true);
  }

  public void setRightImage(com.evmeno.yolbil.graphics.Bitmap rightImage) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setRightImage(swigCPtr, this, com.evmeno.yolbil.graphics.Bitmap.getCPtr(rightImage), rightImage);
  }

  public BalloonPopupMargins getRightMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getRightMargins(swigCPtr, this), true);
  }

  public void setRightMargins(BalloonPopupMargins rightMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setRightMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(rightMargins), rightMargins);
  }

  public com.evmeno.yolbil.graphics.Color getTitleColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleColor(swigCPtr, this), true);
  }

  public void setTitleColor(com.evmeno.yolbil.graphics.Color titleColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleColor(swigCPtr, this, com.evmeno.yolbil.graphics.Color.getCPtr(titleColor), titleColor);
  }

  public String getTitleFontName() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleFontName(swigCPtr, this);
  }

  public void setTitleFontName(String titleFontName) {
    // The Java string is passed as is; no empty or null check is made here.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleFontName(swigCPtr, this, titleFontName);
  }

  public String getTitleField() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleField(swigCPtr, this);
  }

  public void setTitleField(String titleField) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleField(swigCPtr, this, titleField);
  }

  public int getTitleFontSize() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleFontSize(swigCPtr, this);
  }

  public void setTitleFontSize(int titleFontSize) {
    // The size is forwarded without any range check in Java.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleFontSize(swigCPtr, this, titleFontSize);
  }

  public BalloonPopupMargins getTitleMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTitleMargins(swigCPtr, this), true);
  }

  public void setTitleMargins(BalloonPopupMargins titleMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(titleMargins), titleMargins);
  }

  public boolean isTitleWrap() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_isTitleWrap(swigCPtr, this);
  }

  public void setTitleWrap(boolean titleWrap) {
    // Stored on the native builder and readable back through isTitleWrap.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTitleWrap(swigCPtr, this, titleWrap);
  }

  public com.evmeno.yolbil.graphics.Color getDescriptionColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionColor(swigCPtr, this), true);
  }

  public void setDescriptionColor(com.evmeno.yolbil.graphics.Color descriptionColor) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionColor(swigCPtr, this, com.evmeno.yolbil.graphics.Color.getCPtr(descriptionColor), descriptionColor);
  }

  public String getDescriptionFontName() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionFontName(swigCPtr, this);
  }

  public void setDescriptionFontName(String descriptionFontName) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionFontName(swigCPtr, this, descriptionFontName);
  }

  public String getDescriptionField() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionField(swigCPtr, this);
  }

  public void setDescriptionField(String descriptionField) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionField(swigCPtr, this, descriptionField);
  }

  public int getDescriptionFontSize() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionFontSize(swigCPtr, this);
  }

  public void setDescriptionFontSize(int descriptionFontSize) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionFontSize(swigCPtr, this, descriptionFontSize);
  }

  public BalloonPopupMargins getDescriptionMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getDescriptionMargins(swigCPtr, this), true);
  }

  public void setDescriptionMargins(BalloonPopupMargins descriptionMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(descriptionMargins), descriptionMargins);
  }

  public boolean isDescriptionWrap() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_isDescriptionWrap(swigCPtr, this);
  }

  public void setDescriptionWrap(boolean descriptionWrap) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setDescriptionWrap(swigCPtr, this, descriptionWrap);
  }

  public BalloonPopupMargins getButtonMargins() {
    return new BalloonPopupMargins(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getButtonMargins(swigCPtr, this), true);
  }

  public void setButtonMargins(BalloonPopupMargins buttonMargins) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setButtonMargins(swigCPtr, this, BalloonPopupMargins.getCPtr(buttonMargins), buttonMargins);
  }

  public com.evmeno.yolbil.graphics.Color getStrokeColor() {
    return new com.evmeno.yolbil.graphics.Color(BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getStrokeColor(swigCPtr, this), true);
  }

  public void setStrokeColor(com.evmeno.yolbil.graphics.Color color) {
    // The parameter is named color rather than strokeColor, but it is handled like the other color
    // setters: handle plus wrapper.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setStrokeColor(swigCPtr, this, com.evmeno.yolbil.graphics.Color.getCPtr(color), color);
  }

  public int getStrokeWidth() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getStrokeWidth(swigCPtr, this);
  }

  public void setStrokeWidth(int strokeWidth) {
    // Forwarded unchanged; zero and negative values are not filtered in Java.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setStrokeWidth(swigCPtr, this, strokeWidth);
  }

  public int getTriangleWidth() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTriangleWidth(swigCPtr, this);
  }

  public void setTriangleWidth(int triangleWidth) {
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTriangleWidth(swigCPtr, this, triangleWidth);
  }

  public int getTriangleHeight() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_getTriangleHeight(swigCPtr, this);
  }

  public void setTriangleHeight(int triangleHeight) {
    // Triangle width and height are set separately, with no Java-side check between them.
    BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_setTriangleHeight(swigCPtr, this, triangleHeight);
  }

  public BalloonPopupStyle buildStyle() {
    // The native builder produces the style; a 0 handle from it returns null without calling the
    // factory.
    long cPtr = BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_buildStyle(swigCPtr, this);
    // The factory receives ownership (true), so the caller's style releases the native object. It
    // may return an already bound director object or a proxy of the class the native side names.
    return (cPtr == 0) ? null : BalloonPopupStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

// --- DIRECTOR START ---
  public long swigGetRawPtr() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    // Unlike the static lookup in swigCreatePolymorphicInstance, which passes null, this passes
    // the proxy itself along with its handle.
    return BalloonPopupStyleBuilderModuleJNI.BalloonPopupStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
// --- DIRECTOR END ---
}
