/*
 * Maps four drag outcomes to ints for the native boundary, numbered from the SwigNext counter as
 * the constants are built: IGNORE 0, STOP 1, MODIFY 2, DELETE 3.
 */
package com.evmeno.yolbil.layers;

public enum VectorElementDragResult {
  VECTOR_ELEMENT_DRAG_RESULT_IGNORE,
  VECTOR_ELEMENT_DRAG_RESULT_STOP,
  VECTOR_ELEMENT_DRAG_RESULT_MODIFY,
  VECTOR_ELEMENT_DRAG_RESULT_DELETE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries an index lookup with a value check, then a scan, then throws IllegalArgumentException.
   * For example, swigToEnum(3) returns DELETE and swigToEnum(4) throws.
   */
  public static VectorElementDragResult swigToEnum(int swigValue) {
    VectorElementDragResult[] swigValues = VectorElementDragResult.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * An explicit value resets the counter to value+1, so a following no-argument constant would
   * continue from there.
   */
  @SuppressWarnings("unused")
  private VectorElementDragResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult(VectorElementDragResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
