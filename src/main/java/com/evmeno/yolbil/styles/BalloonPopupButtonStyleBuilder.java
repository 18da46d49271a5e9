/*
 * Configures balloon-popup button styles through a mutable native builder. The no-argument
 * constructor creates and owns a native builder. Paired getters and setters read and change its
 * fields through BalloonPopupButtonStyleBuilderModuleJNI, and buildStyle turns the builder into a
 * new BalloonPopupButtonStyle. Every call passes the stored native address together with the proxy
 * itself; after delete that address is zero. Lifetime handling, address lookup and polymorphic
 * wrapping follow the same steps as the style proxy.
 */
package com.evmeno.yolbil.styles;

import com.evmeno.yolbil.graphics.Color;
import com.evmeno.yolbil.utils.Log;

public class BalloonPopupButtonStyleBuilder extends StyleBuilder
{
  /**
   * Native address of the builder; delete sets it to zero.
   */
  private transient long swigCPtr;
  
  public BalloonPopupButtonStyleBuilder(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = (cPtr);
  }
  
  public static long getCPtr(BalloonPopupButtonStyleBuilder obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free and the address is zeroed, so a later call from
   * the finalizer does nothing. The lock stops two threads from freeing the builder at once, and
   * super.delete then releases the base-class handle.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        BalloonPopupButtonStyleBuilderModuleJNI.delete_BalloonPopupButtonStyleBuilder(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public static BalloonPopupButtonStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    BalloonPopupButtonStyleBuilder ret = null;
    
    if (cPtr == 0L) {
      return null;
    }
    // An existing Java object tied to this native builder is returned as is, rather than being
    // wrapped again.
    Object obj = BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (BalloonPopupButtonStyleBuilder) obj;
    }
    // Instantiate the proxy class matching the native object's dynamic type
    String name = BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetClassName(cPtr, null);
    try
    {
      // For a native class name of BalloonPopupButtonStyleBuilder this loads that class in the
      // styles package. Any reflection or cast failure is logged and yields null.
      Class<?> clazz = Class.forName("com.evmeno.yolbil.styles." + name);
      java.lang.reflect.Constructor<?> proxy = clazz.getDeclaredConstructor(new Class<?>[] { Long.TYPE, Boolean.TYPE });
      ret = (BalloonPopupButtonStyleBuilder)proxy.newInstance(new Object[] { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) });
    }
    catch (Exception e)
    {
      String clsName = "Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage();
      Log.error(clsName);
    }
    return ret;
  }
  
  public BalloonPopupButtonStyleBuilder()
  {
    // Creates the native builder and takes ownership, so delete or the finalizer frees it.
    this(BalloonPopupButtonStyleBuilderModuleJNI.new_BalloonPopupButtonStyleBuilder(), true);
  }
  
  public int getButtonWidth()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getButtonWidth(this.swigCPtr, this);
  }
  
  public void setButtonWidth(int value)
  {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setButtonWidth(this.swigCPtr, this, value);
  }
  
  public int getCornerRadius()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getCornerRadius(this.swigCPtr, this);
  }
  
  public void setCornerRadius(int value)
  {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setCornerRadius(this.swigCPtr, this, value);
  }
  
  public Color getTextColor()
  {
    // Each call returns a new Color that owns its native value.
    return new Color(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextColor(this.swigCPtr, this), true);
  }
  
  public void setTextColor(Color value)
  {
    // Color.getCPtr maps a null color to address zero. The Color proxy is also passed so it stays
    // reachable during the native call.
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextColor(this.swigCPtr, this, Color.getCPtr(value), value);
  }
  
  public String getTextFontName()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextFontName(this.swigCPtr, this);
  }
  
  public void setTextFontName(String value)
  {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextFontName(this.swigCPtr, this, value);
  }
  
  public int getTextFontSize()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextFontSize(this.swigCPtr, this);
  }
  
  public void setTextFontSize(int value)
  {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextFontSize(this.swigCPtr, this, value);
  }
  
  public BalloonPopupMargins getTextMargins()
  {
    return new BalloonPopupMargins(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getTextMargins(this.swigCPtr, this), true);
  }
  
  public void setTextMargins(BalloonPopupMargins value)
  {
    // BalloonPopupMargins.getCPtr gives zero for null. The margins proxy is passed along so it
    // cannot be finalized while the native call is running.
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setTextMargins(this.swigCPtr, this, BalloonPopupMargins.getCPtr(value), value);
  }
  
  public Color getStrokeColor()
  {
    return new Color(BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getStrokeColor(this.swigCPtr, this), true);
  }
  
  public void setStrokeColor(Color value)
  {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setStrokeColor(this.swigCPtr, this, Color.getCPtr(value), value);
  }
  
  public int getStrokeWidth()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_getStrokeWidth(this.swigCPtr, this);
  }
  
  public void setStrokeWidth(int value)
  {
    BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_setStrokeWidth(this.swigCPtr, this, value);
  }
  
  public BalloonPopupButtonStyle buildStyle()
  {
    long cPtr = BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_buildStyle(this.swigCPtr, this);
    // A zero address yields null without reaching the factory. Otherwise the new style is wrapped
    // as owned. The factory may instead return an existing director object, a subclass proxy
    // chosen by native class name, or null if that lookup fails.
    return cPtr == 0L ? null : BalloonPopupButtonStyle.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public long swigGetRawPtr()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetRawPtr(this.swigCPtr, this);
  }
  
  public String swigGetClassName()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject()
  {
    return BalloonPopupButtonStyleBuilderModuleJNI.BalloonPopupButtonStyleBuilder_swigGetDirectorObject(this.swigCPtr, this);
  }
}
