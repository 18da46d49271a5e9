/*
 * Wraps a native float range with a min and a max, and exposes its bounds, a membership test, the
 * midpoint and the length, all computed through MapRangeModuleJNI. equals and hashCode both
 * delegate to native code, so they stay consistent only as far as the native comparison and hash
 * agree. Ranges created by the Java constructors own their native object, and delete() or
 * finalize() frees it.
 */
package com.evmeno.yolbil.core;

public class MapRange {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public MapRange(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MapRange obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize()
  {
     delete();
  }
  
  public synchronized void delete()
  {
     // The handle is set to 0 after the first call, so repeated calls do nothing and owned memory
     // is freed at most once.
     if (swigCPtr != 0)
     {
        if (swigCMemOwn)
        {
           swigCMemOwn = false;
           MapRangeModuleJNI.delete_MapRange(swigCPtr);
        }
        swigCPtr = 0;
     }
  }
  
  @Override
  public boolean equals(Object obj) {
    // null or a non-MapRange fails the instanceof test and returns false without a native call.
    if(obj instanceof MapRange) {
      return equalsInternal((MapRange)obj);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
      return hashCodeInternal();
  }
  
  public MapRange()
  {
     this(MapRangeModuleJNI.new_MapRange__SWIG_0(), true);
  }
  
  /**
   * Both values go to native code as given. This constructor checks no ordering of min against
   * max.
   */
  public MapRange(float min, float max)
  {
     this(MapRangeModuleJNI.new_MapRange__SWIG_1(min, max), true);
  }
  
  public float getMin()
  {
     return MapRangeModuleJNI.MapRange_getMin(swigCPtr, this);
  }
  
  public float getMax()
  {
     return MapRangeModuleJNI.MapRange_getMax(swigCPtr, this);
  }
  
  public boolean inRange(float value)
  {
     return MapRangeModuleJNI.MapRange_inRange(swigCPtr, this, value);
  }
  
  public float getMidrange()
  {
     return MapRangeModuleJNI.MapRange_getMidrange(swigCPtr, this);
  }
  
  public float length()
  {
     return MapRangeModuleJNI.MapRange_length(swigCPtr, this);
  }
  
  private boolean equalsInternal(MapRange mr) {
      return MapRangeModuleJNI.MapRange_equalsInternal(swigCPtr, this, MapRange.getCPtr(mr), mr);
  }
  
  private int hashCodeInternal() {
      return MapRangeModuleJNI.MapRange_hashCodeInternal(swigCPtr, this);
  }
  
  public String toString() {
      return MapRangeModuleJNI.MapRange_toString(swigCPtr, this);
  }
  
  public long swigGetRawPtr()
  {
      return MapRangeModuleJNI.MapRange_swigGetRawPtr(swigCPtr, this);
  }
}
