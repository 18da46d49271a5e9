/*
 * Declares the native entry points that BlueDotDataSource forwards to, plus static callbacks for
 * the methods a Java subclass can override. Each instance method passes the object's raw pointer
 * together with its Java wrapper. Values such as VectorData, MapBounds and LocationSource come
 * back as raw pointers, which the wrapper turns into Java objects. The wrapper's constructor calls
 * new_BlueDotDataSource first and BlueDotDataSource_director_connect second, so the native object
 * exists before it is linked to its Java peer.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.datasources.components.VectorData;
import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.location.Location;
import com.evmeno.yolbil.location.LocationSource;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.renderers.components.CullState;

public class BlueDotDataSourceModuleJNI {
  public final static native long BlueDotDataSource_SWIGSmartPtrUpcast(long jarg1);
  public final static native void BlueDotDataSource_change_ownership(BlueDotDataSource obj, long cptr, boolean take_or_release);
  /**
   * mem_owner carries the wrapper's current ownership flag; the BlueDotDataSource constructor
   * passes weak_global as true.
   */
  public final static native void BlueDotDataSource_director_connect(BlueDotDataSource obj, long cptr, boolean mem_owner, boolean weak_global);
  public final static native long new_BlueDotDataSource(long jarg1, Projection jarg1_, long jarg2, LocationSource jarg2_);
  public final static native void BlueDotDataSource_init(long jarg1, BlueDotDataSource jarg1_);
  /**
   * BlueDotDataSource.delete calls this only while it owns the native object, and it clears that
   * flag first, so a second delete never reaches it.
   */
  public final static native void delete_BlueDotDataSource(long jarg1);
  public final static native void BlueDotDataSource_useDefaultCenterBitmapMarker__SWIG_0(long jarg1, BlueDotDataSource jarg1_, float jarg2);
  /**
   * Each __SWIG_0 and __SWIG_1 pair here and below backs a Java overload with and without the
   * scale argument.
   */
  public final static native void BlueDotDataSource_useDefaultCenterBitmapMarker__SWIG_1(long jarg1, BlueDotDataSource jarg1_);
  public final static native void BlueDotDataSource_setCustomBitmap__SWIG_0(long jarg1, BlueDotDataSource jarg1_, long jarg2, Bitmap jarg2_, float jarg3);
  public final static native void BlueDotDataSource_setCustomBitmap__SWIG_1(long jarg1, BlueDotDataSource jarg1_, long jarg2, Bitmap jarg2_);
  public final static native void BlueDotDataSource_setCustomModel__SWIG_0(long jarg1, BlueDotDataSource jarg1_, long jarg2, BinaryData jarg2_, float jarg3);
  public final static native void BlueDotDataSource_setCustomModel__SWIG_1(long jarg1, BlueDotDataSource jarg1_, long jarg2, BinaryData jarg2_);
  public final static native void BlueDotDataSource_setDirectionInfo(long jarg1, BlueDotDataSource jarg1_, float jarg2, float jarg3);
  public final static native void BlueDotDataSource_setRotationSmoothingEnabled(long jarg1, BlueDotDataSource jarg1_, boolean jarg2);
  public final static native boolean BlueDotDataSource_isRotationSmoothingEnabled(long jarg1, BlueDotDataSource jarg1_);
  public final static native boolean BlueDotDataSource_isBlueDotFocused(long jarg1, BlueDotDataSource jarg1_);
  public final static native void BlueDotDataSource_setBlueDotFocused(long jarg1, BlueDotDataSource jarg1_, boolean jarg2);
  public final static native float BlueDotDataSource_getCurrentRotation(long jarg1, BlueDotDataSource jarg1_);
  /**
   * The wrapper uses this variant only when its runtime class is exactly BlueDotDataSource, and
   * the SwigExplicit one for subclasses; a zero result becomes a null VectorData.
   */
  public final static native long BlueDotDataSource_loadElements(long jarg1, BlueDotDataSource jarg1_, long jarg2, CullState jarg2_);
  public final static native long BlueDotDataSource_loadElementsSwigExplicitBlueDotDataSource(long jarg1, BlueDotDataSource jarg1_, long jarg2, CullState jarg2_);
  /**
   * A non-zero result is wrapped through LocationSource.swigCreatePolymorphicInstance with
   * ownership set to true.
   */
  public final static native long BlueDotDataSource_getLocationSource(long jarg1, BlueDotDataSource jarg1_);
  public final static native float BlueDotDataSource_getAnimationDuration(long jarg1, BlueDotDataSource jarg1_);
  public final static native void BlueDotDataSource_setAnimationDuration(long jarg1, BlueDotDataSource jarg1_, float jarg2);
  public final static native void BlueDotDataSource_registerLocationChangeListener(long jarg1, BlueDotDataSource jarg1_);
  public final static native void BlueDotDataSource_unregisterLocationChangeListener(long jarg1, BlueDotDataSource jarg1_);
  public final static native void BlueDotDataSource_onLocationChange(long jarg1, BlueDotDataSource jarg1_, long jarg2, Location jarg2_);
  public final static native void BlueDotDataSource_updateBlueDot(long jarg1, BlueDotDataSource jarg1_, long jarg2, Location jarg2_);
  public final static native long BlueDotDataSource_getDataExtent(long jarg1, BlueDotDataSource jarg1_);
  public final static native long BlueDotDataSource_getDataExtentSwigExplicitBlueDotDataSource(long jarg1, BlueDotDataSource jarg1_);
  public final static native long BlueDotDataSource_swigGetRawPtr(long jarg1, BlueDotDataSource jarg1_);
  /**
   * swigCreatePolymorphicInstance also calls these two with a null wrapper, since it has only a
   * pointer. It prefers an existing director object and otherwise uses the class name to pick a
   * Java class by reflection.
   */
  public final static native String BlueDotDataSource_swigGetClassName(long jarg1, BlueDotDataSource jarg1_);
  public final static native Object BlueDotDataSource_swigGetDirectorObject(long jarg1, BlueDotDataSource jarg1_);

  public static long SwigDirector_BlueDotDataSource_getDataExtent(BlueDotDataSource self) {
    return MapBounds.getCPtr(self.getDataExtent());
  }
  /**
   * Wraps the incoming pointer in a CullState with the flag set to true, calls loadElements, which
   * may be overridden, and returns the raw pointer of the resulting VectorData.
   */
  public static long SwigDirector_BlueDotDataSource_loadElements(BlueDotDataSource self, long jarg2) {
    return VectorData.getCPtr(self.loadElements(new CullState(jarg2, true)));
  }

  /**
   * Module setup runs once, in the static block below, when the class is first loaded.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
