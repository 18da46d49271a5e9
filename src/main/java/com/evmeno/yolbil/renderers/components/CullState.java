/*
 * Wraps a native culling object built from a projection envelope and a view state. The Java
 * instance keeps the native address in swigCPtr and sends every operation through
 * CullStateModuleJNI. An object created from Java arguments owns its native side and frees it in
 * delete(), which finalize() also reaches.
 */
package com.evmeno.yolbil.renderers.components;

import com.evmeno.yolbil.core.MapEnvelope;
import com.evmeno.yolbil.graphics.ViewState;
import com.evmeno.yolbil.projections.Projection;

public class CullState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public CullState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CullState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when this wrapper owns it, and clears the flag and the pointer,
   * so a second call, or finalize() after an explicit delete(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CullStateModuleJNI.delete_CullState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj){
	boolean equal = false;
	if ((obj instanceof CullState))
	{
		equal = ((CullState)obj).swigGetRawPtr() == this.swigGetRawPtr();
	}
	return equal;
  }
  /**
   * Keeps the low 32 bits of the native address, so wrappers that equals() treats as equal also
   * hash alike.
   */
  public int hashCode(){
	return (int)this.swigGetRawPtr();
  }

  public CullState(MapEnvelope projectionEnvelope, ViewState viewState) {
    this(CullStateModuleJNI.new_CullState(MapEnvelope.getCPtr(projectionEnvelope), projectionEnvelope, ViewState.getCPtr(viewState), viewState), true);
  }

  /**
   * The returned envelope wrapper owns its native object and frees it in its own delete().
   */
  public MapEnvelope getProjectionEnvelope(Projection projection) {
    return new MapEnvelope(CullStateModuleJNI.CullState_getProjectionEnvelope(swigCPtr, this, Projection.getCPtr(projection), projection), true);
  }

  public ViewState getViewState() {
    return new ViewState(CullStateModuleJNI.CullState_getViewState(swigCPtr, this), true);
  }
  
  public long swigGetRawPtr() {
  
    return CullStateModuleJNI.CullState_swigGetRawPtr(swigCPtr, this);
  }

}
