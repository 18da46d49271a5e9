// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the LineJoinType values.
package com.evmeno.yolbil.styles;

/** LineJoinType values, numbered from 0 in this order. */
public enum LineJoinType {
  LINE_JOIN_TYPE_NONE,
  LINE_JOIN_TYPE_BEVEL,
  LINE_JOIN_TYPE_MITER,
  LINE_JOIN_TYPE_ROUND;

  public final int swigValue() {
    return ordinal();
  }

  public static LineJoinType swigToEnum(int swigValue) {
    LineJoinType[] values = values();
    if (swigValue >= 0 && swigValue < values.length) {
      return values[swigValue];
    }
    throw new IllegalArgumentException("No enum " + LineJoinType.class + " with value " + swigValue);
  }
}
