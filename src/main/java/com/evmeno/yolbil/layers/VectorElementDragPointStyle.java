/*
 * Maps three drag point styles to the ints used across the native boundary. The no-argument
 * constructor numbers them 0, 1 and 2 in declaration order, and swigToEnum maps an int back to its
 * constant.
 */
package com.evmeno.yolbil.layers;

public enum VectorElementDragPointStyle {
  VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The value is tried first as an array index and accepted only if that constant carries the same
   * value; otherwise the constants are scanned. For example, 1 returns VIRTUAL on the index path,
   * while -1 or 3 throws.
   */
  public static VectorElementDragPointStyle swigToEnum(int swigValue) {
    VectorElementDragPointStyle[] swigValues = VectorElementDragPointStyle.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragPointStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragPointStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(VectorElementDragPointStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read its own enum's
   * static fields. It starts at 0 when the first constant is built.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
