/*
 * Read-only Java wrapper over a native navigation state. Like NavigationCommand, it holds a native
 * address and an ownership flag, and each getter forwards them to NavigationStateModuleJNI.
 * Geometry, position and alert getters wrap each returned address in a new object marked as its
 * owner, so every call yields a separate object to delete or leave to finalize. Numeric getters
 * return their values directly.
 */
package com.evmeno.yolbil.navigation;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.geometry.LineGeometry;

public class NavigationState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public NavigationState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(NavigationState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases memory the same way as NavigationCommand.delete: the flag is cleared before the
   * native free, and the address then drops to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NavigationStateModuleJNI.delete_NavigationState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Unlike the vector getters in NavigationCommand, this does not check for address 0, and the new
   * wrapper is created as owner.
   */
  public LineGeometry getClosestLine() {
    return new LineGeometry(NavigationStateModuleJNI.NavigationState_getClosestLine(swigCPtr, this), true);
  }
  
  public LineGeometry getLineToCommand() {
    return new LineGeometry(NavigationStateModuleJNI.NavigationState_getLineToCommand(swigCPtr, this), true);
  }
  
  public MapPos getProjectedPoint() {
    return new MapPos(NavigationStateModuleJNI.NavigationState_getProjectedPoint(swigCPtr, this), true);
  }
  
  public double getDistanceToCurrentAlert() {
    return NavigationStateModuleJNI.NavigationState_getDistanceToCurrentAlert(swigCPtr, this);
  }
  
  /**
   * The alert vector wrapper is marked as owner, so each call hands the caller a separate vector
   * to release.
   */
  public TurnCommandEnumVector getCurrentAlert() {
    return new TurnCommandEnumVector(NavigationStateModuleJNI.NavigationState_getCurrentAlert(swigCPtr, this), true);
  }
  
  public double getDistanceToNextAlert() {
    return NavigationStateModuleJNI.NavigationState_getDistanceToNextAlert(swigCPtr, this);
  }
  
  public TurnCommandEnumVector getNextAlert() {
    return new TurnCommandEnumVector(NavigationStateModuleJNI.NavigationState_getNextAlert(swigCPtr, this), true);
  }
  
  public double getDistanceToTarget() {
    return NavigationStateModuleJNI.NavigationState_getDistanceToTarget(swigCPtr, this);
  }
  
  public double getTotalLength() {
    return NavigationStateModuleJNI.NavigationState_getTotalLength(swigCPtr, this);
  }
  
  /**
   * Speed limit and remaining times come back as whole ints, while distances come back as doubles.
   */
  public int getCurrentSpeedLimit() {
    return NavigationStateModuleJNI.NavigationState_getCurrentSpeedLimit(swigCPtr, this);
  }
  
  public int getRemainingTimeInSeconds() {
    return NavigationStateModuleJNI.NavigationState_getRemainingTimeInSeconds(swigCPtr, this);
  }
  
  public int getWaypointCount() {
    return NavigationStateModuleJNI.NavigationState_getWaypointCount(swigCPtr, this);
  }
  
  public int getNextWaypointIndex() {
    return NavigationStateModuleJNI.NavigationState_getNextWaypointIndex(swigCPtr, this);
  }
  
  public double getDistanceToNextWaypoint() {
    return NavigationStateModuleJNI.NavigationState_getDistanceToNextWaypoint(swigCPtr, this);
  }
  
  public int getRemainingTimeToNextWaypointInSeconds() {
    return NavigationStateModuleJNI.NavigationState_getRemainingTimeToNextWaypointInSeconds(swigCPtr, this);
  }
  
  public double getDistanceToWaypointIndex(int waypointIndex) {
    return NavigationStateModuleJNI.NavigationState_getDistanceToWaypointIndex(swigCPtr, this, waypointIndex);
  }
  
  public int getRemainingTimeToWaypointIndexInSeconds(int waypointIndex) {
    return NavigationStateModuleJNI.NavigationState_getRemainingTimeToWaypointIndexInSeconds(swigCPtr, this, waypointIndex);
  }
  
  /**
   * No equals or hashCode is defined here, so two wrappers of one native state compare by Java
   * identity.
   */
  public long swigGetRawPtr() {
    return NavigationStateModuleJNI.NavigationState_swigGetRawPtr(swigCPtr, this);
  }
  
}
