/*
 * Wraps a native projection behind a Java handle and forwards conversions, name and identity
 * queries to the statics in EPSG3857ModuleJNI. swigCMemOwn decides whether this wrapper frees the
 * native object. delete releases it at most once, running its own step before Projection's, and
 * finalize calls delete as a fallback.
 */
package com.evmeno.yolbil.projections;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.utils.Log;

public class EPSG3857 extends Projection {
  /**
   * Native address, 0 after delete; it shadows Projection's private field, which holds the same
   * value.
   */
  private transient long swigCPtr;

  public EPSG3857(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EPSG3857 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before super.delete runs, so Projection does not free the same native
      // object a second time.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EPSG3857ModuleJNI.delete_EPSG3857(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static EPSG3857 swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = EPSG3857ModuleJNI.EPSG3857_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (EPSG3857)director;
    }
    String swigClassName = EPSG3857ModuleJNI.EPSG3857_swigGetClassName(cPtr, null);
    try {
        // With no Java object attached, the native class name picks a wrapper class in this
        // package, e.g. a name of EPSG4326 builds an EPSG4326 through its (long, boolean)
        // constructor; any failure, including a failed cast, is logged and gives null.
        Class<?> swigCls = Class.forName("com.evmeno.yolbil.projections." + swigClassName);
        return (EPSG3857)swigCls.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
      return null;
    }
  }

  public EPSG3857() {
    this(EPSG3857ModuleJNI.new_EPSG3857(), true);
  }

  public MapPos fromWgs84(MapPos pos) {
    return new MapPos(EPSG3857ModuleJNI.EPSG3857_fromWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }

  public MapPos toWgs84(MapPos pos) {
    return new MapPos(EPSG3857ModuleJNI.EPSG3857_toWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }

  public String getName() {
    return EPSG3857ModuleJNI.EPSG3857_getName(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return EPSG3857ModuleJNI.EPSG3857_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return EPSG3857ModuleJNI.EPSG3857_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return EPSG3857ModuleJNI.EPSG3857_swigGetDirectorObject(swigCPtr, this);
  }

}
