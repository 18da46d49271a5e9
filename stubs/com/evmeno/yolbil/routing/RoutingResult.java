// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): a route result, empty without the routing engine.
package com.evmeno.yolbil.routing;

import com.evmeno.yolbil.core.MapPosVector;

/**
 * A calculated route. Routes come only from the native routing engine, which is absent, so a
 * result has no points and zero distance and time.
 */
public class RoutingResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private final MapPosVector points = new MapPosVector();

  public RoutingResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RoutingResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Drops the handle; no native object is behind it. */
  public synchronized void delete() {
    swigCPtr = 0;
    swigCMemOwn = false;
  }

  public MapPosVector getPoints() {
    return points;
  }

  /** Metres. */
  public double getTotalDistance() {
    return 0;
  }

  /** Seconds. */
  public double getTotalTime() {
    return 0;
  }
}
