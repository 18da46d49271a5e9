/*
 * Navigation command priorities whose swigValue follows declaration order from 0, so HIGH is 0 and
 * TRIVIAL is 3; a smaller value is more urgent.
 */
package com.evmeno.yolbil.navigation;

public enum CommandPriorityEnum {
  COMMAND_PRIORITY_HIGH,
  COMMAND_PRIORITY_MEDIUM,
  COMMAND_PRIORITY_LOW,
  COMMAND_PRIORITY_TRIVIAL;
  
  public final int swigValue() {
    return swigValue;
  }
  
  public static CommandPriorityEnum swigToEnum(int swigValue) {
    CommandPriorityEnum[] swigValues = CommandPriorityEnum.class.getEnumConstants();
    // Fast path when the value equals its index, e.g. 2 gives LOW directly; otherwise a linear
    // scan, and an unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CommandPriorityEnum swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CommandPriorityEnum.class + " with value " + swigValue);
  }
  
  @SuppressWarnings("unused")
  private CommandPriorityEnum() {
    this.swigValue = SwigNext.next++;
  }
  
  @SuppressWarnings("unused")
  private CommandPriorityEnum(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }
  
  @SuppressWarnings("unused")
  private CommandPriorityEnum(CommandPriorityEnum swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }
  
  private final int swigValue;
  
  /**
   * Holds the counter outside the enum because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
