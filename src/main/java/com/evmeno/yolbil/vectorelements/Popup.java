/*
 * Wraps a native popup, a Billboard subclass with an anchor point and a popup style. Each call is
 * forwarded to PopupModuleJNI with the popup's native address and Java object. It keeps its own
 * swigCPtr next to the one passed to Billboard. delete frees the native popup when owned, zeroes
 * the address and then runs Billboard's cleanup, and finalize calls delete. Beyond the anchor and
 * style accessors, it passes click handling and bitmap drawing through to native code.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.ScreenPos;
import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.styles.PopupStyle;
import com.evmeno.yolbil.ui.ClickInfo;
import com.evmeno.yolbil.utils.Log;

public class Popup extends Billboard {
  private transient long swigCPtr;
  
  public Popup(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Popup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the free, so a repeated delete never frees the native popup
      // again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PopupModuleJNI.delete_Popup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public static Popup swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Returns the existing Java object when the native popup is backed by one. Otherwise the class
    // is found by its native class name in this package, and any failure is logged and yields
    // null.
    Object director = PopupModuleJNI.Popup_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Popup)director;
    }
    String name = PopupModuleJNI.Popup_swigGetClassName(cPtr, null);
    try {
      Class clazz = Class.forName("com.evmeno.yolbil.vectorelements."+name);
      Class[] types = { long.class, boolean.class };
      java.lang.reflect.Constructor constructor = clazz.getDeclaredConstructor(types);
      Object[] values = { cPtr, cMemoryOwn };
      return (Popup)constructor.newInstance(values);
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: "+name+" error: "+e.getMessage());
      return null;
    }
  }
  
  public float getAnchorPointX() {
    return PopupModuleJNI.Popup_getAnchorPointX(swigCPtr, this);
  }
  
  public void setAnchorPointX(float pointX) {
    PopupModuleJNI.Popup_setAnchorPointX(swigCPtr, this, pointX);
  }
  
  public float getAnchorPointY() {
    return PopupModuleJNI.Popup_getAnchorPointY(swigCPtr, this);
  }
  
  public void setAnchorPointY(float pointY) {
    PopupModuleJNI.Popup_setAnchorPointY(swigCPtr, this, pointY);
  }
  
  /**
   * Sets both coordinates in one native call instead of two separate setters.
   */
  public void setAnchorPoint(float pointX, float pointY) {
    PopupModuleJNI.Popup_setAnchorPoint(swigCPtr, this, pointX, pointY);
  }
  
  public PopupStyle getStyle() {
    long cPtr = PopupModuleJNI.Popup_getStyle(swigCPtr, this);
    return (cPtr == 0) ? null : PopupStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public void setStyle(PopupStyle style) {
    PopupModuleJNI.Popup_setStyle(swigCPtr, this, PopupStyle.getCPtr(style), style);
  }
  
  public boolean processClick(ClickInfo clickInfo, MapPos mapPos, ScreenPos screenPos) {
    // Passes the click info and both map and screen positions to native code, and returns its
    // boolean answer unchanged.
    return PopupModuleJNI.Popup_processClick(swigCPtr, this, ClickInfo.getCPtr(clickInfo), clickInfo, MapPos.getCPtr(mapPos), mapPos, ScreenPos.getCPtr(screenPos), screenPos);
  }
  
  public Bitmap drawBitmap(ScreenPos offsetPixels, float width, float height, float vertexBuilderColorBits) {
    long cPtr = PopupModuleJNI.Popup_drawBitmap(swigCPtr, this, ScreenPos.getCPtr(offsetPixels), offsetPixels, width, height, vertexBuilderColorBits);
    // A zero address yields null; otherwise the new Bitmap owns the returned native bitmap.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }
  
  public long swigGetRawPtr() {
    return PopupModuleJNI.Popup_swigGetRawPtr(swigCPtr, this);
  }
  
  public String swigGetClassName() {
    return PopupModuleJNI.Popup_swigGetClassName(swigCPtr, this);
  }
  
  public Object swigGetDirectorObject() {
    return PopupModuleJNI.Popup_swigGetDirectorObject(swigCPtr, this);
  }
  
}
