/*
 * Wraps a native balloon-popup button style object in a read-only Java proxy. Each getter passes
 * the stored native address and the proxy itself to a static native method in
 * BalloonPopupButtonStyleModuleJNI. Getters that get back an address wrap it in an owning Color or
 * BalloonPopupMargins proxy. Instances come either from an address and an ownership flag, or from
 * swigCreatePolymorphicInstance, which picks the proxy class that matches the native object's
 * runtime type. The native object is released at most once, by delete or by the finalizer, and
 * only when this proxy owns it.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Color;
import com.evmeno.yolbil.utils.Log;

public class BalloonPopupButtonStyle extends Style
{
  /**
   * Native address of the wrapped object; it is zero after delete, and getCPtr also reports zero
   * for a null proxy.
   */
  private transient long swigCPtr;
  
  public BalloonPopupButtonStyle(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = (cPtr);
  }
  
  public static long getCPtr(BalloonPopupButtonStyle obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Synchronized so the finalizer thread and an explicit call cannot free the same native object
   * twice. Ownership is cleared before the native free, so repeated calls do nothing. super.delete
   * runs last so the base class releases its own handle.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        BalloonPopupButtonStyleModuleJNI.delete_BalloonPopupButtonStyle(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public static BalloonPopupButtonStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    BalloonPopupButtonStyle ret = null;
    
    if (cPtr == 0L) {
      return null;
    }
    // A non-null result means a Java object already stands for this native object, so that
    // instance is returned instead of a new proxy.
    Object obj = BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (BalloonPopupButtonStyle) obj;
    }
    // Instantiate the proxy class matching the native object's dynamic type
    String name = BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetClassName(cPtr, null);
    try
    {
      // For a native class name of BalloonPopupButtonStyle this loads
      // com.evmeno.yolbil.styles.BalloonPopupButtonStyle. A missing class or constructor, or a
      // failed cast, lands in the catch, which logs the error and leaves ret null.
      Class<?> clazz = Class.forName("com.evmeno.yolbil.styles." + name);
      java.lang.reflect.Constructor<?> proxy = clazz.getDeclaredConstructor(new Class<?>[] { Long.TYPE, Boolean.TYPE });
      ret = (BalloonPopupButtonStyle)proxy.newInstance(new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) });
    }
    catch (Exception e)
    {
      String clsName = "Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage();
      Log.error(clsName);
    }
    return ret;
  }
  
  public Color getBackgroundColor()
  {
    // The Color is marked as owning its native value, so each call returns a separate object that
    // frees its own copy. Passing this keeps the proxy reachable while the native call runs.
    return new Color(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getBackgroundColor(this.swigCPtr, this), true);
  }
  
  public int getButtonWidth()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getButtonWidth(this.swigCPtr, this);
  }
  
  public int getCornerRadius()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getCornerRadius(this.swigCPtr, this);
  }
  
  public Color getTextColor()
  {
    return new Color(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextColor(this.swigCPtr, this), true);
  }
  
  public String getTextFontName()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextFontName(this.swigCPtr, this);
  }
  
  public int getTextFontSize()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextFontSize(this.swigCPtr, this);
  }
  
  public BalloonPopupMargins getTextMargins()
  {
    return new BalloonPopupMargins(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getTextMargins(this.swigCPtr, this), true);
  }
  
  public Color getStrokeColor()
  {
    return new Color(BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getStrokeColor(this.swigCPtr, this), true);
  }
  
  public int getStrokeWidth()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_getStrokeWidth(this.swigCPtr, this);
  }
  
  public long swigGetRawPtr()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetRawPtr(this.swigCPtr, this);
  }
  
  public String swigGetClassName()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject()
  {
    return BalloonPopupButtonStyleModuleJNI.BalloonPopupButtonStyle_swigGetDirectorObject(this.swigCPtr, this);
  }
}
