/*
 * Holds four integer margins for balloon popups in a native object and reads them back through
 * BalloonPopupStyleModuleJNI. It has no base class, so it tracks ownership itself, and its delete
 * frees only its own native object.
 */
package com.evmeno.yolbil.styles;

public class BalloonPopupMargins
{
  private transient long swigCPtr;
  /**
   * Set by the constructor; true means delete or the finalizer must free the native margins.
   */
  protected transient boolean swigCMemOwn;
  
  public BalloonPopupMargins(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(BalloonPopupMargins obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Clears ownership before the native free and zeroes the address, so a second call from the
   * finalizer does nothing.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        BalloonPopupStyleModuleJNI.delete_BalloonPopupMargins(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public BalloonPopupMargins(int left, int top, int right, int bottom)
  {
    // Creates native margins from the four values and takes ownership of them.
    this(BalloonPopupStyleModuleJNI.new_BalloonPopupMargins(left, top, right, bottom), true);
  }
  
  public int getLeft()
  {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getLeft(this.swigCPtr, this);
  }
  
  public int getTop()
  {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getTop(this.swigCPtr, this);
  }
  
  public int getRight()
  {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getRight(this.swigCPtr, this);
  }
  
  public int getBottom()
  {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_getBottom(this.swigCPtr, this);
  }
  
  public long swigGetRawPtr()
  {
    return BalloonPopupStyleModuleJNI.BalloonPopupMargins_swigGetRawPtr(this.swigCPtr, this);
  }
}
