/*
 * Bridges render-loop callbacks between native code and Java. A subclass created with the
 * no-argument constructor is connected as a director, so native calls into onSurfaceChanged,
 * onBeforeDrawFrame and onAfterDrawFrame reach its Java overrides through
 * MapRendererListenerModuleJNI. Handles coming back from native code are turned into Java objects
 * by swigCreatePolymorphicInstance, which prefers the existing director object. Ownership of the
 * native object moves with swigReleaseOwnership and swigTakeOwnership, and delete honours it.
 */
package com.evmeno.yolbil.renderers;

import com.evmeno.yolbil.utils.Log;

import java.lang.reflect.Constructor;

/**
 * 
 * This class is used to listen map renderer events and synchronize application events with the map renderer.
 * As an input parameter to the setMapRendererListener function of the MapRenderer object, you must use your own 
 * class object that extends this.
 * You can listen to events like Surface changed, get called whenever current frame drawing begins or ends.
 *
 */
public class MapRendererListener {
  /**
   * Decides whether delete frees the native listener.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native handle; zero after delete or director disconnect.
   */
  private transient long swigCPtr;

  public MapRendererListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapRendererListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before freeing, and the handle is zeroed, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapRendererListenerModuleJNI.delete_MapRendererListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the following delete only drops the handle and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and tells the native side, so that native code becomes responsible for
   * the object's lifetime.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapRendererListenerModuleJNI.MapRendererListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapRendererListenerModuleJNI.MapRendererListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns null for a zero handle. Otherwise it returns the Java object already connected to that
   * native listener; if there is none, it builds a wrapper of the class named by the native side
   * through its (long, boolean) constructor.
   */
  public static MapRendererListener swigCreatePolymorphicInstance(long ptr, boolean use_register) {
    if (ptr == 0)
      return null;
    Object ptr_target = MapRendererListenerModuleJNI.MapRendererListener_swigGetDirectorObject(ptr, null);
    if (ptr_target == null) {
      String orig_classname = MapRendererListenerModuleJNI.MapRendererListener_swigGetClassName(ptr, null);
      try {
        // The class name from native code must name a class in this package that has a declared
        // (long, boolean) constructor; any reflection failure is logged and null is returned.
        Class<?> clsname = Class.forName("com.evmeno.yolbil.renderers."+orig_classname);
        Class<?>[] sparams = { Long.TYPE,
            Boolean.TYPE };
        Object[] cptr = { ptr, use_register };
        Constructor<?> swig_constr = clsname.getDeclaredConstructor(sparams);
        return (MapRendererListener)swig_constr.newInstance(cptr);
      } catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: "+orig_classname+" error: "+e.getMessage());
      }
    }
    return (MapRendererListener)ptr_target;
  }


  public void onSurfaceChanged(int width, int height) {
    // On the base class this uses the ordinary native dispatch. On a subclass, for example when an
    // override calls super, it calls the explicit base implementation, so the call does not loop
    // back into the Java override.
    if (getClass() == MapRendererListener.class) MapRendererListenerModuleJNI.MapRendererListener_onSurfaceChanged(swigCPtr, this, width, height); else MapRendererListenerModuleJNI.MapRendererListener_onSurfaceChangedSwigExplicitMapRendererListener(swigCPtr, this, width, height);
  }

  public void onBeforeDrawFrame() {
    if (getClass() == MapRendererListener.class) MapRendererListenerModuleJNI.MapRendererListener_onBeforeDrawFrame(swigCPtr, this); else MapRendererListenerModuleJNI.MapRendererListener_onBeforeDrawFrameSwigExplicitMapRendererListener(swigCPtr, this);
  }

  public void onAfterDrawFrame() {
    if (getClass() == MapRendererListener.class) MapRendererListenerModuleJNI.MapRendererListener_onAfterDrawFrame(swigCPtr, this); else MapRendererListenerModuleJNI.MapRendererListener_onAfterDrawFrameSwigExplicitMapRendererListener(swigCPtr, this);
  }


  public long swigGetRawPtr() {
    return MapRendererListenerModuleJNI.MapRendererListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MapRendererListenerModuleJNI.MapRendererListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapRendererListenerModuleJNI.MapRendererListener_swigGetDirectorObject(swigCPtr, this);
  }

  /**
   * Creates and owns a new native listener, then registers this object so native callbacks reach
   * its overrides; the last argument asks for a weak global reference.
   */
  public MapRendererListener() {
    this(MapRendererListenerModuleJNI.new_MapRendererListener(), true);
    MapRendererListenerModuleJNI.MapRendererListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
