/*
 * Opaque handle for a native vector of doubles. It has no delete, so it never frees the pointed-to
 * object, and futureUse is ignored.
 */
package com.evmeno.yolbil.routing;

public class SWIGTYPE_p_std__vectorT_double_t {
  private transient long swigCPtr;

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
