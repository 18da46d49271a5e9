// Stand-in for the Yolbil map SDK (not served by any registry; its native engine is absent): the VectorElementDragMode values.
package com.evmeno.yolbil.ui;

/** VectorElementDragMode values, numbered from 0 in this order. */
public enum VectorElementDragMode {
  VECTOR_ELEMENT_DRAG_MODE_ELEMENT,
  VECTOR_ELEMENT_DRAG_MODE_VERTEX;

  public final int swigValue() {
    return ordinal();
  }

  public static VectorElementDragMode swigToEnum(int swigValue) {
    VectorElementDragMode[] values = values();
    if (swigValue >= 0 && swigValue < values.length) {
      return values[swigValue];
    }
    throw new IllegalArgumentException("No enum " + VectorElementDragMode.class + " with value " + swigValue);
  }
}
