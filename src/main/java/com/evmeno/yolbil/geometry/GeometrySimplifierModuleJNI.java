/*
 * Native entry points for GeometrySimplifier; no constructor is declared here, so no simplifier
 * can be created through this class.
 */
package com.evmeno.yolbil.geometry;

public class GeometrySimplifierModuleJNI {
  public final static native long GeometrySimplifier_swigGetRawPtr(long jarg1, GeometrySimplifier jarg1_);
  public final static native String GeometrySimplifier_swigGetClassName(long jarg1, GeometrySimplifier jarg1_);
  public final static native Object GeometrySimplifier_swigGetDirectorObject(long jarg1, GeometrySimplifier jarg1_);
  public final static native void delete_GeometrySimplifier(long jarg1);
}
