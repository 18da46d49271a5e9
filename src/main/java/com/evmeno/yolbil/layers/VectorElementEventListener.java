/*
 * Wraps a native element event listener in a Java object that holds its pointer and an ownership
 * flag. The no-argument constructor creates a native listener owned by this object and connects it
 * back to this instance, so subclasses can override onVectorElementClicked. The (long, boolean)
 * constructor only wraps an existing pointer. delete, called directly or by finalize, frees the
 * native object only while ownership is held, and swigCreatePolymorphicInstance turns a bare
 * pointer back into a Java object.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.ui.VectorElementClickInfo;
import com.evmeno.yolbil.utils.Log;

public class VectorElementEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorElementEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the pointer is zeroed on the first call, so a later call or the
   * finalizer does nothing. The flag is cleared before the native delete, so this object frees the
   * native listener at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementEventListenerModuleJNI.delete_VectorElementEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes delete only drop the pointer, leaving the native object in
   * place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorElementEventListenerModuleJNI.VectorElementEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorElementEventListenerModuleJNI.VectorElementEventListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * A zero pointer gives null, and a reported director object is returned as the same Java
   * instance. Otherwise the native class name is prefixed with this package and its (long,
   * boolean) constructor is called by reflection. Any failure, such as a name with no matching
   * class, is logged and yields null.
   */
  public static VectorElementEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
        return null;
    
    Object targetObject = VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetDirectorObject(cPtr, null);
    if (targetObject != null) {
        return (VectorElementEventListener)targetObject;
    }
    
    String clname = VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetClassName(cPtr, null);
    try {
        Class<?> cls = Class.forName("com.evmeno.yolbil.layers." + clname);
        java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
        return (VectorElementEventListener)ctor.newInstance(cPtr, cMemoryOwn);
    }
    catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clname + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * An object of exactly this class uses the plain native call, and any subclass uses the
   * SwigExplicit variant. A subclass that calls super therefore reaches a different native
   * function than a base instance does.
   */
  public boolean onVectorElementClicked(VectorElementClickInfo clickInfo) {
    if (getClass() == VectorElementEventListener.class) return VectorElementEventListenerModuleJNI.VectorElementEventListener_onVectorElementClicked(swigCPtr, this, VectorElementClickInfo.getCPtr(clickInfo), clickInfo); else return VectorElementEventListenerModuleJNI.VectorElementEventListener_onVectorElementClickedSwigExplicitVectorElementEventListener(swigCPtr, this, VectorElementClickInfo.getCPtr(clickInfo), clickInfo);
  }

  public long swigGetRawPtr() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementEventListenerModuleJNI.VectorElementEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * this(...) first creates and owns the native listener. director_connect then gets that
   * ownership flag and true for the weak-global flag.
   */
  public VectorElementEventListener() {
    this(VectorElementEventListenerModuleJNI.new_VectorElementEventListener(), true);
    VectorElementEventListenerModuleJNI.VectorElementEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
