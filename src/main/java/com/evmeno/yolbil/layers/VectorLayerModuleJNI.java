/*
 * Declares the native functions VectorLayer forwards to. Each instance call takes the layer's raw
 * pointer followed by the wrapper itself, and further object arguments come in the same pointer
 * and object pairs.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.datasources.VectorDataSource;

public class VectorLayerModuleJNI {
  public final static native long new_VectorLayer(long jarg1, VectorDataSource jarg1_);
  public final static native void delete_VectorLayer(long jarg1);
  /**
   * Takes a layer pointer alone and returns a pointer, with no wrapper object passed.
   */
  public final static native long VectorLayer_SWIGSmartPtrUpcast(long jarg1);
  public final static native long VectorLayer_getDataSource(long jarg1, VectorLayer jarg1_);
  public final static native long VectorLayer_getVectorElementEventListener(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setVectorElementEventListener(long jarg1, VectorLayer jarg1_, long jarg2, VectorElementEventListener jarg2_);
  public final static native boolean VectorLayer_isZBuffering(long jarg1, VectorLayer jarg1_);
  public final static native void VectorLayer_setZBuffering(long jarg1, VectorLayer jarg1_, boolean jarg2);
  public final static native boolean VectorLayer_isUpdateInProgress(long jarg1, VectorLayer jarg1_);
  public final static native long VectorLayer_swigGetRawPtr(long jarg1, VectorLayer jarg1_);
  public final static native String VectorLayer_swigGetClassName(long jarg1, VectorLayer jarg1_);
  public final static native Object VectorLayer_swigGetDirectorObject(long jarg1, VectorLayer jarg1_);
}
