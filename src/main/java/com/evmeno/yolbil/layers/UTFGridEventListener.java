/*
 * Wraps a native UTF grid event listener so Java code can subclass it and answer grid clicks with
 * a boolean result. The no-argument constructor creates an owned native object and connects it as
 * a director, so native click events reach a Java override through UTFGridEventListenerModuleJNI.
 * delete() frees the native object only when this wrapper owns it, and zeroes the handle either
 * way. swigCreatePolymorphicInstance rebuilds a Java wrapper from a raw pointer.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.ui.UTFGridClickInfo;
import com.evmeno.yolbil.utils.Log;

public class UTFGridEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public UTFGridEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UTFGridEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the ownership flag is cleared before the free, and the handle is
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        UTFGridEventListenerModuleJNI.delete_UTFGridEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops the handle without freeing, because ownership is cleared first.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    UTFGridEventListenerModuleJNI.UTFGridEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    UTFGridEventListenerModuleJNI.UTFGridEventListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Prefers the connected Java object. Otherwise it loads the class named by the native side from
   * this package, logs any failure and returns null.
   */
  public static UTFGridEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object target = UTFGridEventListenerModuleJNI.UTFGridEventListener_swigGetDirectorObject(cPtr, null);
    
    if(target != null) {
      return(UTFGridEventListener)target;
    }
    String clsName = UTFGridEventListenerModuleJNI.UTFGridEventListener_swigGetClassName(cPtr, null);
    try {
      Class<?> clz = Class.forName("com.evmeno.yolbil.layers." + clsName);
      java.lang.reflect.Constructor<?> ctor = clz.getDeclaredConstructor(new Class[]{long.class, boolean.class});
      return (UTFGridEventListener)ctor.newInstance(cPtr, cMemoryOwn);
    } catch (Exception ex) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clsName + " error: " + ex.getMessage());
    }
    return null;
  }

  public boolean onUTFGridClicked(UTFGridClickInfo clickInfo) {
    // The base class uses the normal native call. A subclass uses the explicit base variant, so a
    // super call does not route back through the director into the override.
    return (getClass() == UTFGridEventListener.class) ? UTFGridEventListenerModuleJNI.UTFGridEventListener_onUTFGridClicked(swigCPtr, this, UTFGridClickInfo.getCPtr(clickInfo), clickInfo) : UTFGridEventListenerModuleJNI.UTFGridEventListener_onUTFGridClickedSwigExplicitUTFGridEventListener(swigCPtr, this, UTFGridClickInfo.getCPtr(clickInfo), clickInfo);
  }

  public long swigGetRawPtr() {
    return UTFGridEventListenerModuleJNI.UTFGridEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return UTFGridEventListenerModuleJNI.UTFGridEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return UTFGridEventListenerModuleJNI.UTFGridEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  public UTFGridEventListener() {
    this(UTFGridEventListenerModuleJNI.new_UTFGridEventListener(), true);
    // Connects only after this(...) has stored the handle, passing true for weak_global.
    UTFGridEventListenerModuleJNI.UTFGridEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
