package com.evmeno.yolbil.datasources;

import java.lang.reflect.Constructor;

import com.evmeno.yolbil.core.BinaryData;
import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.datasources.components.VectorData;
import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.location.Location;
import com.evmeno.yolbil.location.LocationSource;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.renderers.components.CullState;
import com.evmeno.yolbil.utils.Log;

/**
 * A data source that provides information about user location and Blue Dot (location dot).
 */
public class BlueDotDataSource extends VectorDataSource {
  /**
   * Native pointer used by every call at this level. delete() sets it to 0, and later calls pass
   * that 0 on unchanged.
   */
  private transient long swigCPtr;

  public BlueDotDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BlueDotDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it. The flag is cleared first, so a second
   * call, such as the one from finalize(), cannot free it twice. The superclass is always deleted
   * as well, even when the pointer is already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BlueDotDataSourceModuleJNI.delete_BlueDotDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is dropped before delete(). This clears only the Java side and leaves the native
   * object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release, delete() and finalize() only clear the pointer and never free the native
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BlueDotDataSourceModuleJNI.BlueDotDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BlueDotDataSourceModuleJNI.BlueDotDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * If the native object was created from Java, the existing Java instance is returned. Otherwise
   * a wrapper of the object's concrete class is built by name. That class must be in this package
   * and have a (long, boolean) constructor. Any failure, including a failed cast, is logged and
   * returns null instead of throwing.
   */
  public static BlueDotDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0)
      return null;
    Object swigDirectorObject = BlueDotDataSourceModuleJNI.BlueDotDataSource_swigGetDirectorObject(cPtr, null);
    if (swigDirectorObject != null)
      return (BlueDotDataSource)swigDirectorObject;
    String swigClassName = BlueDotDataSourceModuleJNI.BlueDotDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> clObj = Class.forName("com.evmeno.yolbil.datasources." + swigClassName);
      Class<?>[] types = new Class[]{Long.TYPE, Boolean.TYPE};
      Constructor<?> con = clObj.getDeclaredConstructor(types);
      Object as[] = new Object[]{Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)};
      return (BlueDotDataSource)con.newInstance(as);
    } catch (Exception ex) {
       Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + ex.getMessage());
       return null;
    }
  }

  /**
   *Constructor.
   */
  public BlueDotDataSource(Projection projection, LocationSource locationSource) {
    // The wrapper owns the new native object. The director link, with weak_global true, lets
    // native code call this instance's overrides without keeping a strong reference to it.
    this(BlueDotDataSourceModuleJNI.new_BlueDotDataSource(Projection.getCPtr(projection), projection, LocationSource.getCPtr(locationSource), locationSource), true);
    BlueDotDataSourceModuleJNI.BlueDotDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   *Initializes data source.
   */
  public void init() {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_init(swigCPtr, this);
  }

  /**
   *Use the default Bitmap for the Current Location (Center) Marker.
   */
  public void useDefaultCenterBitmapMarker(float scale) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_useDefaultCenterBitmapMarker__SWIG_0(swigCPtr, this, scale);
  }

  /**
   *Use the default Bitmap for the Current Location (Center) Marker.
   */
  public void useDefaultCenterBitmapMarker() {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_useDefaultCenterBitmapMarker__SWIG_1(swigCPtr, this);
  }

  /**
   *Set Custom Marker Bitmap to renderer. Set a custom bitmap icon for Blue Dot / Current Location Marker.
   */
  public void setCustomBitmap(Bitmap location, float scale) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setCustomBitmap__SWIG_0(swigCPtr, this, Bitmap.getCPtr(location), location, scale);
  }

  /**
   *Set Custom Marker Bitmap to renderer. Set a custom bitmap icon for Blue Dot / Current Location Marker.
   */
  public void setCustomBitmap(Bitmap location) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setCustomBitmap__SWIG_1(swigCPtr, this, Bitmap.getCPtr(location), location);
  }

  /**
   *Set Custom Marker 3d Model Icon to renderer, Set a custom 3d model for Blue Dot / Current Location Marker.
   */
  public void setCustomModel(BinaryData modelBytes, float scale) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setCustomModel__SWIG_0(swigCPtr, this, BinaryData.getCPtr(modelBytes), modelBytes, scale);
  }

  /**
   *Set Custom Marker 3d Model Icon to renderer, Set a custom 3d model for Blue Dot / Current Location Marker.
   */
  public void setCustomModel(BinaryData modelBytes) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setCustomModel__SWIG_1(swigCPtr, this, BinaryData.getCPtr(modelBytes), modelBytes);
  }

  /**
   *Sets direction info to Bluedot
   */
  public void setDirectionInfo(float degree, float accuracy) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setDirectionInfo(swigCPtr, this, degree, accuracy);
  }

  /**
   *If set to true, the rotation of blue dot will be smoothed.
   */
  public void setRotationSmoothingEnabled(boolean enabled) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setRotationSmoothingEnabled(swigCPtr, this, enabled);
  }

  /**
   *True if rotation smoothing is enabled.
   */
  public boolean isRotationSmoothingEnabled() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_isRotationSmoothingEnabled(swigCPtr, this);
  }

  /**
   *Whether BlueDot is in focus.
   */
  public boolean isBlueDotFocused() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_isBlueDotFocused(swigCPtr, this);
  }

  /**
   *Sets whether BlueDot is in focus.
   */
  public void setBlueDotFocused(boolean value) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setBlueDotFocused(swigCPtr, this, value);
  }

  /**
   *Returns current rotation value
   */
  public float getCurrentRotation() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_getCurrentRotation(swigCPtr, this);
  }

  public VectorData loadElements(CullState cullState) {
    // An exact BlueDotDataSource uses the virtual native call. A subclass uses the explicit one,
    // because the virtual call would be sent back to its Java override and recurse.
    long cPtr = (getClass() == BlueDotDataSource.class) ? BlueDotDataSourceModuleJNI.BlueDotDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState) : BlueDotDataSourceModuleJNI.BlueDotDataSource_loadElementsSwigExplicitBlueDotDataSource(swigCPtr, this, CullState.getCPtr(cullState), cullState);
    // A 0 pointer becomes null. Otherwise the new VectorData owns its native object.
    return (cPtr == 0) ? null : new VectorData(cPtr, true);
  }

  /**
   *Retrieve set location source.
   */
  public LocationSource getLocationSource() {
    long cPtr = BlueDotDataSourceModuleJNI.BlueDotDataSource_getLocationSource(swigCPtr, this);
    // Rebuilt as the most derived Java type, with the wrapper marked as owner.
    return (cPtr == 0) ? null : com.evmeno.yolbil.location.LocationSource.swigCreatePolymorphicInstance(cPtr, true);
  }

  /**
   *Get Animation Duration.
   */
  public float getAnimationDuration() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_getAnimationDuration(swigCPtr, this);
  }

  /**
   *Set Animation Duration.
   */
  public void setAnimationDuration(float duration) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_setAnimationDuration(swigCPtr, this, duration);
  }

  /**
   *Registers the listener for location changes.
   */
  public void registerLocationChangeListener() {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_registerLocationChangeListener(swigCPtr, this);
  }

  /**
   *Unregisters the listener for location changes.
   */
  public void unregisterLocationChangeListener() {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_unregisterLocationChangeListener(swigCPtr, this);
  }

  /**
   *Event on location change.
   */
  public void onLocationChange(Location location) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_onLocationChange(swigCPtr, this, Location.getCPtr(location), location);
  }

  /**
   *Set Blue Dot, Current Location
   */
  public void updateBlueDot(Location location) {
    BlueDotDataSourceModuleJNI.BlueDotDataSource_updateBlueDot(swigCPtr, this, Location.getCPtr(location), location);
  }

  public MapBounds getDataExtent() {
    // Uses the same dispatch rule as loadElements.
    return new MapBounds((getClass() == BlueDotDataSource.class) ? BlueDotDataSourceModuleJNI.BlueDotDataSource_getDataExtent(swigCPtr, this) : BlueDotDataSourceModuleJNI.BlueDotDataSource_getDataExtentSwigExplicitBlueDotDataSource(swigCPtr, this), true);
  }

  public long swigGetRawPtr() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BlueDotDataSourceModuleJNI.BlueDotDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
