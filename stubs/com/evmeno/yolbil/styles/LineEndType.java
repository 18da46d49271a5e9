// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the LineEndType values.
package com.evmeno.yolbil.styles;

/** LineEndType values, numbered from 0 in this order. */
public enum LineEndType {
  LINE_END_TYPE_NONE,
  LINE_END_TYPE_SQUARE,
  LINE_END_TYPE_ROUND;

  public final int swigValue() {
    return ordinal();
  }

  public static LineEndType swigToEnum(int swigValue) {
    LineEndType[] values = values();
    if (swigValue >= 0 && swigValue < values.length) {
      return values[swigValue];
    }
    throw new IllegalArgumentException("No enum " + LineEndType.class + " with value " + swigValue);
  }
}
