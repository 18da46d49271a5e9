/*
 * Wraps a native screen-space rectangle built from a min and a max ScreenPos, and forwards queries
 * through ScreenBoundsModuleJNI: width, height, center, corners, containment of a point or another
 * rectangle, and intersection. Methods that return ScreenPos wrap the returned handle in a new
 * owning ScreenPos. equals and hashCode delegate to native code after an instanceof check. Bounds
 * created in Java own their native object, which delete() frees once, with finalize() as a
 * fallback.
 */
package com.evmeno.yolbil.core;

public class ScreenBounds {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ScreenBounds(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ScreenBounds obj)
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
           ScreenBoundsModuleJNI.delete_ScreenBounds(swigCPtr);
        }
        swigCPtr = 0;
     }
  }
  
  @Override
  public boolean equals(Object obj) {
    if(obj instanceof ScreenBounds) {
      return equalsInternal((ScreenBounds)obj);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
      return hashCodeInternal();
  }

  public ScreenBounds()
  {
     this(ScreenBoundsModuleJNI.new_ScreenBounds__SWIG_0(), true);
  }
  
  public ScreenBounds(ScreenPos min, ScreenPos max)
  {
     // Each corner is passed as handle plus object, and a null corner becomes handle 0 through
     // getCPtr.
     this(ScreenBoundsModuleJNI.new_ScreenBounds__SWIG_1(ScreenPos.getCPtr(min), min, ScreenPos.getCPtr(max), max), true);
  }
  
  public ScreenPos getCenter()
  {
     // The new ScreenPos is marked as owner, so its delete() frees the handle that this call
     // returns, and the same holds for getMin and getMax.
     return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getCenter(swigCPtr, this), true);
  }
  
  public float getWidth()
  {
     return ScreenBoundsModuleJNI.ScreenBounds_getWidth(swigCPtr, this);
  }
  
  public float getHeight()
  {
      return ScreenBoundsModuleJNI.ScreenBounds_getHeight(swigCPtr, this);
  }
  
  public ScreenPos getMin()
  {
     return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getMin(swigCPtr, this), true);
  }
  
  public ScreenPos getMax()
  {
     return new ScreenPos(ScreenBoundsModuleJNI.ScreenBounds_getMax(swigCPtr, this), true);
  }
  
  /**
   * The two contains overloads are chosen by the argument's static Java type. A ScreenPos goes to
   * the point form and a ScreenBounds to the rectangle form, and a bare null literal needs a cast
   * to pick one.
   */
  public boolean contains(ScreenPos pos)
  {
     return ScreenBoundsModuleJNI.ScreenBounds_contains__SWIG_0(swigCPtr, this, ScreenPos.getCPtr(pos), pos);
  }
  
  public boolean contains(ScreenBounds bounds)
  {
     return ScreenBoundsModuleJNI.ScreenBounds_contains__SWIG_1(swigCPtr, this, ScreenBounds.getCPtr(bounds), bounds);
  }
  
  public boolean intersects(ScreenBounds bounds)
  {
     return ScreenBoundsModuleJNI.ScreenBounds_intersects(swigCPtr, this, ScreenBounds.getCPtr(bounds), bounds);
  }
  
  private boolean equalsInternal(ScreenBounds sv) {
      return ScreenBoundsModuleJNI.ScreenBounds_equalsInternal(swigCPtr, this, ScreenBounds.getCPtr(sv), sv);
  }
  
  private int hashCodeInternal() {
      return ScreenBoundsModuleJNI.ScreenBounds_hashCodeInternal(swigCPtr, this);
  }
  
  public String toString() {
      return ScreenBoundsModuleJNI.ScreenBounds_toString(swigCPtr, this);
  }
  
  public long swigGetRawPtr()
  {
      return ScreenBoundsModuleJNI.ScreenBounds_swigGetRawPtr(swigCPtr, this);
  }
}
