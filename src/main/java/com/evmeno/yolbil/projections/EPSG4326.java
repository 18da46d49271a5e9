/*
 * Wraps a native projection behind a Java handle and sends WGS84 conversions, name and identity
 * queries to the statics in EPSG4326ModuleJNI. The handle in swigCPtr mirrors Projection's copy,
 * and swigCMemOwn says whether this wrapper frees the native object. delete does so once, then
 * zeroes both handles through super.delete.
 */
package com.evmeno.yolbil.projections;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.utils.Log;

public class EPSG4326 extends Projection {
  private transient long swigCPtr;

  public EPSG4326(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EPSG4326 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable, because both the finalizer and explicit callers may reach it;
   * once the handles are zeroed, later calls skip the native free in both classes.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EPSG4326ModuleJNI.delete_EPSG4326(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static EPSG4326 swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object already attached to the native one is returned directly, so no second wrapper
    // is made for it.
    Object director = EPSG4326ModuleJNI.EPSG4326_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (EPSG4326)director;
    }
    String swigClassName = EPSG4326ModuleJNI.EPSG4326_swigGetClassName(cPtr, null);
    try {
        Class<?> swigCls = Class.forName("com.evmeno.yolbil.projections." + swigClassName);
        return (EPSG4326)swigCls.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
      return null;
    }
  }

  public EPSG4326() {
    this(EPSG4326ModuleJNI.new_EPSG4326(), true);
  }

  public MapPos fromWgs84(MapPos pos) {
    // The returned address is wrapped as owned, so the new MapPos, not this projection, is
    // responsible for freeing it.
    return new MapPos(EPSG4326ModuleJNI.EPSG4326_fromWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }

  public MapPos toWgs84(MapPos pos) {
    return new MapPos(EPSG4326ModuleJNI.EPSG4326_toWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }

  public String getName() {
    return EPSG4326ModuleJNI.EPSG4326_getName(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return EPSG4326ModuleJNI.EPSG4326_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return EPSG4326ModuleJNI.EPSG4326_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return EPSG4326ModuleJNI.EPSG4326_swigGetDirectorObject(swigCPtr, this);
  }

}
