/*
 * Gives the car, pedestrian and emergency route kinds the consecutive integers 0, 1 and 2 from the
 * constructor counter, and converts between those integers and the constants.
 */
package com.evmeno.yolbil.navigation;

public enum RouteTypeEnum {
  ROUTETYPE_CAR,
  ROUTETYPE_PEDESTRIAN,
  ROUTETYPE_EMERGENCY;

  public final int swigValue() {
    return swigValue;
  }

  public static RouteTypeEnum swigToEnum(int swigValue) {
    RouteTypeEnum[] swigValues = RouteTypeEnum.class.getEnumConstants();
    // swigToEnum(2) passes the bounds and value checks and returns ROUTETYPE_EMERGENCY at once.
    // swigToEnum(3) fails the bounds check, matches nothing in the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RouteTypeEnum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RouteTypeEnum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RouteTypeEnum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RouteTypeEnum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RouteTypeEnum(RouteTypeEnum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
