/*
 * Lists the three route profiles and converts integers back to constants. Each profile gets its
 * integer from a native getter when the enum is initialised. Because native code fixes those
 * values, the int constructor records each one and moves the shared counter to one past it.
 */
package com.evmeno.yolbil.navigation;

public enum RouteType {
  Car(YolbilNavigationBundleBuilderModuleJNI.Car_get()),
  Pedestrian(YolbilNavigationBundleBuilderModuleJNI.Pedestrian_get()),
  Truck(YolbilNavigationBundleBuilderModuleJNI.Truck_get());

  public final int swigValue() {
    return swigValue;
  }

  public static RouteType swigToEnum(int swigValue) {
    RouteType[] swigValues = RouteType.class.getEnumConstants();
    // The index shortcut works only when a constant's value equals its position. If Truck_get()
    // returned 7, index 7 would be out of range for three constants, and the loop below would find
    // Truck.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RouteType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RouteType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RouteType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RouteType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RouteType(RouteType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
