/*
 * Wraps a native tile-download listener so Java code can call it and can also subclass it to
 * receive download events. Each instance holds a native pointer and an ownership flag. delete
 * frees the native object only when the flag is set, and finalize calls delete as a fallback. The
 * no-argument constructor creates a native object and connects it back to this Java object, so
 * native code can reach overridden callbacks. Each callback method chooses between the dynamic
 * native call and an explicit base-class call, depending on whether this object is a subclass
 * instance.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.utils.Log;

public class TileDownloadListener {
  /**
   * Address of the native object; it is 0 once deleted.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;

  public TileDownloadListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this listener into native calls; a null listener maps to pointer 0.
   */
  public static long getCPtr(TileDownloadListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The pointer is zeroed after the first run, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDownloadListenerModuleJNI.delete_TileDownloadListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so delete only drops the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TileDownloadListenerModuleJNI.TileDownloadListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileDownloadListenerModuleJNI.TileDownloadListener_change_ownership(this, swigCPtr, true);
  }

  public static TileDownloadListener swigCreatePolymorphicInstance(long cPtr, boolean ownMemory) {
    if (cPtr == 0) {
        return null;
    }
    // If the native object is already bound to a Java object, such as a subclass instance, that
    // same object is returned instead of a new wrapper.
    TileDownloadListener swigDirectorObject = (TileDownloadListener)TileDownloadListenerModuleJNI.TileDownloadListener_swigGetDirectorObject(cPtr, null);                                    
    if (swigDirectorObject != null) {
        return swigDirectorObject;
    }
    // Otherwise the native class name is resolved in this package and built through its (long,
    // boolean) constructor. Any failure, including a failed cast, is logged and gives null.
    String name = TileDownloadListenerModuleJNI.TileDownloadListener_swigGetClassName(cPtr, null );                                                    
    try {
        Class<?> clz = Class.forName("com.evmeno.yolbil.datasources." + name);
        java.lang.reflect.Constructor<?> constructor = clz.getDeclaredConstructor(new Class<?>[] { Long.TYPE, Boolean.TYPE });
        Object instance = constructor.newInstance(new Object[] { cPtr, ownMemory });
        return (TileDownloadListener)instance;
    }
    catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
        return null;
    }
  }

  public void onDownloadStarting(int totalTileCount) {
    // An exact TileDownloadListener uses the virtual native call. A subclass uses the explicit
    // base-class call, so super.onDownloadStarting inside an override does not dispatch back into
    // Java and recurse.
    if (getClass() == TileDownloadListener.class) TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadStarting(swigCPtr, this, totalTileCount); else TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadStartingSwigExplicitTileDownloadListener(swigCPtr, this, totalTileCount);
  }

  public void onDownloadProgress(float progress) {
    if (getClass() == TileDownloadListener.class) TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadProgress(swigCPtr, this, progress); else TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadProgressSwigExplicitTileDownloadListener(swigCPtr, this, progress);
  }

  public void onDownloadCompleted() {
    if (getClass() == TileDownloadListener.class) TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadCompleted(swigCPtr, this); else TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadCompletedSwigExplicitTileDownloadListener(swigCPtr, this);
  }

  public void onDownloadFailed(MapTile tile) {
    if (getClass() == TileDownloadListener.class) TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadFailed(swigCPtr, this, MapTile.getCPtr(tile), tile); else TileDownloadListenerModuleJNI.TileDownloadListener_onDownloadFailedSwigExplicitTileDownloadListener(swigCPtr, this, MapTile.getCPtr(tile), tile);
  }

  public long swigGetRawPtr() {
    return TileDownloadListenerModuleJNI.TileDownloadListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TileDownloadListenerModuleJNI.TileDownloadListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileDownloadListenerModuleJNI.TileDownloadListener_swigGetDirectorObject(swigCPtr, this);
  }

  public TileDownloadListener() {
    // The new native object is owned by this wrapper. The connect call then binds it to this Java
    // object, so native events reach overridden methods.
    this(TileDownloadListenerModuleJNI.new_TileDownloadListener(), true);
    TileDownloadListenerModuleJNI.TileDownloadListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
