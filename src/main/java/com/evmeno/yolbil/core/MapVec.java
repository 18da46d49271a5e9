/*
 * Wraps a native vector of double components and exposes arithmetic on it through MapVecModuleJNI.
 * Operations that yield a vector (add, sub, mul, div, getNormalized, crossProduct3D) receive a
 * native handle and wrap it in a fresh owning MapVec. length, dotProduct and crossProduct2D return
 * plain doubles. equals and hashCode delegate to native code. Vectors created in Java own their
 * native object, which delete() or finalize() frees once.
 */
package com.evmeno.yolbil.core;

public class MapVec {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapVec(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapVec obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize()
  {
     delete();
  }
  
  public synchronized void delete()
  {
     if (swigCPtr != 0)
     {
        if (swigCMemOwn)
        {
           swigCMemOwn = false;
           MapVecModuleJNI.delete_MapVec(swigCPtr);
        }
        swigCPtr = 0;
     }
  }
  
  @Override
  public boolean equals(Object obj) {
    // The cast happens only after the instanceof test, so null and other types return false
    // without reaching native code.
    if(obj instanceof MapVec) {
      return equalsInternal((MapVec)obj);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
      return hashCodeInternal();
  }
  
  public MapVec()
  {
     this(MapVecModuleJNI.new_MapVec__SWIG_0(), true);
  }
  
  public MapVec(double x, double y)
  {
     this(MapVecModuleJNI.new_MapVec__SWIG_1(x, y), true);
  }
  
  /**
   * Three-argument form. The two-argument constructor above passes only x and y to a separate
   * native constructor.
   */
  public MapVec(double x, double y, double z)
  {
     this(MapVecModuleJNI.new_MapVec__SWIG_2(x, y, z), true);
  }
  
  public double getX()
  {
     return MapVecModuleJNI.MapVec_getX(swigCPtr, this);
  }
  
  public double getY()
  {
     return MapVecModuleJNI.MapVec_getY(swigCPtr, this);
  }
  
  public double getZ()
  {
     return MapVecModuleJNI.MapVec_getZ(swigCPtr, this);
  }
  
  public MapVec add(MapVec v)
  {
     // The operand goes as handle plus object, and a null operand becomes handle 0 through
     // getCPtr. The returned wrapper owns its result, so a chain such as a.add(b).mul(2) creates
     // an intermediate MapVec whose native object is freed only by its delete() or by
     // finalization.
     return new MapVec(MapVecModuleJNI.MapVec_add(swigCPtr, this, MapVec.getCPtr(v), v), true);
  }
  
  public MapVec sub(MapVec v)
  {
     return new MapVec(MapVecModuleJNI.MapVec_sub(swigCPtr, this, MapVec.getCPtr(v), v), true);
  }
  
  public MapVec mul(double factor)
  {
     return new MapVec(MapVecModuleJNI.MapVec_mul(swigCPtr, this, factor), true);
  }
  
  public MapVec div(double factor)
  {
     return new MapVec(MapVecModuleJNI.MapVec_div(swigCPtr, this, factor), true);
  }
  
  private boolean equalsInternal(MapVec v)
  {
     return MapVecModuleJNI.MapVec_equalsInternal(swigCPtr, this, MapVec.getCPtr(v), v);
  }
  
  public double length()
  {
     return MapVecModuleJNI.MapVec_length(swigCPtr, this);
  }
  
  public MapVec getNormalized()
  {
     return new MapVec(MapVecModuleJNI.MapVec_getNormalized(swigCPtr, this), true);
  }
  
  public double crossProduct2D(MapVec v)
  {
     // Unlike crossProduct3D below, which wraps a returned handle in a new owning MapVec, this
     // yields a single double.
     return MapVecModuleJNI.MapVec_crossProduct2D(swigCPtr, this, MapVec.getCPtr(v), v);
  }
  
  public MapVec crossProduct3D(MapVec v)
  {
    return new MapVec(MapVecModuleJNI.MapVec_crossProduct3D(swigCPtr, this, MapVec.getCPtr(v), v), true);
  }
  
  public double dotProduct(MapVec v)
  {
    return MapVecModuleJNI.MapVec_dotProduct(swigCPtr, this, MapVec.getCPtr(v), v);
  }
  
  private int hashCodeInternal() {
    return MapVecModuleJNI.MapVec_hashCodeInternal(swigCPtr, this);
  }
  
  public String toString() {
    return MapVecModuleJNI.MapVec_toString(swigCPtr, this);
  }
  
  public long swigGetRawPtr()
  {
      return MapVecModuleJNI.MapVec_swigGetRawPtr(swigCPtr, this);
  }
}
