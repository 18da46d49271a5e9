/*
 * Declares the native entry points behind LocalVectorDataSource and the callbacks that native code
 * uses to reach Java overrides of getDataExtent and loadElements on director-connected instances.
 * Instance entry points take the raw address followed by the Java wrapper. The result-producing
 * virtuals come in pairs: a plain virtual call, and an explicit variant that runs only the base
 * implementation. The static initializer runs the native module setup once, when the class is
 * first initialized.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.datasources.components.VectorData;
import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.geometry.GeometrySimplifier;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.renderers.components.CullState;
import com.evmeno.yolbil.styles.Style;
import com.evmeno.yolbil.vectorelements.VectorElement;
import com.evmeno.yolbil.vectorelements.VectorElementVector;

public class LocalVectorDataSourceModuleJNI {
  public final static native long LocalVectorDataSource_SWIGSmartPtrUpcast(long cPtr);
  /**
   * Native constructor without an index type, used by the single-argument Java constructor.
   */
  public final static native long new_LocalVectorDataSource__SWIG_0(long jarg1, Projection jarg1_);
  /**
   * jarg2 is the integer from LocalSpatialIndexType.swigValue.
   */
  public final static native long new_LocalVectorDataSource__SWIG_1(long jarg1, Projection jarg1_, int jarg2);
  public final static native void delete_LocalVectorDataSource(long jarg1);
  public final static native void LocalVectorDataSource_clear(long jarg1, LocalVectorDataSource jarg1_);
  public final static native long LocalVectorDataSource_getAll(long jarg1, LocalVectorDataSource jarg1_);
  public final static native void LocalVectorDataSource_setAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native void LocalVectorDataSource_add(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void LocalVectorDataSource_addAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native boolean LocalVectorDataSource_remove(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);
  public final static native boolean LocalVectorDataSource_removeAll(long jarg1, LocalVectorDataSource jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native long LocalVectorDataSource_getGeometrySimplifier(long jarg1, LocalVectorDataSource jarg1_);
  public final static native void LocalVectorDataSource_setGeometrySimplifier(long jarg1, LocalVectorDataSource jarg1_, long jarg2, GeometrySimplifier jarg2_);
  public final static native long LocalVectorDataSource_getFeatureCollection(long jarg1, LocalVectorDataSource jarg1_);
  public final static native void LocalVectorDataSource_addFeatureCollection(long jarg1, LocalVectorDataSource jarg1_, long jarg2, FeatureCollection jarg2_, long jarg3, Style jarg3_);
  /**
   * Called for the exact class; the explicit variant on the next line is called for subclasses, so
   * that super calls reach the base implementation.
   */
  public final static native long LocalVectorDataSource_getDataExtent(long jarg1, LocalVectorDataSource jarg1_);
  public final static native long LocalVectorDataSource_getDataExtentSwigExplicitLocalVectorDataSource(long jarg1, LocalVectorDataSource jarg1_);
  public final static native long LocalVectorDataSource_loadElements(long jarg1, LocalVectorDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native long LocalVectorDataSource_loadElementsSwigExplicitLocalVectorDataSource(long jarg1, LocalVectorDataSource jarg1_, long jarg2, CullState jarg2_);
  /**
   * Both Java constructors pass their current ownership flag and true for weak_global.
   */
  public final static native void LocalVectorDataSource_director_connect(LocalVectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LocalVectorDataSource_change_ownership(LocalVectorDataSource obj, long cptr, boolean take_or_release);
  public final static native long LocalVectorDataSource_swigGetRawPtr(long jarg1, LocalVectorDataSource jarg1_);
  public final static native String LocalVectorDataSource_swigGetClassName(long jarg1, LocalVectorDataSource jarg1_);
  public final static native Object LocalVectorDataSource_swigGetDirectorObject(long jarg1, LocalVectorDataSource jarg1_);

  /**
   * Called from native code; invokes the Java getDataExtent, which may be an override, and returns
   * the bounds as a raw address.
   */
  public static long SwigDirector_LocalVectorDataSource_getDataExtent(LocalVectorDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }

  /**
   * The incoming cull state address is wrapped in a new CullState created with ownership set. The
   * returned VectorData goes back as its raw address.
   */
  public static long SwigDirector_LocalVectorDataSource_loadElements(LocalVectorDataSource self, long jarg1) {
    return VectorData.getCPtr(self.loadElements(new CullState(jarg1, true)));
  }

  /**
   * Runs once during class initialization, before any native method of this class can be invoked
   * from Java.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
