/*
 * Declares the native entry points behind VectorDataSource, plus the callbacks native code uses to
 * reach a Java subclass's overrides. The static initializer calls swig_module_init when the class
 * loads.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.datasources.components.VectorData;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.renderers.components.CullState;

public class VectorDataSourceModuleJNI {
  public final static native long new_VectorDataSource(long jarg1, Projection jarg1_);
  public final static native void VectorDataSource_director_connect(VectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorDataSource_change_ownership(VectorDataSource obj, long cptr, boolean take_or_release);
  public final static native void delete_VectorDataSource(long jarg1);
  public final static native long VectorDataSource_getDataExtent(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_getDataExtentSwigExplicitVectorDataSource(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_getProjection(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_loadElements(long jarg1, VectorDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native void VectorDataSource_notifyElementsChanged(long jarg1, VectorDataSource jarg1_);
  public final static native long VectorDataSource_swigGetRawPtr(long jarg1, VectorDataSource jarg1_);
  public final static native String VectorDataSource_swigGetClassName(long jarg1, VectorDataSource jarg1_);
  public final static native Object VectorDataSource_swigGetDirectorObject(long jarg1, VectorDataSource jarg1_);

  /**
   * Hands native code the pointer behind the bounds returned by the Java override, so the data
   * extent is read from Java.
   */
  public static long SwigDirector_VectorDataSource_getDataExtent(VectorDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }

  public static long SwigDirector_VectorDataSource_loadElements(VectorDataSource self, long jarg1) {
    // The cull state arrives as a raw pointer and is wrapped with ownership, so this wrapper frees
    // it when deleted or finalized. The resulting elements go back as their native pointer.
    CullState tmp = new CullState(jarg1, true);
    return VectorData.getCPtr(self.loadElements(tmp));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
