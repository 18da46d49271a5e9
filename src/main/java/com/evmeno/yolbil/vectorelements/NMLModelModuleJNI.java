/*
 * Declares the native entry points behind NMLModel. Instance methods take the model's address plus
 * the NMLModel wrapper; wrapped arguments come as an address from getCPtr plus the object.
 * Rotation angle and scale cross as plain floats, while the rotation axis crosses as a MapVec
 * address. The numbered constructor functions return the address of a new native model that the
 * wrapper then owns.
 */
package com.evmeno.yolbil.vectorelements;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapVec;
import com.evmeno.yolbil.geometry.Geometry;
import com.evmeno.yolbil.styles.NMLModelStyle;

public class NMLModelModuleJNI {
  /**
   * jarg1 is the source Billboard's address and jarg2 the style's; the result is the address of
   * the new model.
   */
  public final static native long new_NMLModel__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, NMLModelStyle jarg2_);
  public final static native long new_NMLModel__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, NMLModelStyle jarg2_);
  public final static native long new_NMLModel__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, NMLModelStyle jarg2_);
  public final static native float NMLModel_getRotationAngle(long jarg1, NMLModel jarg1_);
  public final static native void NMLModel_setRotationAngle(long jarg1, NMLModel jarg1_, float jarg2);
  /**
   * Returns a vector address that NMLModel.getRotationAxis wraps as owner.
   */
  public final static native long NMLModel_getRotationAxis(long jarg1, NMLModel jarg1_);
  public final static native void NMLModel_setRotationAxis(long jarg1, NMLModel jarg1_, long jarg2, MapVec jarg2_);
  /**
   * jarg3 is the angle applied together with the axis in jarg2.
   */
  public final static native void NMLModel_setRotation(long jarg1, NMLModel jarg1_, long jarg2, MapVec jarg2_, float jarg3);
  public final static native float NMLModel_getScale(long jarg1, NMLModel jarg1_);
  public final static native void NMLModel_setScale(long jarg1, NMLModel jarg1_, float jarg2);
  /**
   * Returns 0 when there is no style, which NMLModel.getStyle maps to null.
   */
  public final static native long NMLModel_getStyle(long jarg1, NMLModel jarg1_);
  public final static native void NMLModel_setStyle(long jarg1, NMLModel jarg1_, long jarg2, NMLModelStyle jarg2_);
  public final static native long NMLModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native long NMLModel_swigGetRawPtr(long jarg1, NMLModel jarg1_);
  public final static native String NMLModel_swigGetClassName(long jarg1, NMLModel jarg1_);
  /**
   * Called with a null wrapper when only an address is known, to find an already bound Java
   * object.
   */
  public final static native Object NMLModel_swigGetDirectorObject(long jarg1, NMLModel jarg1_);
  /**
   * Reached only from NMLModel.delete while its wrapper owns the model.
   */
  public final static native void delete_NMLModel(long jarg1);
}
