/*
 * Static native functions behind NavigationState. Each takes the state's native address together
 * with its Java wrapper, which keeps the wrapper reachable during the call. Object results (lines,
 * projected point, alert vectors) come back as long addresses that NavigationState wraps as owning
 * objects, while scalars return as int or double.
 */
package com.evmeno.yolbil.navigation;

public class NavigationStateModuleJNI {
  /**
   * These three return native object addresses, not values.
   */
  public final static native long NavigationState_getClosestLine(long jarg1, NavigationState jarg1_);
  public final static native long NavigationState_getLineToCommand(long jarg1, NavigationState jarg1_);
  public final static native long NavigationState_getProjectedPoint(long jarg1, NavigationState jarg1_);
  public final static native double NavigationState_getDistanceToCurrentAlert(long jarg1, NavigationState jarg1_);
  public final static native long NavigationState_getCurrentAlert(long jarg1, NavigationState jarg1_);
  public final static native double NavigationState_getDistanceToNextAlert(long jarg1, NavigationState jarg1_);
  public final static native long NavigationState_getNextAlert(long jarg1, NavigationState jarg1_);
  public final static native double NavigationState_getDistanceToTarget(long jarg1, NavigationState jarg1_);
  public final static native double NavigationState_getTotalLength(long jarg1, NavigationState jarg1_);
  public final static native int NavigationState_getCurrentSpeedLimit(long jarg1, NavigationState jarg1_);
  public final static native int NavigationState_getRemainingTimeInSeconds(long jarg1, NavigationState jarg1_);
  public final static native int NavigationState_getWaypointCount(long jarg1, NavigationState jarg1_);
  public final static native int NavigationState_getNextWaypointIndex(long jarg1, NavigationState jarg1_);
  public final static native double NavigationState_getDistanceToNextWaypoint(long jarg1, NavigationState jarg1_);
  public final static native int NavigationState_getRemainingTimeToNextWaypointInSeconds(long jarg1, NavigationState jarg1_);
  /**
   * Waypoint-index queries add the index as an int argument.
   */
  public final static native double NavigationState_getDistanceToWaypointIndex(long jarg1, NavigationState jarg1_, int jarg2);
  public final static native int NavigationState_getRemainingTimeToWaypointIndexInSeconds(long jarg1, NavigationState jarg1_, int jarg2);
  public final static native long NavigationState_swigGetRawPtr(long jarg1, NavigationState jarg1_);
  /**
   * Frees a state by address; in this code only an owning NavigationState's delete calls it.
   */
  public final static native void delete_NavigationState(long jarg1);
}
