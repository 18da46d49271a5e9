/*
 * Declares the native entry points behind VectorElementDragInfo: its destructor, the drag mode as
 * an int, and raw handles for the screen position, map position, dragged element and raw pointer,
 * each taking the handle plus its wrapper.
 */
package com.evmeno.yolbil.ui;

public class VectorElementDragInfoModuleJNI {
  public final static native void delete_VectorElementDragInfo(long jarg1);
  public final static native int VectorElementDragInfo_getDragMode(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getScreenPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getMapPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getVectorElement(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_swigGetRawPtr(long jarg1, VectorElementDragInfo jarg1_);
}
