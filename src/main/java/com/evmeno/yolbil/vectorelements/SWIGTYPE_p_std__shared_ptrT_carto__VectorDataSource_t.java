/*
 * Opaque holder for a native address of this type. It only stores the address for getCPtr; with no
 * delete or finalize it never frees anything, and the second constructor argument is ignored.
 */
package com.evmeno.yolbil.vectorelements;

public class SWIGTYPE_p_std__shared_ptrT_carto__VectorDataSource_t {
  private transient long swigCPtr;
  
  public SWIGTYPE_p_std__shared_ptrT_carto__VectorDataSource_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
  
  protected SWIGTYPE_p_std__shared_ptrT_carto__VectorDataSource_t() {
    swigCPtr = 0;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_carto__VectorDataSource_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
}
