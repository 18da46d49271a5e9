/*
 * Wraps a native map renderer through a handle held in swigCPtr, forwarding every call to
 * MapRendererModuleJNI together with that handle and this object. The handle stays valid until
 * delete, which frees the native renderer only when this wrapper owns it. Listeners and view state
 * passed across the boundary travel as native handles plus their Java objects, and results come
 * back wrapped in new Java objects.
 */
package com.evmeno.yolbil.renderers;

import com.evmeno.yolbil.graphics.ViewState;

/**
 * 
 * This class controls the rendering of the map.
 *
 */
public class MapRenderer {
  /**
   * True when this wrapper is responsible for freeing the native renderer in delete.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle passed as the first argument of every native call; it is zero once delete has
   * run.
   */
  private transient long swigCPtr;

  public MapRenderer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so callers can pass a missing renderer to native code without a
   * separate check.
   */
  public static long getCPtr(MapRenderer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete and finalize cannot both free the handle. The ownership flag is
   * cleared before the native delete, so at most one free happens per wrapper, and zeroing the
   * handle makes later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapRendererModuleJNI.delete_MapRenderer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Two wrappers are equal when the native side reports the same raw address, even if they are
    // separate Java objects.
    boolean equal = false;
    if (obj instanceof MapRenderer)
      equal = ((MapRenderer)obj).swigGetRawPtr() == swigGetRawPtr();
    return equal;
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the raw address; for example, 4294967312 (2^32 + 16) hashes to
    // 16.
    return (int)swigGetRawPtr();
  }

  public MapRendererListener getMapRendererListener() {
    long cPtr = MapRendererModuleJNI.MapRenderer_getMapRendererListener(swigCPtr, this);
    // A zero handle means no listener is set; otherwise the returned listener may be the existing
    // Java subclass object rather than a new wrapper.
    return (cPtr == 0) ? null : com.evmeno.yolbil.renderers.MapRendererListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setMapRendererListener(MapRendererListener listener) {
    MapRendererModuleJNI.MapRenderer_setMapRendererListener(swigCPtr, this, MapRendererListener.getCPtr(listener), listener);
  }

  public ViewState getViewState() {
    // The returned ViewState is created as the owner of its native handle.
    return new ViewState(MapRendererModuleJNI.MapRenderer_getViewState(swigCPtr, this), true);
  }

  public void requestRedraw() {
    MapRendererModuleJNI.MapRenderer_requestRedraw(swigCPtr, this);
  }

  public void captureRendering(RendererCaptureListener listener, boolean waitForResults) {
    MapRendererModuleJNI.MapRenderer_captureRendering(swigCPtr, this, RendererCaptureListener.getCPtr(listener), listener, waitForResults);
  }

  public boolean isDeviceOrientationFocused() {
    return MapRendererModuleJNI.MapRenderer_isDeviceOrientationFocused(swigCPtr, this);
  }

  public void setDeviceOrientationFocused(boolean devOf) {
    MapRendererModuleJNI.MapRenderer_setDeviceOrientationFocused(swigCPtr, this, devOf);
  }

  /**
   * The set_ and get_ pairs reach the native field accessors directly, while
   * setDeviceOrientationFocused and isDeviceOrientationFocused go through separate native entry
   * points.
   */
  public void set_deviceOrientationFocused(boolean value) {
    MapRendererModuleJNI.MapRenderer__deviceOrientationFocused_set(swigCPtr, this, value);
  }

  public boolean get_deviceOrientationFocused() {
    return MapRendererModuleJNI.MapRenderer__deviceOrientationFocused_get(swigCPtr, this);
  }

  public void set_deviceOrientation(float value) {
    MapRendererModuleJNI.MapRenderer__deviceOrientation_set(swigCPtr, this, value);
  }

  public float get_deviceOrientation() {
    return MapRendererModuleJNI.MapRenderer__deviceOrientation_get(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return MapRendererModuleJNI.MapRenderer_swigGetRawPtr(swigCPtr, this);
  }

}
