/*
 * Wraps a native vector data source that renderers query for vector elements, and lets Java
 * subclasses supply that data. A subclass is built through the protected constructor with a
 * projection. That constructor creates the native object and connects it back to the Java
 * instance, so native code can call the overridden getDataExtent and loadElements. delete frees
 * the native object only when this wrapper owns it, and finalize calls delete.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.datasources.components.VectorData;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.renderers.components.CullState;
import com.evmeno.yolbil.utils.Log;

public class VectorDataSource {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public VectorDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer makes any later call, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorDataSourceModuleJNI.delete_VectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so only the Java-side pointer is released.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, true);
  }

  public static VectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean ownMemory) {
    if (cPtr == 0) {
        return null;
    }
    // Returns the Java object already bound to this native pointer when there is one. Otherwise it
    // builds a wrapper by native class name in this package, logging and returning null on any
    // failure.
    VectorDataSource swigDirectorObject = (VectorDataSource)VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(cPtr, null);                                    
    if (swigDirectorObject != null) {
        return swigDirectorObject;
    }
    String name = VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(cPtr, null );                                                    
    try {
        Class<?> clz = Class.forName("com.evmeno.yolbil.datasources." + name);
        java.lang.reflect.Constructor<?> constructor = clz.getDeclaredConstructor(new Class<?>[] { Long.TYPE, Boolean.TYPE });
        Object instance = constructor.newInstance(new Object[] { cPtr, ownMemory });
        return (VectorDataSource)instance;
    }
    catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
        return null;
    }
  }

  public MapBounds getDataExtent() {
    // The returned native bounds are wrapped with ownership. A subclass takes the explicit
    // base-class path, so calling super from an override does not loop back into Java.
    return new MapBounds((getClass() == VectorDataSource.class) ? VectorDataSourceModuleJNI.VectorDataSource_getDataExtent(swigCPtr, this) : VectorDataSourceModuleJNI.VectorDataSource_getDataExtentSwigExplicitVectorDataSource(swigCPtr, this), true);
  }

  public Projection getProjection() {
    long cPtr = VectorDataSourceModuleJNI.VectorDataSource_getProjection(swigCPtr, this);
    // A 0 pointer gives null; otherwise the projection is wrapped as its most specific known
    // class, with ownership.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public VectorData loadElements(CullState state) {
    // Uses the virtual native call even for subclasses; a 0 result gives null.
    long cPtr = VectorDataSourceModuleJNI.VectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(state), state);
    return (cPtr == 0) ? null : new VectorData(cPtr, true);
  }

  public void notifyElementsChanged() {
    VectorDataSourceModuleJNI.VectorDataSource_notifyElementsChanged(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(swigCPtr, this);
  }

  protected VectorDataSource(Projection proj) {
    // Both the projection's pointer and its wrapper are passed. The new native object is owned
    // here and then connected, so native calls reach this object's overrides.
    this(VectorDataSourceModuleJNI.new_VectorDataSource(Projection.getCPtr(proj), proj), true);
    VectorDataSourceModuleJNI.VectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
