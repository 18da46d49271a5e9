/*
 * Enumerates road categories and maps each one to and from the integer used on the native side. No
 * constant declares a value, so each goes through the no-argument constructor and takes the next
 * counter value: ROAD_TYPE_EMPTY is 0 and ROAD_TYPE_WAYPOINT is 8.
 */
package com.evmeno.yolbil.navigation;

public enum RoadTypeEnum {
  ROAD_TYPE_EMPTY,
  ROAD_TYPE_CONNECTION_ROAD,
  ROAD_TYPE_ROUNDABOUT,
  ROAD_TYPE_SERVICE_ROAD,
  ROAD_TYPE_UNDERPASS,
  ROAD_TYPE_OVERPASS,
  ROAD_TYPE_TUNNEL,
  ROAD_TYPE_SIDEWALK,
  ROAD_TYPE_WAYPOINT;

  public final int swigValue() {
    return swigValue;
  }

  public static RoadTypeEnum swigToEnum(int swigValue) {
    RoadTypeEnum[] swigValues = RoadTypeEnum.class.getEnumConstants();
    // Because the values here equal the positions, the integer also works as an array index. For
    // example, swigToEnum(3) returns ROAD_TYPE_SERVICE_ROAD without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RoadTypeEnum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // A negative value, or one that matches no constant such as 9, ends here instead of returning
    // null.
    throw new IllegalArgumentException("No enum " + RoadTypeEnum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RoadTypeEnum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RoadTypeEnum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RoadTypeEnum(RoadTypeEnum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
