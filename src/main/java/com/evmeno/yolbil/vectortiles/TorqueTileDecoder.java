/*
 * Extends VectorTileDecoder with a handle to a native decoder built from a VectorTileCSSStyleSet.
 * It exposes frame count, resolution, animation duration, zoom limits and style set access by
 * passing swigCPtr and this to TorqueTileDecoderModuleJNI. delete releases this decoder's native
 * object first, then calls the superclass delete.
 */
package com.evmeno.yolbil.vectortiles;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.styles.VectorTileCSSStyleSet;
import com.evmeno.yolbil.utils.Log;

public class TorqueTileDecoder extends VectorTileDecoder {
  /**
   * Separate from the superclass address; it is reset to 0 by this class's delete.
   */
  private transient long swigCPtr;

  public TorqueTileDecoder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TorqueTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn first means the native free runs at most once per handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorqueTileDecoderModuleJNI.delete_TorqueTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * 0 gives null, and a Java object already bound to the native one is returned as is. Otherwise a
   * name such as TorqueTileDecoder loads com.evmeno.yolbil.vectortiles.TorqueTileDecoder through
   * its (long, boolean) constructor. Failures are logged and return null.
   */
  public static TorqueTileDecoder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object original = TorqueTileDecoderModuleJNI.TorqueTileDecoder_swigGetDirectorObject(cPtr, null);
    if (original != null) {
      return (TorqueTileDecoder)original;
    }
    String name = TorqueTileDecoderModuleJNI.TorqueTileDecoder_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectortiles." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
      return (TorqueTileDecoder)constructor.newInstance(cPtr, cMemoryOwn);
    } catch(Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public TorqueTileDecoder(VectorTileCSSStyleSet styleSet) {
    // The new handle owns the native decoder because true is passed.
    this(TorqueTileDecoderModuleJNI.new_TorqueTileDecoder(VectorTileCSSStyleSet.getCPtr(styleSet), styleSet), true);
  }

  public int getFrameCount() {
    // The frame count, resolution and duration are passed through from the native decoder without
    // any checks.
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_getFrameCount(swigCPtr, this);
  }

  public int getResolution() {
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_getResolution(swigCPtr, this);
  }

  public float getAnimationDuration() {
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_getAnimationDuration(swigCPtr, this);
  }

  public VectorTileCSSStyleSet getStyleSet() {
    long cPtr = TorqueTileDecoderModuleJNI.TorqueTileDecoder_getStyleSet(swigCPtr, this);
    // Every call creates a new owning VectorTileCSSStyleSet handle; an address of 0 gives null.
    return (cPtr == 0) ? null : new VectorTileCSSStyleSet(cPtr, true);
  }

  public void setStyleSet(VectorTileCSSStyleSet styleSet) {
    // The style set is passed both as an address and as its Java object.
    TorqueTileDecoderModuleJNI.TorqueTileDecoder_setStyleSet(swigCPtr, this, VectorTileCSSStyleSet.getCPtr(styleSet), styleSet);
  }

  public void addFallbackFont(BinaryData fallbackFontData) {
    // Fallback font bytes are passed both as an address and as a BinaryData object.
    TorqueTileDecoderModuleJNI.TorqueTileDecoder_addFallbackFont(swigCPtr, this, BinaryData.getCPtr(fallbackFontData), fallbackFontData);
  }

  public int getMinZoom() {
    // Zoom limits come directly from the native decoder.
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_getMaxZoom(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TorqueTileDecoderModuleJNI.TorqueTileDecoder_swigGetDirectorObject(swigCPtr, this);
  }

}
