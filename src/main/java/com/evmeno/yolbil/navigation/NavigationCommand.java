/*
 * Wraps a native navigation command record in Java: each instance holds a native address and an
 * ownership flag, and every property accessor passes that address, plus the wrapper itself, to a
 * static native method in NavigationCommandModuleJNI. Scalar fields cross as int, double or
 * String. Enum fields cross as their int codes and are mapped back with swigToEnum. Vector fields
 * come back as new wrappers around a native address, marked as non-owning. Native memory is freed
 * only by delete, called directly or from finalize, and only when this instance owns it.
 */
package com.evmeno.yolbil.navigation;

public class NavigationCommand {
  /**
   * Address of the native object; 0 means there is none, either because none was given or because
   * delete has already run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete clears it before the native free so
   * that the free runs at most once.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Wraps an existing native address without copying anything; pass cMemoryOwn true only if
   * nothing else will free that object.
   */
  public NavigationCommand(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Used when handing a wrapper to native code: a null wrapper maps to address 0 instead of
   * throwing.
   */
  public static long getCPtr(NavigationCommand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Lets garbage collection free owned native memory for wrappers that were never deleted
   * explicitly; because delete is idempotent, an earlier explicit call makes this a no-op.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that an explicit call racing with finalize cannot both see a nonzero owned
   * pointer. A non-owning wrapper only forgets its address, while an owning one frees the native
   * object first. The pointer always ends at 0, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NavigationCommandModuleJNI.delete_NavigationCommand(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality uses the native raw pointer, not the Java reference, so two wrappers around one
   * native object are equal; null or any other type yields false.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof NavigationCommand)
      equal = (((NavigationCommand)obj).swigGetRawPtr() == swigGetRawPtr());
    return equal;
  }
  
  /**
   * Matches equals because both use swigGetRawPtr; the cast keeps only the low 32 bits, so
   * different addresses can share a hash.
   */
  public int hashCode() {
    return (int)swigGetRawPtr();
  }
  
  /**
   * Both the vector's address and the vector object are passed; holding the Java object as an
   * argument keeps it reachable for the whole native call, so its finalizer cannot run in the
   * middle of it.
   */
  public void setCommands(TurnCommandEnumVector value) {
    NavigationCommandModuleJNI.NavigationCommand_commands_set(swigCPtr, this, TurnCommandEnumVector.getCPtr(value), value);
  }
  
  /**
   * A native address of 0 becomes null; any other address is wrapped with the ownership flag
   * false, so the returned wrapper is not marked as the vector's owner.
   */
  public TurnCommandEnumVector getCommands() {
    long cPtr = NavigationCommandModuleJNI.NavigationCommand_commands_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TurnCommandEnumVector(cPtr, false);
  }
  
  public void setNextCommands(TurnCommandEnumVector value) {
    NavigationCommandModuleJNI.NavigationCommand_nextCommands_set(swigCPtr, this, TurnCommandEnumVector.getCPtr(value), value);
  }
  
  /**
   * Follows the same null and non-owning rules as getCommands.
   */
  public TurnCommandEnumVector getNextCommands() {
    long cPtr = NavigationCommandModuleJNI.NavigationCommand_nextCommands_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TurnCommandEnumVector(cPtr, false);
  }
  
  /**
   * The int is copied as is, and no range is checked on the Java side.
   */
  public void setStaticManifestCommandIndex(int value) {
    NavigationCommandModuleJNI.NavigationCommand_staticManifestCommandIndex_set(swigCPtr, this, value);
  }
  
  public int getStaticManifestCommandIndex() {
    return NavigationCommandModuleJNI.NavigationCommand_staticManifestCommandIndex_get(swigCPtr, this);
  }
  
  /**
   * The enum travels as its int code; a null argument throws NullPointerException at swigValue,
   * before any native call.
   */
  public void setConnectionCommand(TurnCommandEnum value) {
    NavigationCommandModuleJNI.NavigationCommand_connectionCommand_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * Maps the native int code back through TurnCommandEnum.swigToEnum.
   */
  public TurnCommandEnum getConnectionCommand() {
    return TurnCommandEnum.swigToEnum(NavigationCommandModuleJNI.NavigationCommand_connectionCommand_get(swigCPtr, this));
  }
  
  /**
   * Double setters copy the value into the native object unchanged; Java does no unit conversion.
   */
  public void setDistanceToCommand(double value) {
    NavigationCommandModuleJNI.NavigationCommand_distanceToCommand_set(swigCPtr, this, value);
  }
  
  public double getDistanceToCommand() {
    return NavigationCommandModuleJNI.NavigationCommand_distanceToCommand_get(swigCPtr, this);
  }
  
  public void setDistanceToNextCommand(double value) {
    NavigationCommandModuleJNI.NavigationCommand_distanceToNextCommand_set(swigCPtr, this, value);
  }
  
  public double getDistanceToNextCommand() {
    return NavigationCommandModuleJNI.NavigationCommand_distanceToNextCommand_get(swigCPtr, this);
  }
  
  public void setRemainingTimeInSec(double value) {
    NavigationCommandModuleJNI.NavigationCommand_remainingTimeInSec_set(swigCPtr, this, value);
  }
  
  public double getRemainingTimeInSec() {
    return NavigationCommandModuleJNI.NavigationCommand_remainingTimeInSec_get(swigCPtr, this);
  }
  
  public void setTotalDistanceToCommand(double value) {
    NavigationCommandModuleJNI.NavigationCommand_totalDistanceToCommand_set(swigCPtr, this, value);
  }
  
  public double getTotalDistanceToCommand() {
    return NavigationCommandModuleJNI.NavigationCommand_totalDistanceToCommand_get(swigCPtr, this);
  }
  
  public void setSpeedLimit(double value) {
    NavigationCommandModuleJNI.NavigationCommand_speedLimit_set(swigCPtr, this, value);
  }
  
  public double getSpeedLimit() {
    return NavigationCommandModuleJNI.NavigationCommand_speedLimit_get(swigCPtr, this);
  }
  
  public void setCurrentDistanceFromStart(double value) {
    NavigationCommandModuleJNI.NavigationCommand_currentDistanceFromStart_set(swigCPtr, this, value);
  }
  
  public double getCurrentDistanceFromStart() {
    return NavigationCommandModuleJNI.NavigationCommand_currentDistanceFromStart_get(swigCPtr, this);
  }
  
  public void setCurrentTimeFromStartInSec(double value) {
    NavigationCommandModuleJNI.NavigationCommand_currentTimeFromStartInSec_set(swigCPtr, this, value);
  }
  
  public double getCurrentTimeFromStartInSec() {
    return NavigationCommandModuleJNI.NavigationCommand_currentTimeFromStartInSec_get(swigCPtr, this);
  }
  
  public void setTotalRouteDistance(double value) {
    NavigationCommandModuleJNI.NavigationCommand_totalRouteDistance_set(swigCPtr, this, value);
  }
  
  public double getTotalRouteDistance() {
    return NavigationCommandModuleJNI.NavigationCommand_totalRouteDistance_get(swigCPtr, this);
  }
  
  public void setTotalRouteTimeInSec(double value) {
    NavigationCommandModuleJNI.NavigationCommand_totalRouteTimeInSec_set(swigCPtr, this, value);
  }
  
  public double getTotalRouteTimeInSec() {
    return NavigationCommandModuleJNI.NavigationCommand_totalRouteTimeInSec_get(swigCPtr, this);
  }
  
  public void setWaypointCount(int value) {
    NavigationCommandModuleJNI.NavigationCommand_waypointCount_set(swigCPtr, this, value);
  }
  
  public int getWaypointCount() {
    return NavigationCommandModuleJNI.NavigationCommand_waypointCount_get(swigCPtr, this);
  }
  
  public void setNextWaypointIndex(int value) {
    NavigationCommandModuleJNI.NavigationCommand_nextWaypointIndex_set(swigCPtr, this, value);
  }
  
  public int getNextWaypointIndex() {
    return NavigationCommandModuleJNI.NavigationCommand_nextWaypointIndex_get(swigCPtr, this);
  }
  
  public void setDistanceToNextWaypoint(double value) {
    NavigationCommandModuleJNI.NavigationCommand_distanceToNextWaypoint_set(swigCPtr, this, value);
  }
  
  public double getDistanceToNextWaypoint() {
    return NavigationCommandModuleJNI.NavigationCommand_distanceToNextWaypoint_get(swigCPtr, this);
  }
  
  public void setRemainingTimeToNextWaypointInSec(double value) {
    NavigationCommandModuleJNI.NavigationCommand_remainingTimeToNextWaypointInSec_set(swigCPtr, this, value);
  }
  
  public double getRemainingTimeToNextWaypointInSec() {
    return NavigationCommandModuleJNI.NavigationCommand_remainingTimeToNextWaypointInSec_get(swigCPtr, this);
  }
  
  /**
   * The double vector is an opaque pointer type, so only its address is passed, with no wrapper
   * object alongside it as the TurnCommandEnumVector setters have.
   */
  public void setWaypointCumulativeDistances(SWIGTYPE_p_std__vectorT_double_t value) {
    NavigationCommandModuleJNI.NavigationCommand_waypointCumulativeDistances_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_double_t.getCPtr(value));
  }
  
  /**
   * Returns null for address 0; otherwise it returns a non-owning opaque handle whose only use is
   * to be passed back to native code.
   */
  public SWIGTYPE_p_std__vectorT_double_t getWaypointCumulativeDistances() {
    long cPtr = NavigationCommandModuleJNI.NavigationCommand_waypointCumulativeDistances_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_double_t(cPtr, false);
  }
  
  public void setWaypointCumulativeDurations(SWIGTYPE_p_std__vectorT_double_t value) {
    NavigationCommandModuleJNI.NavigationCommand_waypointCumulativeDurations_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_double_t.getCPtr(value));
  }
  
