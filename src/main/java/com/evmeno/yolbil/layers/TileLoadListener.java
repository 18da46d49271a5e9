/*
 * Wraps a native tile-load listener behind a long handle so Java code can subclass it and receive
 * callbacks. The handle and ownership flag set at construction decide whether delete() frees the
 * native object. delete() zeroes the handle, so a repeat call does nothing. The no-argument
 * constructor creates and owns a native object, then connects it as a director so native callbacks
 * reach Java overrides through TileLoadListenerModuleJNI. swigCreatePolymorphicInstance turns a
 * raw native pointer back into a Java object and prefers a Java instance that is already
 * connected.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.utils.Log;

public class TileLoadListener {
  /**
   * Native handle. It is 0 after delete(), and later calls then forward a zero handle.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public TileLoadListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileLoadListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and an explicit call cannot free the same handle twice. The
   * object is freed only when owned, and the handle is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileLoadListenerModuleJNI.delete_TileLoadListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so delete() only drops the handle and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TileLoadListenerModuleJNI.TileLoadListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileLoadListenerModuleJNI.TileLoadListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * A pointer whose native object already has a connected Java object returns that object.
   * Otherwise the native class name, for example TileLoadListener, is loaded from this package and
   * built with its (long, boolean) constructor. Any reflection or cast failure is logged and
   * yields null.
   */
  public static TileLoadListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object target = TileLoadListenerModuleJNI.TileLoadListener_swigGetDirectorObject(cPtr, null);
    
    if(target != null) {
      return(TileLoadListener)target;
    }
    String clsName = TileLoadListenerModuleJNI.TileLoadListener_swigGetClassName(cPtr, null);
    try {
      Class<?> clz = Class.forName("com.evmeno.yolbil.layers." + clsName);
      java.lang.reflect.Constructor<?> ctor = clz.getDeclaredConstructor(new Class[]{long.class, boolean.class});
      return (TileLoadListener)ctor.newInstance(cPtr, cMemoryOwn);
    } catch (Exception ex) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clsName + " error: " + ex.getMessage());
    }
    return null;
  }

  public void onVisibleTilesLoaded() {
    // An exact TileLoadListener calls the normal native method. A subclass calls the explicit base
    // variant, so a super call from an override does not loop back through the director into
    // itself.
    if (getClass() == TileLoadListener.class) TileLoadListenerModuleJNI.TileLoadListener_onVisibleTilesLoaded(swigCPtr, this); else TileLoadListenerModuleJNI.TileLoadListener_onVisibleTilesLoadedSwigExplicitTileLoadListener(swigCPtr, this);
  }

  public void onPreloadingTilesLoaded() {
    if (getClass() == TileLoadListener.class) TileLoadListenerModuleJNI.TileLoadListener_onPreloadingTilesLoaded(swigCPtr, this); else TileLoadListenerModuleJNI.TileLoadListener_onPreloadingTilesLoadedSwigExplicitTileLoadListener(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return TileLoadListenerModuleJNI.TileLoadListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TileLoadListenerModuleJNI.TileLoadListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileLoadListenerModuleJNI.TileLoadListener_swigGetDirectorObject(swigCPtr, this);
  }

  public TileLoadListener() {
    this(TileLoadListenerModuleJNI.new_TileLoadListener(), true);
    // This must follow this(...), because it needs swigCPtr to be set. It passes the current
    // ownership, which is true, and true for weak_global.
    TileLoadListenerModuleJNI.TileLoadListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
