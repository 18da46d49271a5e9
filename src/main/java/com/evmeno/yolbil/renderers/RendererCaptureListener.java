/*
 * Receives rendered map images from native code through onMapRendered, which a subclass overrides
 * and passes to MapRenderer.captureRendering. Native code calls the entry point in
 * RendererCaptureListenerModuleJNI, which wraps the bitmap handle and calls onMapRendered on the
 * connected object. The no-argument constructor creates and connects the native listener, and
 * delete frees it only while owned.
 */
package com.evmeno.yolbil.renderers;

import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * 
 * This class is used to capture rendered map data.
 *
 */
public class RendererCaptureListener {
  /**
   * Ownership flag read by delete.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; zero after delete.
   */
  private transient long swigCPtr;

  public RendererCaptureListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RendererCaptureListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized; the flag is cleared before the native delete and the handle is zeroed, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RendererCaptureListenerModuleJNI.delete_RendererCaptureListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Leaves the native object alive and only drops this wrapper's handle.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RendererCaptureListenerModuleJNI.RendererCaptureListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RendererCaptureListenerModuleJNI.RendererCaptureListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Reuses the connected Java object when there is one; otherwise it reflects on the class name
   * reported by native code, logging the error and returning null if that fails.
   */
  public static RendererCaptureListener swigCreatePolymorphicInstance(long ptr, boolean use_register) {
    if (ptr == 0)
      return null;
    Object ptr_target = RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetDirectorObject(ptr, null);
    if (ptr_target == null) {
      String orig_classname = RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetClassName(ptr, null);
      try {
        Class<?> clsname = Class.forName("com.evmeno.yolbil.renderers."+orig_classname);
        Class<?>[] sparams = { Long.TYPE,
            Boolean.TYPE };
        Object[] cptr = { ptr, use_register };
        Constructor<?> swig_constr = clsname.getDeclaredConstructor(sparams);
        return (RendererCaptureListener)swig_constr.newInstance(cptr);
      } catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: "+orig_classname+" error: "+e.getMessage());
      }
    }
    return (RendererCaptureListener)ptr_target;
  }


  public void onMapRendered(com.evmeno.yolbil.graphics.Bitmap bitmap) {
    // The bitmap is passed both as a handle and as the Java object, with a null bitmap giving
    // handle 0. Subclasses use the explicit base entry, so super does not dispatch back into Java.
    if (getClass() == RendererCaptureListener.class) RendererCaptureListenerModuleJNI.RendererCaptureListener_onMapRendered(swigCPtr, this, com.evmeno.yolbil.graphics.Bitmap.getCPtr(bitmap), bitmap); else RendererCaptureListenerModuleJNI.RendererCaptureListener_onMapRenderedSwigExplicitRendererCaptureListener(swigCPtr, this, com.evmeno.yolbil.graphics.Bitmap.getCPtr(bitmap), bitmap);
  }


  public long swigGetRawPtr() {
    return RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RendererCaptureListenerModuleJNI.RendererCaptureListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * Creates and owns a native listener, then connects this object so captures reach its
   * onMapRendered.
   */
  public RendererCaptureListener() {
    this(RendererCaptureListenerModuleJNI.new_RendererCaptureListener(), true);
    RendererCaptureListenerModuleJNI.RendererCaptureListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
