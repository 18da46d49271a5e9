/*
 * Wraps a native marker, a Billboard subclass, forwarding each call through MarkerModuleJNI by the
 * address it holds. A marker can be built from another Billboard, a Geometry or a MapPos, always
 * together with a MarkerStyle, and the new wrapper owns the native object. getStyle returns the
 * concrete MarkerStyle subclass via its polymorphic factory. delete frees the native marker at
 * most once before handing off to Billboard's delete.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.geometry.Geometry;
import com.evmeno.yolbil.styles.MarkerStyle;
import com.evmeno.yolbil.utils.Log;

public class Marker extends Billboard {
  /**
   * Native address of the marker; reset to 0 by delete.
   */
  private transient long swigCPtr;

  public Marker(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Marker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before freeing, so repeated delete or finalize calls do nothing more.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerModuleJNI.delete_Marker(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs so Billboard can release its own handle.
    super.delete();
  }

  public static Marker swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object already bound to the native marker is returned as is.
    Object target = MarkerModuleJNI.Marker_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (Marker) target;
    }
    String className = MarkerModuleJNI.Marker_swigGetClassName(cPtr, null);
    try {
      // The native class name picks the wrapper class, e.g. Marker resolves to
      // com.evmeno.yolbil.vectorelements.Marker, built with its (long, boolean) constructor.
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements." + className);
      Class<?>[] constructorSignature = { Long.TYPE, Boolean.TYPE };
      Object[] constructorArguments = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      return (Marker) clazz.getDeclaredConstructor(constructorSignature).newInstance(constructorArguments);
    }
    catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate " + "class: " + className + " error: " + e.getMessage());
      return null;
    }
  }


  public Marker(Billboard billboard, MarkerStyle style) {
    // The Java arguments are passed alongside their addresses so they stay reachable during the
    // native call; true makes this wrapper the owner.
    this(MarkerModuleJNI.new_Marker__SWIG_0(Billboard.getCPtr(billboard), billboard, MarkerStyle.getCPtr(style), style), true);
  }

  public Marker(Geometry geometry, MarkerStyle style) {
    this(MarkerModuleJNI.new_Marker__SWIG_1(Geometry.getCPtr(geometry), geometry, MarkerStyle.getCPtr(style), style), true);
  }

  public Marker(MapPos pos, MarkerStyle style) {
    this(MarkerModuleJNI.new_Marker__SWIG_2(MapPos.getCPtr(pos), pos, MarkerStyle.getCPtr(style), style), true);
  }

  public MarkerStyle getStyle() {
    long cPtr = MarkerModuleJNI.Marker_getStyle(swigCPtr, this);
    // Address 0 yields null; otherwise the style wrapper owns its handle.
    return (cPtr == 0) ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(MarkerStyle style) {
    MarkerModuleJNI.Marker_setStyle(swigCPtr, this, MarkerStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return MarkerModuleJNI.Marker_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MarkerModuleJNI.Marker_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MarkerModuleJNI.Marker_swigGetDirectorObject(swigCPtr, this);
  }


}
