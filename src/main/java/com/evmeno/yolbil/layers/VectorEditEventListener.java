/*
 * Wraps a native vector-editing listener whose callbacks cover selection, deselection, geometry
 * changes, deletion, dragging and the choice of a style for drag points. Java code subclasses it,
 * and the no-argument constructor connects the new native object as a director so that native
 * editing events reach the overrides. delete() frees only an owned native object and always zeroes
 * the handle. Drag callbacks convert the native int result into a VectorElementDragResult. The
 * style callback turns a native pointer into an owned PointStyle, or returns null.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.geometry.Geometry;
import com.evmeno.yolbil.styles.PointStyle;
import com.evmeno.yolbil.ui.VectorElementDragInfo;
import com.evmeno.yolbil.utils.Log;
import com.evmeno.yolbil.vectorelements.VectorElement;

public class VectorEditEventListener {
  /**
   * Native handle. It is 0 after delete().
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public VectorEditEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorEditEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so the finalizer and an explicit call do not both free the object. Only an owned
   * object is freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorEditEventListenerModuleJNI.delete_VectorEditEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership so delete() releases the handle but not the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns the already connected Java object when one exists. Otherwise it builds the class named
   * by the native side in this package via its (long, boolean) constructor. Reflection or cast
   * errors are logged and give null.
   */
  public static VectorEditEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object target = VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetDirectorObject(cPtr, null);
    
    if(target != null) {
      return(VectorEditEventListener)target;
    }
    String clsName = VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetClassName(cPtr, null);
    try {
      Class<?> clz = Class.forName("com.evmeno.yolbil.layers." + clsName);
      java.lang.reflect.Constructor<?> ctor = clz.getDeclaredConstructor(new Class[]{long.class, boolean.class});
      return (VectorEditEventListener)ctor.newInstance(cPtr, cMemoryOwn);
    } catch (Exception ex) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + clsName + " error: " + ex.getMessage());
    }
    return null;
  }

  public boolean onElementSelect(VectorElement element) {
    // An exact VectorEditEventListener takes the normal native call. A subclass takes the explicit
    // base variant, so a super call does not loop through the director.
    return (getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementSelect(swigCPtr, this, VectorElement.getCPtr(element), element) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementSelectSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void onElementDeselected(VectorElement element) {
    // Same base-versus-subclass split as onElementSelect.
    if (getClass() == VectorEditEventListener.class) VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDeselected(swigCPtr, this, VectorElement.getCPtr(element), element); else VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDeselectedSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void onElementModify(VectorElement element, Geometry geometry) {
    // Unlike select and deselect, this method and onElementDelete call a single native method
    // whatever the runtime class is.
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementModify(swigCPtr, this, VectorElement.getCPtr(element), element, Geometry.getCPtr(geometry), geometry);
  }

  public void onElementDelete(VectorElement element) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDelete(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public VectorElementDragResult onDragStart(VectorElementDragInfo dragInfo) {
    // The native int is mapped by VectorElementDragResult.swigToEnum, so that enum decides which
    // values are accepted. onDragMove and onDragEnd follow the same pattern.
    return VectorElementDragResult.swigToEnum((getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragStart(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragStartSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public VectorElementDragResult onDragMove(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum((getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragMove(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragMoveSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public VectorElementDragResult onDragEnd(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum((getClass() == VectorEditEventListener.class) ? VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragEnd(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo) : VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragEndSwigExplicitVectorEditEventListener(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public PointStyle onSelectDragPointStyle(VectorElement verticeElement, VectorElementDragPointStyle style) {
    // The style is read with swigValue() before the native call, so a null style throws
    // NullPointerException here.
    long cPtr = VectorEditEventListenerModuleJNI.VectorEditEventListener_onSelectDragPointStyle(swigCPtr, this, VectorElement.getCPtr(verticeElement), verticeElement, style.swigValue());
    // A zero pointer means no style and gives null. Otherwise the PointStyle wrapper is created as
    // owning, and it may be an already connected Java object.
    return (cPtr == 0) ? null : PointStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public long swigGetRawPtr() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  public VectorEditEventListener() {
    this(VectorEditEventListenerModuleJNI.new_VectorEditEventListener(), true);
    // Runs after this(...) has set swigCPtr. It links this Java instance to the new native object
    // with weak_global set to true.
    VectorEditEventListenerModuleJNI.VectorEditEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
