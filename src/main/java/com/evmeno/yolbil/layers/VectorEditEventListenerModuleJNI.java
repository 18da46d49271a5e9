/*
 * Declares the native entry points behind VectorEditEventListener, plus static callbacks that run
 * the other way: each takes a listener and raw native pointers, wraps the pointers in Java
 * objects, calls the listener's overridable method and turns the answer back into a primitive.
 * Calls into native code pass the listener's pointer together with the listener object, and each
 * further argument as a pointer and object pair. The static initializer runs swig_module_init
 * once, before any member of the class can be used.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.geometry.Geometry;
import com.evmeno.yolbil.styles.PointStyle;
import com.evmeno.yolbil.ui.VectorElementDragInfo;
import com.evmeno.yolbil.vectorelements.VectorElement;

public class VectorEditEventListenerModuleJNI {
  public final static native long new_VectorEditEventListener();
  public final static native void delete_VectorEditEventListener(long jarg1);
  /**
   * onElementSelect, onElementDeselected and the three drag calls each have a plain function and a
   * SwigExplicitVectorEditEventListener variant with the same parameters. onElementModify,
   * onElementDelete and onSelectDragPointStyle have only the plain one.
   */
  public final static native boolean VectorEditEventListener_onElementSelect(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native boolean VectorEditEventListener_onElementSelectSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementDeselected(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementDeselectedSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementModify(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, long jarg3, Geometry jarg3_);
  public final static native void VectorEditEventListener_onElementDelete(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native int VectorEditEventListener_onDragStart(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragStartSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragMove(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragMoveSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragEnd(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragEndSwigExplicitVectorEditEventListener(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  /**
   * The style travels as its int value, and the result comes back as a raw PointStyle pointer
   * rather than a wrapper.
   */
  public final static native long VectorEditEventListener_onSelectDragPointStyle(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, int jarg3);
  public final static native long VectorEditEventListener_swigGetRawPtr(long jarg1, VectorEditEventListener jarg1_);
  public final static native String VectorEditEventListener_swigGetClassName(long jarg1, VectorEditEventListener jarg1_);
  public final static native Object VectorEditEventListener_swigGetDirectorObject(long jarg1, VectorEditEventListener jarg1_);
  /**
   * Arguments are the listener, its native pointer, its ownership flag and a weak-global flag.
   * change_ownership takes true to take ownership and false to release it.
   */
  public final static native void VectorEditEventListener_director_connect(VectorEditEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorEditEventListener_change_ownership(VectorEditEventListener obj, long cptr, boolean take_or_release);

  /**
   * The element pointer is wrapped with true as the ownership flag, and the listener's boolean is
   * returned unchanged.
   */
  public static boolean SwigDirector_VectorEditEventListener_onElementSelect(VectorEditEventListener jself, long element) {
    return jself.onElementSelect(VectorElement.swigCreatePolymorphicInstance(element, true));
  }
  public static void SwigDirector_VectorEditEventListener_onElementDeselected(VectorEditEventListener jself, long element) {
    jself.onElementDeselected(VectorElement.swigCreatePolymorphicInstance(element, true));
  }
  /**
   * Both the element and the geometry are wrapped before the single listener call.
   */
  public static void SwigDirector_VectorEditEventListener_onElementModify(VectorEditEventListener jself, long element, long geometry) {
    jself.onElementModify(VectorElement.swigCreatePolymorphicInstance(element, true), Geometry.swigCreatePolymorphicInstance(geometry, true));
  }
  public static void SwigDirector_VectorEditEventListener_onElementDelete(VectorEditEventListener jself, long element) {
    jself.onElementDelete(VectorElement.swigCreatePolymorphicInstance(element, true));
  }
  /**
   * A fresh VectorElementDragInfo is built for each call with ownership true. The listener's
   * result goes through swigValue(), so the listener must return a non-null value.
   */
  public static int SwigDirector_VectorEditEventListener_onDragStart(VectorEditEventListener jself, long dragInfo) {
    return jself.onDragStart(new VectorElementDragInfo(dragInfo, true)).swigValue();
  }
  public static int SwigDirector_VectorEditEventListener_onDragMove(VectorEditEventListener jself, long dragInfo) {
    return jself.onDragMove(new VectorElementDragInfo(dragInfo, true)).swigValue();
  }
  public static int SwigDirector_VectorEditEventListener_onDragEnd(VectorEditEventListener jself, long dragInfo) {
    return jself.onDragEnd(new VectorElementDragInfo(dragInfo, true)).swigValue();
  }
  /**
   * swigToEnum turns the int back into VectorElementDragPointStyle, so 2 gives
   * VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED and any value outside 0 to 2 throws
   * IllegalArgumentException. The returned style is handed back as its raw pointer through
   * PointStyle.getCPtr.
   */
  public static long SwigDirector_VectorEditEventListener_onSelectDragPointStyle(VectorEditEventListener jself, long element, int dragPointStyle) {
    return PointStyle.getCPtr(jself.onSelectDragPointStyle(VectorElement.swigCreatePolymorphicInstance(element, true), VectorElementDragPointStyle.swigToEnum(dragPointStyle)));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
