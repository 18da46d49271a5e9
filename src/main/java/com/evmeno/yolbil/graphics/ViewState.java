/*
 * Exposes read-only native camera and screen state: tilt, zoom, rotation, viewport and screen
 * sizes, clipping planes, field of view and density conversion factors. Each getter forwards the
 * stored pointer to ViewStateModuleJNI, and no Java constructor creates a native object, so
 * instances only wrap pointers handed in with an ownership flag. Equality compares the native raw
 * address, so two wrappers are equal only when they view the same native object.
 */
package com.evmeno.yolbil.graphics;

public class ViewState {
  private transient long swigCPtr;
  /**
   * Only an owning wrapper frees the native state in delete(); a borrowed pointer is just dropped.
   */
  protected transient boolean swigCMemOwn;

  public ViewState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ViewState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so finalization after an explicit delete() cannot free twice.
        swigCMemOwn = false;
        ViewStateModuleJNI.delete_ViewState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    if (obj instanceof ViewState)
      return ((ViewState) obj).swigGetRawPtr() == this.swigGetRawPtr();
    else
      return false;
  }

  public int hashCode() {
    // Truncates the address to its low 32 bits, which stays consistent with the address-based
    // equals.
    return (int) this.swigGetRawPtr();
  }

  public float getTilt() {
    return ViewStateModuleJNI.ViewState_getTilt(swigCPtr, this);
  }

  public float getZoom() {
    return ViewStateModuleJNI.ViewState_getZoom(swigCPtr, this);
  }

  public boolean isCameraChanged() {
    // The wrapper caches nothing, so each call reads the flag from the native state as it is now.
    return ViewStateModuleJNI.ViewState_isCameraChanged(swigCPtr, this);
  }

  public float getRotation() {
    return ViewStateModuleJNI.ViewState_getRotation(swigCPtr, this);
  }

  public float getZoom0Distance() {
    return ViewStateModuleJNI.ViewState_getZoom0Distance(swigCPtr, this);
  }

  public int getWidth() {
    return ViewStateModuleJNI.ViewState_getWidth(swigCPtr, this);
  }

  public int getHeight() {
    return ViewStateModuleJNI.ViewState_getHeight(swigCPtr, this);
  }

  public float getAspectRatio() {
    return ViewStateModuleJNI.ViewState_getAspectRatio(swigCPtr, this);
  }

  public float getNear() {
    return ViewStateModuleJNI.ViewState_getNear(swigCPtr, this);
  }

  public float getFar() {
    return ViewStateModuleJNI.ViewState_getFar(swigCPtr, this);
  }

  public int getFOVY() {
    return ViewStateModuleJNI.ViewState_getFOVY(swigCPtr, this);
  }

  public float getDPToPX() {
    return ViewStateModuleJNI.ViewState_getDPToPX(swigCPtr, this);
  }

  public float getDPI() {
    return ViewStateModuleJNI.ViewState_getDPI(swigCPtr, this);
  }

  public float getUnitToPXCoef() {
    return ViewStateModuleJNI.ViewState_getUnitToPXCoef(swigCPtr, this);
  }

  public float getUnitToDPCoef() {
    return ViewStateModuleJNI.ViewState_getUnitToDPCoef(swigCPtr, this);
  }

  public int getScreenWidth() {
    return ViewStateModuleJNI.ViewState_getScreenWidth(swigCPtr, this);
  }

  public int getScreenHeight() {
    return ViewStateModuleJNI.ViewState_getScreenHeight(swigCPtr, this);
  }

  public long swigGetRawPtr() {
    return ViewStateModuleJNI.ViewState_swigGetRawPtr(swigCPtr, this);
  }

}
