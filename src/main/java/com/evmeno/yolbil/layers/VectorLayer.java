/*
 * Wraps a native vector layer built over a VectorDataSource, extending Layer and keeping its own
 * copy of the pointer alongside the one handed to the superclass. Getters rebuild Java objects
 * from native pointers and map zero to null. Setters pass each argument as both pointer and
 * object. delete clears this class's pointer before handing on to Layer's delete.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.datasources.VectorDataSource;
import com.evmeno.yolbil.utils.Log;

public class VectorLayer extends Layer {
  private transient long swigCPtr;

  public VectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is the one inherited through Layer. When the pointer was live, the flag is
   * cleared before delete_VectorLayer, so super.delete() then runs with the flag false and this
   * pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorLayerModuleJNI.delete_VectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Lookup order: zero gives null, then a director object is returned as is. Otherwise the
   * reported class name is resolved in this package and built by reflection through its (long,
   * boolean) constructor. Errors are logged and give null.
   */
  public static VectorLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
        return null;
    
    Object targetObject = VectorLayerModuleJNI.VectorLayer_swigGetDirectorObject(cPtr, null);
    if (targetObject != null) {
        return (VectorLayer)targetObject;
    }
    
    String clname = VectorLayerModuleJNI.VectorLayer_swigGetClassName(cPtr, null);
    try {
        Class<?> cls = Class.forName("com.evmeno.yolbil.layers." + clname);
        java.lang.reflect.Constructor<?> ctor = cls.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
        return (VectorLayer)ctor.newInstance(cPtr, cMemoryOwn);
    }
    catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clname + " error: " + e.getMessage());
    }
    return null;
  }

  /**
   * A null data source is sent as pointer 0 through getCPtr, and the resulting layer is owned by
   * this wrapper.
   */
  public VectorLayer(VectorDataSource dataSource) {
    this(VectorLayerModuleJNI.new_VectorLayer(VectorDataSource.getCPtr(dataSource), dataSource), true);
  }

  public VectorDataSource getDataSource() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getDataSource(swigCPtr, this);
    // Each call builds a new wrapper with ownership true from the current native pointer, unless
    // that pointer is zero.
    return (cPtr == 0) ? null : VectorDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  public VectorElementEventListener getVectorElementEventListener() {
    long cPtr = VectorLayerModuleJNI.VectorLayer_getVectorElementEventListener(swigCPtr, this);
    return (cPtr == 0) ? null : VectorElementEventListener.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setVectorElementEventListener(VectorElementEventListener listener) {
    // A null listener is sent as pointer 0.
    VectorLayerModuleJNI.VectorLayer_setVectorElementEventListener(swigCPtr, this, VectorElementEventListener.getCPtr(listener), listener);
  }

  public boolean isZBuffering() {
    return VectorLayerModuleJNI.VectorLayer_isZBuffering(swigCPtr, this);
  }

  public void setZBuffering(boolean enabled) {
    VectorLayerModuleJNI.VectorLayer_setZBuffering(swigCPtr, this, enabled);
  }

  public boolean isUpdateInProgress() {
    return VectorLayerModuleJNI.VectorLayer_isUpdateInProgress(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorLayerModuleJNI.VectorLayer_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorLayerModuleJNI.VectorLayer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorLayerModuleJNI.VectorLayer_swigGetDirectorObject(swigCPtr, this);
  }

}
