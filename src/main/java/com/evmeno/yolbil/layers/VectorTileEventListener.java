/*
 * Gives Java code a handle on a native tile event listener through a pointer and an ownership
 * flag. Building one with no arguments creates an owned native listener tied back to this object,
 * so an override of onVectorTileClicked can answer clicks. Wrapping an existing pointer leaves
 * ownership as given. Freeing happens in delete, guarded so it runs at most once per object.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.ui.VectorTileClickInfo;
import com.evmeno.yolbil.utils.Log;

public class VectorTileEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorTileEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer makes repeat calls and finalize do nothing. The native listener is freed
   * only if this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileEventListenerModuleJNI.delete_VectorTileEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so delete here forgets the pointer without freeing the native
   * listener.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorTileEventListenerModuleJNI.VectorTileEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorTileEventListenerModuleJNI.VectorTileEventListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Zero maps to null, and a connected Java listener comes back as itself. Otherwise reflection
   * builds the class the native side names, looked up in this package through a (long, boolean)
   * constructor. Failures are logged and return null.
   */
  public static VectorTileEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
        return null;
    
    Object targetObject = VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetDirectorObject(cPtr, null);
    if (targetObject != null) {
        return (VectorTileEventListener)targetObject;
    }
    
    String clname = VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetClassName(cPtr, null);
    try {
        Class<?> cls = Class.forName("com.evmeno.yolbil.layers." + clname);
        java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
        return (VectorTileEventListener)ctor.newInstance(cPtr, cMemoryOwn);
    }
    catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clname + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * A base instance calls the plain native function, while any subclass goes through the
   * SwigExplicit variant.
   */
  public boolean onVectorTileClicked(VectorTileClickInfo clickInfo) {
    if (getClass() == VectorTileEventListener.class) return VectorTileEventListenerModuleJNI.VectorTileEventListener_onVectorTileClicked(swigCPtr, this, VectorTileClickInfo.getCPtr(clickInfo), clickInfo); else return VectorTileEventListenerModuleJNI.VectorTileEventListener_onVectorTileClickedSwigExplicitVectorTileEventListener(swigCPtr, this, VectorTileClickInfo.getCPtr(clickInfo), clickInfo);
  }

  public long swigGetRawPtr() {
    return VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorTileEventListenerModuleJNI.VectorTileEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * this(...) creates and owns the native listener first, then director_connect gets that flag and
   * a true weak-global flag.
   */
  public VectorTileEventListener() {
    this(VectorTileEventListenerModuleJNI.new_VectorTileEventListener(), true);
    VectorTileEventListenerModuleJNI.VectorTileEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
