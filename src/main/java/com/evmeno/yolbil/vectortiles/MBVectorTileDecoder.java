/*
 * Extends VectorTileDecoder with a handle to a native decoder that is built from either a
 * CompiledStyleSet or a VectorTileCSSStyleSet. The getters and setters pass swigCPtr and this to
 * MBVectorTileDecoderModuleJNI. Style set getters wrap each returned address in a fresh owning
 * handle. delete frees this decoder's native object, then passes control to VectorTileDecoder's
 * delete.
 */
package com.evmeno.yolbil.vectortiles;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.core.StringVector;
import com.evmeno.yolbil.styles.CompiledStyleSet;
import com.evmeno.yolbil.styles.VectorTileCSSStyleSet;
import com.evmeno.yolbil.utils.Log;

public class MBVectorTileDecoder extends VectorTileDecoder {
  /**
   * Own copy of the native address, separate from the superclass one; delete sets it to 0, and
   * calls made after that pass 0 to the natives.
   */
  private transient long swigCPtr;

  public MBVectorTileDecoder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MBVectorTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free, so a repeated delete or a later finalize does not
   * free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBVectorTileDecoderModuleJNI.delete_MBVectorTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * 0 gives null, and a Java object already bound to the native decoder is returned unchanged.
   * Otherwise a class name such as MBVectorTileDecoder loads
   * com.evmeno.yolbil.vectortiles.MBVectorTileDecoder and calls its (long, boolean) constructor.
   * Any exception is logged and null is returned.
   */
  public static MBVectorTileDecoder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object original = MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetDirectorObject(cPtr, null);
    if (original != null) {
      return (MBVectorTileDecoder)original;
    }
    String name = MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetClassName(cPtr, null);
    try {
      Class<?> clazz = Class.forName("com.evmeno.yolbil.vectortiles." + name);
      java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
      return (MBVectorTileDecoder)constructor.newInstance(cPtr, cMemoryOwn);
    } catch(Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
    }
    return null;
  }

  public MBVectorTileDecoder(CompiledStyleSet styleSet) {
    // The two constructors differ only in which style set kind they pass; each new handle owns its
    // native decoder.
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_0(CompiledStyleSet.getCPtr(styleSet), styleSet), true);
  }

  public MBVectorTileDecoder(VectorTileCSSStyleSet styleSet) {
    this(MBVectorTileDecoderModuleJNI.new_MBVectorTileDecoder__SWIG_1(VectorTileCSSStyleSet.getCPtr(styleSet), styleSet), true);
  }

  public CompiledStyleSet getCompiledStyleSet() {
    long cPtr = MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getCompiledStyleSet(swigCPtr, this);
    // Each call builds a new CompiledStyleSet handle that owns the returned address, rather than
    // looking one up polymorphically; 0 becomes null.
    return (cPtr == 0) ? null : new CompiledStyleSet(cPtr, true);
  }

  public void setCompiledStyleSet(CompiledStyleSet styleSet) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setCompiledStyleSet(swigCPtr, this, CompiledStyleSet.getCPtr(styleSet), styleSet);
  }

  public VectorTileCSSStyleSet getVectorTileCSSStyleSet() {
    long cPtr = MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getVectorTileCSSStyleSet(swigCPtr, this);
    // Same pattern as the compiled getter: 0 gives null, and anything else gives a fresh owning
    // VectorTileCSSStyleSet.
    return (cPtr == 0) ? null : new VectorTileCSSStyleSet(cPtr, true);
  }

  public void setVectorTileCSSStyleSet(VectorTileCSSStyleSet styleSet) {
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setVectorTileCSSStyleSet(swigCPtr, this, VectorTileCSSStyleSet.getCPtr(styleSet), styleSet);
  }

  public StringVector getStyleParameters() {
    // The address is wrapped without a 0 check, in a new owning StringVector.
    return new StringVector(MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getStyleParameters(swigCPtr, this), true);
  }

  public String getStyleParameter(String parameter) {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getStyleParameter(swigCPtr, this, parameter);
  }

  public boolean setStyleParameter(String parameter, String value) {
    // Returns the native result as is; the Java side does not interpret the boolean.
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_setStyleParameter(swigCPtr, this, parameter, value);
  }

  public void addFallbackFont(BinaryData fallbackFontData) {
    // The font data is passed both as an address and as its Java object.
    MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_addFallbackFont(swigCPtr, this, BinaryData.getCPtr(fallbackFontData), fallbackFontData);
  }

  public int getMinZoom() {
    // Both zoom limits come straight from the native decoder as ints.
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMinZoom(swigCPtr, this);
  }

  public int getMaxZoom() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_getMaxZoom(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MBVectorTileDecoderModuleJNI.MBVectorTileDecoder_swigGetDirectorObject(swigCPtr, this);
  }

}
