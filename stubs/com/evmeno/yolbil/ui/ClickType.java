// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the ClickType values.
package com.evmeno.yolbil.ui;

/** ClickType values, numbered from 0 in this order. */
public enum ClickType {
  CLICK_TYPE_SINGLE,
  CLICK_TYPE_LONG,
  CLICK_TYPE_DOUBLE,
  CLICK_TYPE_DUAL;

  public final int swigValue() {
    return ordinal();
  }

  public static ClickType swigToEnum(int swigValue) {
    ClickType[] values = values();
    if (swigValue >= 0 && swigValue < values.length) {
      return values[swigValue];
    }
    throw new IllegalArgumentException("No enum " + ClickType.class + " with value " + swigValue);
  }
}
