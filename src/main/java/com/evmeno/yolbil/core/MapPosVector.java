/*
 * Wraps a native resizable list of MapPos values behind a long handle, and passes that handle and
 * the wrapper itself to static functions of MapPosModuleJNI for every operation. Lists built with
 * the Java constructors own their native memory. delete() frees that memory once and then zeroes
 * the handle, and finalize() calls delete() as a fallback.
 */
package com.evmeno.yolbil.core;

public class MapPosVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapPosVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapPosVector obj)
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
           // Ownership is cleared before the native delete, so a repeated delete(), whether
           // explicit or from finalize(), cannot free the list twice.
           swigCMemOwn = false;
           MapPosModuleJNI.delete_MapPosVector(swigCPtr);
        }
        swigCPtr = 0;
     }
  }
  
  public MapPosVector()
  {
     this(MapPosModuleJNI.new_MapPosVector__SWIG_0(), true);
  }
  
  public MapPosVector(long n)
  {
     this(MapPosModuleJNI.new_MapPosVector__SWIG_1(n), true);
  }
  
  public long size()
  {
     return MapPosModuleJNI.MapPosVector_size(swigCPtr, this);
  }
  
  public long capacity()
  {
     return MapPosModuleJNI.MapPosVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n)
  {
     MapPosModuleJNI.MapPosVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty()
  {
     return MapPosModuleJNI.MapPosVector_isEmpty(swigCPtr, this);
  }
  
  public void clear()
  {
     MapPosModuleJNI.MapPosVector_clear(swigCPtr, this);
  }
  
  public void add(MapPos x)
  {
     MapPosModuleJNI.MapPosVector_add(swigCPtr, this, MapPos.getCPtr(x), x);
  }
  
  public MapPos get(int i)
  {
      // The returned MapPos is marked as owner, so its own delete() frees the handle given back
      // here.
      return new MapPos(MapPosModuleJNI.MapPosVector_get(swigCPtr, this, i), true);
  }
  
  public void set(int i, MapPos x)
  {
      MapPosModuleJNI.MapPosVector_set(swigCPtr, this, i, MapPos.getCPtr(x), x);
  }
  
  public long swigGetRawPtr()
  {
      return MapPosModuleJNI.MapPosVector_swigGetRawPtr(swigCPtr, this);
  }
}
