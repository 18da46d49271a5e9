/*
 * Wraps a native list whose elements are MapPosVector lists, that is, a list of point lists. It
 * uses the same handle and ownership pattern as MapPosVector: the Java constructors create and own
 * the native list, delete() frees it at most once and zeroes the handle, and finalize() calls
 * delete(). Every operation forwards the handle plus this wrapper to a MapPosModuleJNI function.
 */
package com.evmeno.yolbil.core;

public class MapPosVectorVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapPosVectorVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapPosVectorVector obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize()
  {
     delete();
  }
  
  public synchronized void delete()
  {
     // A zero handle means there is nothing to free, so the method does nothing after the first
     // call or for a wrapper built around 0.
     if (swigCPtr != 0)
     {
        if (swigCMemOwn)
        {
           swigCMemOwn = false;
           MapPosModuleJNI.delete_MapPosVectorVector(swigCPtr);
        }
        swigCPtr = 0;
     }
  }
  
  public MapPosVectorVector()
  {
     this(MapPosModuleJNI.new_MapPosVectorVector__SWIG_0(), true);
  }
  
  public MapPosVectorVector(long n)
  {
     this(MapPosModuleJNI.new_MapPosVectorVector__SWIG_1(n), true);
  }
  
  public long size()
  {
     return MapPosModuleJNI.MapPosVectorVector_size(swigCPtr, this);
  }
  
  public long capacity()
  {
     return MapPosModuleJNI.MapPosVectorVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) 
  {
     MapPosModuleJNI.MapPosVectorVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty()
  {
     return MapPosModuleJNI.MapPosVectorVector_isEmpty(swigCPtr, this);
  }
  
  public void clear()
  {
     MapPosModuleJNI.MapPosVectorVector_clear(swigCPtr, this);
  }
  
  public void add(MapPosVector x)
  {
     // A null argument becomes handle 0 through getCPtr. The Java object is passed along with its
     // handle in every call.
     MapPosModuleJNI.MapPosVectorVector_add(swigCPtr, this, MapPosVector.getCPtr(x), x);
  }
  
  public MapPosVector get(int i)
  {
      // The result is marked as owner, so its delete() or finalize() frees the handle returned
      // here. Indices are int, although size() reports a long.
      return new MapPosVector(MapPosModuleJNI.MapPosVectorVector_get(swigCPtr, this, i), true);
  }
  
  public void set(int i, MapPosVector x)
  {
      MapPosModuleJNI.MapPosVectorVector_set(swigCPtr, this, i, MapPosVector.getCPtr(x), x);
  }
  
  public long swigGetRawPtr()
  {
      return MapPosModuleJNI.MapPosVectorVector_swigGetRawPtr(swigCPtr, this);
  }
}
