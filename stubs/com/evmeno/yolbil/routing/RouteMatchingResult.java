// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a RouteMatchingResult handle.
package com.evmeno.yolbil.routing;

/** A RouteMatchingResult handle; no native object is behind it. */
public class RouteMatchingResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RouteMatchingResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RouteMatchingResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }
}
