/*
 * Lists turn instructions and converts between them and native integers. They range from plain
 * turns and roundabout exits to clock-face directions, tunnel notices and a speed warning. No
 * constant declares a value, so the no-argument constructor numbers them 0 through 58 in
 * declaration order. Inserting or reordering constants changes the integer that every later
 * constant sends to native code.
 */
package com.evmeno.yolbil.navigation;

public enum TurnCommandEnum {
  TURN_COMMAND_NO_COMMAND,
  TURN_COMMAND_TURN_RIGHT,
  TURN_COMMAND_TURN_RIGHT_SHARP,
  TURN_COMMAND_TURN_FAR_RIGHT,
  TURN_COMMAND_STAY_RIGHT,
  TURN_COMMAND_CONTINUE_RIGHT,
  TURN_COMMAND_TURN_SECOND_RIGHT,
  TURN_COMMAND_TURN_THIRD_RIGHT,
  TURN_COMMAND_TURN_RIGHT_AT_THE_END_OF_ROAD,
  TURN_COMMAND_TURN_RIGHT_ONTO_ACCOMODATION,
  TURN_COMMAND_TURN_LEFT,
  TURN_COMMAND_TURN_LEFT_SHARP,
  TURN_COMMAND_TURN_FAR_LEFT,
  TURN_COMMAND_STAY_LEFT,
  TURN_COMMAND_CONTINUE_LEFT,
  TURN_COMMAND_TURN_SECOND_LEFT,
  TURN_COMMAND_TURN_THIRD_LEFT,
  TURN_COMMAND_TURN_LEFT_AT_THE_END_OF_ROAD,
  TURN_COMMAND_TURN_LEFT_ONTO_ACCOMODATION,
  TURN_COMMAND_UTURN,
  TURN_COMMAND_CONTINUE_MIDDLE,
  /**
   * Roundabout exits run from value 21 for the first exit to 32 for the twelfth, so exit n has
   * value 20 + n.
   */
  TURN_COMMAND_TAKE_FIRST_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_SECOND_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_THIRD_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_FOURTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_FIFTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_SIXTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_SEVENTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_EIGHTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_NINTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_TENTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_ELEVENTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_TAKE_TWELFTH_EXIT_ON_ROUNDABOUT,
  TURN_COMMAND_WILL_REACH_YOUR_DESTINATION,
  TURN_COMMAND_REACHED_YOUR_DESTINATION,
  /**
   * Clock-face turns run from value 35 for one o'clock to 46 for twelve o'clock, so hour h has
   * value 34 + h.
   */
  TURN_COMMAND_TURN_1_OCLOCK,
  TURN_COMMAND_TURN_2_OCLOCK,
  TURN_COMMAND_TURN_3_OCLOCK,
  TURN_COMMAND_TURN_4_OCLOCK,
  TURN_COMMAND_TURN_5_OCLOCK,
  TURN_COMMAND_TURN_6_OCLOCK,
  TURN_COMMAND_TURN_7_OCLOCK,
  TURN_COMMAND_TURN_8_OCLOCK,
  TURN_COMMAND_TURN_9_OCLOCK,
  TURN_COMMAND_TURN_10_OCLOCK,
  TURN_COMMAND_TURN_11_OCLOCK,
  TURN_COMMAND_TURN_12_OCLOCK,
  TURN_COMMAND_THEN,
  TURN_COMMAND_AFTERWARDS,
  TURN_COMMAND_ALONG,
  TURN_COMMAND_GO_STRAIGHT,
  TURN_COMMAND_SERVICE_ROAD,
  TURN_COMMAND_UNDERPASS,
  TURN_COMMAND_OVERPASS,
  TURN_COMMAND_PEDESTRIAN_ROAD,
  TURN_COMMAND_ABOUT_THE_ENTER_TUNNEL,
  TURN_COMMAND_IN_TUNNEL,
  TURN_COMMAND_AFTER_TUNNEL,
  TURN_COMMAND_EXCEEDED_THE_SPEED_LIMIT;

  public final int swigValue() {
    return swigValue;
  }

  public static TurnCommandEnum swigToEnum(int swigValue) {
    TurnCommandEnum[] swigValues = TurnCommandEnum.class.getEnumConstants();
    // With consecutive values, this test succeeds for every integer from 0 to 58. For example,
    // swigToEnum(19) returns TURN_COMMAND_UTURN without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TurnCommandEnum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any integer outside 0 to 58 reaches this exception, so an unlisted command from native code
    // fails here instead of mapping to a default.
    throw new IllegalArgumentException("No enum " + TurnCommandEnum.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TurnCommandEnum() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TurnCommandEnum(int swigValue) {
    this.swigValue = swigValue;
    // A constant declared with an explicit value would come here and set the counter, so the next
    // implicit constant continues from that value plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TurnCommandEnum(TurnCommandEnum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