  public SWIGTYPE_p_std__vectorT_double_t getWaypointCumulativeDurations() {
    long cPtr = NavigationCommandModuleJNI.NavigationCommand_waypointCumulativeDurations_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_double_t(cPtr, false);
  }
  
  public void setNextRoadName(String value) {
    NavigationCommandModuleJNI.NavigationCommand_nextRoadName_set(swigCPtr, this, value);
  }
  
  public String getNextRoadName() {
    return NavigationCommandModuleJNI.NavigationCommand_nextRoadName_get(swigCPtr, this);
  }
  
  /**
   * As with setConnectionCommand, a null enum fails at swigValue.
   */
  public void setRouteType(RouteTypeEnum value) {
    NavigationCommandModuleJNI.NavigationCommand_routeType_set(swigCPtr, this, value.swigValue());
  }
  
  public RouteTypeEnum getRouteType() {
    return RouteTypeEnum.swigToEnum(NavigationCommandModuleJNI.NavigationCommand_routeType_get(swigCPtr, this));
  }
  
  public void setPriority(CommandPriorityEnum value) {
    NavigationCommandModuleJNI.NavigationCommand_priority_set(swigCPtr, this, value.swigValue());
  }
  
  public CommandPriorityEnum getPriority() {
    return CommandPriorityEnum.swigToEnum(NavigationCommandModuleJNI.NavigationCommand_priority_get(swigCPtr, this));
  }
  
  /**
   * The text is built by the native side, not from Java fields.
   */
  public String toString() {
    return NavigationCommandModuleJNI.NavigationCommand_toString(swigCPtr, this);
  }
  
  /**
   * The native object computes this lookup from the index; Java applies no bounds check.
   */
  public double getDistanceToWaypointIndex(int waypointIndex) {
    return NavigationCommandModuleJNI.NavigationCommand_getDistanceToWaypointIndex(swigCPtr, this, waypointIndex);
  }
  
  /**
   * Returns whole seconds as int, unlike the double time fields above.
   */
  public int getRemainingTimeToWaypointIndexInSec(int waypointIndex) {
    return NavigationCommandModuleJNI.NavigationCommand_getRemainingTimeToWaypointIndexInSec(swigCPtr, this, waypointIndex);
  }
  
  /**
   * The native object reports this address, and equals and hashCode rely on it.
   */
  public long swigGetRawPtr() {
    return NavigationCommandModuleJNI.NavigationCommand_swigGetRawPtr(swigCPtr, this);
  }
  
}
