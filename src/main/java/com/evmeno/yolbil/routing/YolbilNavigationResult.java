/*
 * Wraps a native navigation result that adds, on top of NavigationResult, an integer state plus
 * waypoint leg distance and duration vectors, each read or written through JNI on swigCPtr.
 */
package com.evmeno.yolbil.routing;

public class YolbilNavigationResult extends NavigationResult {
  private transient long swigCPtr;

  public YolbilNavigationResult(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(YolbilNavigationResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared before the native delete so repeat calls do nothing, then the base
    // class releases its handle.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        YolbilNavigationResultModuleJNI.delete_YolbilNavigationResult(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getState() {
    return YolbilNavigationResultModuleJNI.YolbilNavigationResult_getState(swigCPtr, this);
  }

  public void setState(int state) {
    YolbilNavigationResultModuleJNI.YolbilNavigationResult_setState(swigCPtr, this, state);
  }

  public SWIGTYPE_p_std__vectorT_double_t getWaypointLegDistances() {
    // Each call makes a fresh wrapper that owns the returned native vector, so every returned
    // object needs its own release.
    return new SWIGTYPE_p_std__vectorT_double_t(YolbilNavigationResultModuleJNI.YolbilNavigationResult_getWaypointLegDistances(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__vectorT_double_t getWaypointLegDurations() {
    return new SWIGTYPE_p_std__vectorT_double_t(YolbilNavigationResultModuleJNI.YolbilNavigationResult_getWaypointLegDurations(swigCPtr, this), true);
  }

    public long swigGetRawPtr() {
    return YolbilNavigationResultModuleJNI.YolbilNavigationResult_swigGetRawPtr(swigCPtr, this);
  }

}
