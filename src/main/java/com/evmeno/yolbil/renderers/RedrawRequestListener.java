/*
 * Lets native code ask Java for a redraw by calling onRedrawRequested on a connected subclass,
 * through RedrawRequestListenerModuleJNI. The no-argument constructor creates and connects the
 * native object, and delete frees it only while this wrapper owns it.
 * swigCreatePolymorphicInstance turns native handles back into the connected Java object, or into
 * a new wrapper built by reflection.
 */
package com.evmeno.yolbil.renderers;

import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * 
 * This class is used to redraw requests without waiting for an application event loop.
 *
 */
public class RedrawRequestListener {
  /**
   * Ownership flag consulted by delete; changed by the ownership methods and cleared on director
   * disconnect.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; zero after delete.
   */
  private transient long swigCPtr;

  public RedrawRequestListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RedrawRequestListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, clearing the flag before the native delete so a second call cannot free
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RedrawRequestListenerModuleJNI.delete_RedrawRequestListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops the handle without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks this wrapper as the owner, here and on the native side, so delete will free the object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Zero gives null; an existing director object is returned as is; otherwise a wrapper of the
   * class named by native code is built with its (long, boolean) constructor, and null is returned
   * if that fails.
   */
  public static RedrawRequestListener swigCreatePolymorphicInstance(long ptr, boolean use_register) {
    if (ptr == 0)
      return null;
    Object ptr_target = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(ptr, null);
    if (ptr_target == null) {
      String orig_classname = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(ptr, null);
      try {
        Class<?> clsname = Class.forName("com.evmeno.yolbil.renderers."+orig_classname);
        Class<?>[] sparams = { Long.TYPE,
            Boolean.TYPE };
        Object[] cptr = { ptr, use_register };
        Constructor<?> swig_constr = clsname.getDeclaredConstructor(sparams);
        return (RedrawRequestListener)swig_constr.newInstance(cptr);
      } catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: "+orig_classname+" error: "+e.getMessage());
      }
    }
    return (RedrawRequestListener)ptr_target;
  }


  public void onRedrawRequested() {
    // Exact base instances use ordinary dispatch; subclasses use the explicit base entry, so
    // calling super does not come back to the override.
    if (getClass() == RedrawRequestListener.class) RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequested(swigCPtr, this); else RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(swigCPtr, this);
  }


  public long swigGetRawPtr() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * Owns the new native object and connects this instance so native redraw requests reach the
   * override.
   */
  public RedrawRequestListener() {
    this(RedrawRequestListenerModuleJNI.new_RedrawRequestListener(), true);
    RedrawRequestListenerModuleJNI.RedrawRequestListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
