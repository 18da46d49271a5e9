/*
 * Static native entry points behind NavigationCommand and TurnCommandEnumVector, bound by JNI to
 * functions in a native library that must be loaded before any of them is called. Each instance
 * function takes the native address as a long, with the Java wrapper beside it, which keeps that
 * wrapper reachable while the call runs. Enums cross as int codes, vectors and opaque types as
 * long addresses, and the delete functions take only an address.
 */
package com.evmeno.yolbil.navigation;

/**
 * Holds no state; every member is a static native declaration.
 */
public class NavigationCommandModuleJNI {
  /**
   * Each constructor returns the address of a newly created native vector as a long, for a Java
   * wrapper to hold.
   */
  public final static native long new_TurnCommandEnumVector__SWIG_0();
  public final static native long new_TurnCommandEnumVector__SWIG_1(long jarg1);
  /**
   * Size and capacity come back as long, wider than the int index that get and set use.
   */
  public final static native long TurnCommandEnumVector_size(long jarg1, TurnCommandEnumVector jarg1_);
  public final static native long TurnCommandEnumVector_capacity(long jarg1, TurnCommandEnumVector jarg1_);
  public final static native void TurnCommandEnumVector_reserve(long jarg1, TurnCommandEnumVector jarg1_, long jarg2);
  public final static native boolean TurnCommandEnumVector_isEmpty(long jarg1, TurnCommandEnumVector jarg1_);
  public final static native void TurnCommandEnumVector_clear(long jarg1, TurnCommandEnumVector jarg1_);
  /**
   * Elements are TurnCommandEnum values passed and returned as their int codes.
   */
  public final static native void TurnCommandEnumVector_add(long jarg1, TurnCommandEnumVector jarg1_, int jarg2);
  public final static native int TurnCommandEnumVector_get(long jarg1, TurnCommandEnumVector jarg1_, int jarg2);
  public final static native void TurnCommandEnumVector_set(long jarg1, TurnCommandEnumVector jarg1_, int jarg2, int jarg3);
  public final static native long TurnCommandEnumVector_swigGetRawPtr(long jarg1, TurnCommandEnumVector jarg1_);
  /**
   * Frees a native vector by address; each address must be freed only once, by its owner.
   */
  public final static native void delete_TurnCommandEnumVector(long jarg1);
  /**
   * Vector-typed setters pass a second address and wrapper pair for the vector being stored.
   */
  public final static native void NavigationCommand_commands_set(long jarg1, NavigationCommand jarg1_, long jarg2, TurnCommandEnumVector jarg2_);
  /**
   * Returns the stored vector's address; NavigationCommand turns a 0 result into null.
   */
  public final static native long NavigationCommand_commands_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_nextCommands_set(long jarg1, NavigationCommand jarg1_, long jarg2, TurnCommandEnumVector jarg2_);
  public final static native long NavigationCommand_nextCommands_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_staticManifestCommandIndex_set(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_staticManifestCommandIndex_get(long jarg1, NavigationCommand jarg1_);
  /**
   * Enum fields use int codes here; NavigationCommand converts them to and from TurnCommandEnum.
   */
  public final static native void NavigationCommand_connectionCommand_set(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_connectionCommand_get(long jarg1, NavigationCommand jarg1_);
  /**
   * Double and int fields are copied by value in both directions.
   */
  public final static native void NavigationCommand_distanceToCommand_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_distanceToCommand_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_distanceToNextCommand_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_distanceToNextCommand_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_remainingTimeInSec_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_remainingTimeInSec_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_totalDistanceToCommand_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_totalDistanceToCommand_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_speedLimit_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_speedLimit_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_currentDistanceFromStart_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_currentDistanceFromStart_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_currentTimeFromStartInSec_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_currentTimeFromStartInSec_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_totalRouteDistance_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_totalRouteDistance_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_totalRouteTimeInSec_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_totalRouteTimeInSec_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_waypointCount_set(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_waypointCount_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_nextWaypointIndex_set(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_nextWaypointIndex_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_distanceToNextWaypoint_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_distanceToNextWaypoint_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_remainingTimeToNextWaypointInSec_set(long jarg1, NavigationCommand jarg1_, double jarg2);
  public final static native double NavigationCommand_remainingTimeToNextWaypointInSec_get(long jarg1, NavigationCommand jarg1_);
  /**
   * Double-vector fields pass only an address, with no Java object to keep reachable.
   */
  public final static native void NavigationCommand_waypointCumulativeDistances_set(long jarg1, NavigationCommand jarg1_, long jarg2);
  public final static native long NavigationCommand_waypointCumulativeDistances_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_waypointCumulativeDurations_set(long jarg1, NavigationCommand jarg1_, long jarg2);
  public final static native long NavigationCommand_waypointCumulativeDurations_get(long jarg1, NavigationCommand jarg1_);
  /**
   * Strings cross as Java String objects and are converted on the native side.
   */
  public final static native void NavigationCommand_nextRoadName_set(long jarg1, NavigationCommand jarg1_, String jarg2);
  public final static native String NavigationCommand_nextRoadName_get(long jarg1, NavigationCommand jarg1_);
  /**
   * Route type and priority also cross as the int codes of their enums.
   */
  public final static native void NavigationCommand_routeType_set(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_routeType_get(long jarg1, NavigationCommand jarg1_);
  public final static native void NavigationCommand_priority_set(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_priority_get(long jarg1, NavigationCommand jarg1_);
  public final static native String NavigationCommand_toString(long jarg1, NavigationCommand jarg1_);
  /**
   * Index lookups add the waypoint index as a plain int after the pointer pair.
   */
  public final static native double NavigationCommand_getDistanceToWaypointIndex(long jarg1, NavigationCommand jarg1_, int jarg2);
  public final static native int NavigationCommand_getRemainingTimeToWaypointIndexInSec(long jarg1, NavigationCommand jarg1_, int jarg2);
  /**
   * Supplies the raw address that NavigationCommand uses for equality and hashing.
   */
  public final static native long NavigationCommand_swigGetRawPtr(long jarg1, NavigationCommand jarg1_);
  /**
   * Takes only the address, because the caller has already cleared its ownership flag and may be
   * running from finalize.
   */
  public final static native void delete_NavigationCommand(long jarg1);
}
