/*
 * Opaque handle that only carries the address of a native vector of doubles between native calls.
 * It has no ownership flag and never frees that memory.
 */
package com.evmeno.yolbil.navigation;

public class SWIGTYPE_p_std__vectorT_double_t {
  private transient long swigCPtr;

  /**
   * The boolean argument is ignored.
   */
  public SWIGTYPE_p_std__vectorT_double_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_std__vectorT_double_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_double_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
