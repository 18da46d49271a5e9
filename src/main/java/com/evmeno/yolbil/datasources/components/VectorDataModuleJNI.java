/*
 * Declares the native create, element-read, free and raw-pointer functions used by VectorData.
 */
package com.evmeno.yolbil.datasources.components;

import com.evmeno.yolbil.vectorelements.VectorElementVector;

public class VectorDataModuleJNI {
  public final static native long new_VectorData(long jarg1, VectorElementVector jarg1_);
  public final static native long VectorData_getElements(long jarg1, VectorData jarg1_);
  public final static native void delete_VectorData(long jarg1);
  public final static native long VectorData_swigGetRawPtr(long jarg1, VectorData jarg1_);
}
