/*
 * Wraps a native NMLModel element, a Billboard subclass, forwarding every call through
 * NMLModelModuleJNI by the address it holds. Besides the shared Billboard construction paths
 * (Billboard, Geometry or MapPos, always with an NMLModelStyle), it exposes a rotation angle, a
 * rotation axis and a scale as native properties. Values read back are fresh copies or polymorphic
 * wrappers owned by the caller's Java object. delete frees the native model at most once and then
 * calls Billboard's delete.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapVec;
import com.evmeno.yolbil.geometry.Geometry;
import com.evmeno.yolbil.styles.NMLModelStyle;
import com.evmeno.yolbil.utils.Log;

public class NMLModel extends Billboard {
  /**
   * Native address of the model; reset to 0 by delete.
   */
  private transient long swigCPtr;

  public NMLModel(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing ownership first makes a second delete, such as from finalize, skip the native
      // free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelModuleJNI.delete_NMLModel(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always called so the Billboard level also drops its handle.
    super.delete();
  }

  public static NMLModel swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object bound to the native model takes priority over making a new wrapper.
    Object target = NMLModelModuleJNI.NMLModel_swigGetDirectorObject(cPtr, null);
    if (target != null) {
      return (NMLModel) target;
    }
    String className = NMLModelModuleJNI.NMLModel_swigGetClassName(cPtr, null);
    try {
      // The class name from the native side selects the wrapper, e.g. NMLModel loads
      // com.evmeno.yolbil.vectorelements.NMLModel and calls its (long, boolean) constructor.
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements." + className);
      Class<?>[] constructorSignature = { Long.TYPE, Boolean.TYPE };
      Object[] constructorArguments = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      return (NMLModel) clazz.getDeclaredConstructor(constructorSignature).newInstance(constructorArguments);
    }
    catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate " + "class: " + className + " error: " + e.getMessage());
      return null;
    }
  }


  public NMLModel(Billboard billboard, NMLModelStyle style) {
    // Each argument is passed as address and object so it stays reachable during the native call;
    // true makes this wrapper the owner of the new model.
    this(NMLModelModuleJNI.new_NMLModel__SWIG_0(Billboard.getCPtr(billboard), billboard, NMLModelStyle.getCPtr(style), style), true);
  }

  public NMLModel(Geometry geometry, NMLModelStyle style) {
    this(NMLModelModuleJNI.new_NMLModel__SWIG_1(Geometry.getCPtr(geometry), geometry, NMLModelStyle.getCPtr(style), style), true);
  }

  public NMLModel(MapPos pos, NMLModelStyle style) {
    this(NMLModelModuleJNI.new_NMLModel__SWIG_2(MapPos.getCPtr(pos), pos, NMLModelStyle.getCPtr(style), style), true);
  }

  public float getRotationAngle() {
    return NMLModelModuleJNI.NMLModel_getRotationAngle(swigCPtr, this);
  }

  public void setRotationAngle(float angle) {
    NMLModelModuleJNI.NMLModel_setRotationAngle(swigCPtr, this, angle);
  }

  public MapVec getRotationAxis() {
    // Always wraps the returned address in a new MapVec that owns it, without a zero check.
    return new MapVec(NMLModelModuleJNI.NMLModel_getRotationAxis(swigCPtr, this), true);
  }

  public void setRotationAxis(MapVec axis) {
    NMLModelModuleJNI.NMLModel_setRotationAxis(swigCPtr, this, MapVec.getCPtr(axis), axis);
  }

  /**
   * Sets axis and angle together in one native call rather than through the two separate setters.
   */
  public void setRotation(MapVec axis, float radians) {
    NMLModelModuleJNI.NMLModel_setRotation(swigCPtr, this, MapVec.getCPtr(axis), axis, radians);
  }

  public float getScale() {
    return NMLModelModuleJNI.NMLModel_getScale(swigCPtr, this);
  }

  public void setScale(float scale) {
    NMLModelModuleJNI.NMLModel_setScale(swigCPtr, this, scale);
  }

  public NMLModelStyle getStyle() {
    long cPtr = NMLModelModuleJNI.NMLModel_getStyle(swigCPtr, this);
    // Address 0 yields null; otherwise the returned style wrapper owns its handle.
    return (cPtr == 0) ? null : NMLModelStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(NMLModelStyle style) {
    NMLModelModuleJNI.NMLModel_setStyle(swigCPtr, this, NMLModelStyle.getCPtr(style), style);
  }

  public long swigGetRawPtr() {
    return NMLModelModuleJNI.NMLModel_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return NMLModelModuleJNI.NMLModel_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return NMLModelModuleJNI.NMLModel_swigGetDirectorObject(swigCPtr, this);
  }


}
