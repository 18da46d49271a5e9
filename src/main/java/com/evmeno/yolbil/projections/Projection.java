/*
 * Base wrapper for native projections. It holds the native handle and the ownership flag that
 * subclasses reuse, and forwards bounds, WGS84 and latitude/longitude conversions, name and
 * identity queries to ProjectionModuleJNI. Wrappers are compared by the native raw pointer, not by
 * Java identity. swigCreatePolymorphicInstance turns a bare native address into the most specific
 * Java wrapper it can find. delete frees the native object only when this wrapper owns it.
 */
package com.evmeno.yolbil.projections;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.utils.Log;

public class Projection {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; it is protected so subclass delete
   * methods can clear it before calling up here.
   */
  protected transient boolean swigCMemOwn;

  public Projection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ProjectionModuleJNI.delete_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Projection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = ProjectionModuleJNI.Projection_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Projection)director;
    }
    String swigClassName = ProjectionModuleJNI.Projection_swigGetClassName(cPtr, null);
    try {
        Class<?> swigCls = Class.forName("com.evmeno.yolbil.projections." + swigClassName);
        return (Projection)swigCls.getDeclaredConstructor(new Class[] {Long.TYPE, Boolean.TYPE}).newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception ex) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
      return null;
    }
  }

  public boolean equals(Object otherObject) {
    // Two wrappers over the same native object are equal even when they are distinct Java objects
    // or different subclasses.
    return otherObject instanceof Projection && ((Projection) otherObject).swigGetRawPtr() == swigGetRawPtr();
  }

  public int hashCode() {
    // Truncates the raw pointer to int, which keeps equal wrappers on equal hashes.
    return (int) swigGetRawPtr();
  }

  public MapBounds getBounds() {
    return new MapBounds(ProjectionModuleJNI.Projection_getBounds(swigCPtr, this), true);
  }

  public MapPos fromWgs84(MapPos pos) {
    return new MapPos(ProjectionModuleJNI.Projection_fromWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }

  public MapPos toWgs84(MapPos pos) {
    return new MapPos(ProjectionModuleJNI.Projection_toWgs84(swigCPtr, this, MapPos.getCPtr(pos), pos), true);
  }

  public MapPos fromLatLong(double lat, double lon) {
    // Latitude comes before longitude here, while toLatLong takes the projected x and then y.
    return new MapPos(ProjectionModuleJNI.Projection_fromLatLong(swigCPtr, this, lat, lon), true);
  }

  public MapPos toLatLong(double x, double y) {
    return new MapPos(ProjectionModuleJNI.Projection_toLatLong(swigCPtr, this, x, y), true);
  }

  public String getName() {
    return ProjectionModuleJNI.Projection_getName(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return ProjectionModuleJNI.Projection_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return ProjectionModuleJNI.Projection_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return ProjectionModuleJNI.Projection_swigGetDirectorObject(swigCPtr, this);
  }

}
