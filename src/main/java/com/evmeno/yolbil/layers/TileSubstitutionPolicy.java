package com.evmeno.yolbil.layers;

/**
 * Tile lesser zoom substitution policy. A lower zoom tile can be substituted when
 * actual tile is not ready for display.
 * For example, TILE_SUBSTITUTION_POLICY_VISIBLE will get a rectangle
 * from current viewport on lower zoom and add or substitute it. TILE_SUBSTITUTION_POLICY_ALL will substitute
 * the whole lower zoom tile (or multiple tiles if viewed from closer zoom level -> the viewport is outside
 * actual displayed zoom tile boundaries).
 */
 public enum TileSubstitutionPolicy {
	/**
	 * Substitute the whole lesser zoom.
	 */
	TILE_SUBSTITUTION_POLICY_ALL,
	/**
	 * Substitute lesser zoom rectangle from current viewport.
	 */
	TILE_SUBSTITUTION_POLICY_VISIBLE,
	/**
	 * Do not substitute or add anything.
	 */
	TILE_SUBSTITUTION_POLICY_NONE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path covers the case where a value equals its ordinal, e.g. value 1 at index 1.
   * Otherwise a linear scan runs, and an unknown value throws IllegalArgumentException.
   */
  public static TileSubstitutionPolicy swigToEnum(int swigValue) {
    TileSubstitutionPolicy[] swigValues = TileSubstitutionPolicy.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TileSubstitutionPolicy swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TileSubstitutionPolicy.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TileSubstitutionPolicy() {
    // A constant without an explicit value takes the next counter value. Here that gives ALL 0,
    // VISIBLE 1, NONE 2.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TileSubstitutionPolicy(int swigValue) {
    this.swigValue = swigValue;
    // An explicit value resets the counter, so the following constant gets value + 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TileSubstitutionPolicy(TileSubstitutionPolicy swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * static fields while its constants are being built.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
