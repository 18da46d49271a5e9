/*
 * Wraps a native tile data source that builds vector tiles from layers defined over tables of a
 * SpatialiteDatabase. Every call goes through SpatialiteVectorTileDataSourceModuleJNI, using the
 * native pointer held in swigCPtr. The public constructor creates the native object and then
 * connects this Java object as its director, so native code can call back into Java overrides; the
 * (long, boolean) constructor only wraps an existing pointer. Layers are created, filtered,
 * toggled and removed by name. loadTile and getDataExtent turn the native pointers they receive
 * into owning Java wrappers, while delete, finalize and the ownership methods use swigCMemOwn,
 * inherited from TileDataSource, to decide whether the native object is freed.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.StringVector;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.utils.Log;

public class SpatialiteVectorTileDataSource extends TileDataSource {
  /**
   * Native pointer, kept separately from the private copy in TileDataSource; delete zeroes this
   * one and then lets the base class zero its own.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native object without connecting a director; cMemoryOwn says whether delete
   * may free it.
   */
  public SpatialiteVectorTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so an absent wrapper is passed to native calls as a null pointer.
   */
  public static long getCPtr(SpatialiteVectorTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, and clears the flag first so the
   * native delete runs at most once. The pointer is zeroed either way, so later calls do nothing
   * here. Because swigCMemOwn is shared with TileDataSource and is already false, super.delete
   * only zeroes the base pointer and does not free the object a second time. Being synchronized
   * keeps finalize and an explicit call from both passing the checks.
   */
  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SpatialiteVectorTileDataSourceModuleJNI.delete_SpatialiteVectorTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership before delete, so this only forgets the pointer and never frees the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks the native object as no longer freed by this wrapper and reports that to the native
   * side; swigTakeOwnership below is the reverse.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * Picks the Java wrapper for a native pointer. A pointer of 0 gives null, and a native object
   * that already has a connected Java object returns that object itself. Otherwise the method
   * builds a new wrapper, of the class named by the native side, by reflection.
   */
  public static SpatialiteVectorTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_swigGetDirectorObject(cPtr, null);
    // Returning the existing director object yields the Java subclass instance itself, not a plain
    // wrapper, for objects created from Java.
    if (obj != null) {
      return (SpatialiteVectorTileDataSource) obj;
    }
    String swigClassName = SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_swigGetClassName(cPtr, null);
    // The native class name selects a class in this package. For example,
    // "SpatialiteVectorTileDataSource" gives
    // com.evmeno.yolbil.datasources.SpatialiteVectorTileDataSource. That class must have a
    // (long, boolean) constructor.
    String swigDerivedClassName = "com.evmeno.yolbil.datasources." + swigClassName;
    try {
      Class<?> klass = Class.forName(swigDerivedClassName);
      java.lang.reflect.Constructor<?> constructor = klass.getDeclaredConstructor(new Class<?>[] {long.class, boolean.class});
      return (SpatialiteVectorTileDataSource) constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

/**
 * Creates SpatialiteVectorTileDataSource using specified database.
 * Use createSpatialiteLayer to create layers.
 * \param database Spatialite database.
 */
  public SpatialiteVectorTileDataSource(SpatialiteDatabase database) {
    // The database goes in both as a pointer and as the object, as every object argument does in
    // these calls; the new native object is owned (true).
    this(SpatialiteVectorTileDataSourceModuleJNI.new_SpatialiteVectorTileDataSource(SpatialiteDatabase.getCPtr(database), database), true);
    // Connecting after this(...) has stored swigCPtr lets native calls to virtual methods such as
    // loadTile reach overrides in a Java subclass; the last argument asks for a weak global
    // reference.
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Each overload maps to its own native entry and passes the optional zoom range, where filter
   * and column list along unchanged; a StringVector is given both as its pointer and as the
   * object.
   */
  public void createSpatialiteLayer(String layerName, String table) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_0(swigCPtr, this, layerName, table);
  }

  public void createSpatialiteLayer(String layerName, String table, int minZoom, int maxZoom) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_1(swigCPtr, this, layerName, table, minZoom, maxZoom);
  }

  public void createSpatialiteLayer(String layerName, String table, String where) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_2(swigCPtr, this, layerName, table, where);
  }

  public void createSpatialiteLayer(String layerName, String table, StringVector columnsToReturn) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_3(swigCPtr, this, layerName, table, StringVector.getCPtr(columnsToReturn), columnsToReturn);
  }

  public void createSpatialiteLayer(String layerName, String table, int minZoom, int maxZoom, String where) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_4(swigCPtr, this, layerName, table, minZoom, maxZoom, where);
  }

  public void createSpatialiteLayer(String layerName, String table, int minZoom, int maxZoom, StringVector columnsToReturn) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_5(swigCPtr, this, layerName, table, minZoom, maxZoom, StringVector.getCPtr(columnsToReturn), columnsToReturn);
  }

  public void createSpatialiteLayer(String layerName, String table, String where, StringVector columnsToReturn) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_6(swigCPtr, this, layerName, table, where, StringVector.getCPtr(columnsToReturn), columnsToReturn);
  }

  public void createSpatialiteLayer(String layerName, String table, int minZoom, int maxZoom, String where, StringVector columnsToReturn) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_createSpatialiteLayer__SWIG_7(swigCPtr, this, layerName, table, minZoom, maxZoom, where, StringVector.getCPtr(columnsToReturn), columnsToReturn);
  }

  public void updateLayerFilter(String layerName, String where) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_updateLayerFilter(swigCPtr, this, layerName, where);
  }

  public void removeLayer(String layerName) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_removeLayer(swigCPtr, this, layerName);
  }

  public void enableLayer(String layerName) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_enableLayer(swigCPtr, this, layerName);
  }

  public void disableLayer(String layerName) {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_disableLayer(swigCPtr, this, layerName);
  }

  public boolean isLayerEnabled(String layerName) {
    return SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_isLayerEnabled(swigCPtr, this, layerName);
  }

  public void removeAllLayers() {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_removeAllLayers(swigCPtr, this);
  }

  public void refreshAllLayers() {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_refreshAllLayers(swigCPtr, this);
  }

  public void enableAllLayers() {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_enableAllLayers(swigCPtr, this);
  }

  public void disableAllLayers() {
    SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_disableAllLayers(swigCPtr, this);
  }

  /**
   * An object whose class is exactly SpatialiteVectorTileDataSource calls the ordinary native
   * entry. A subclass instance calls the SwigExplicit entry instead, so the native class's own
   * implementation runs rather than being routed back to the Java override. The result is wrapped
   * as an owned MapBounds.
   */
  public MapBounds getDataExtent() {
    return new MapBounds((getClass() == SpatialiteVectorTileDataSource.class) ? SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_getDataExtent(swigCPtr, this) : SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_getDataExtentSwigExplicitSpatialiteVectorTileDataSource(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile tile) {
    long cPtr = (getClass() == SpatialiteVectorTileDataSource.class) ? SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_loadTileSwigExplicitSpatialiteVectorTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    // A native 0 means the tile could not be loaded and becomes null; otherwise the TileData
    // wrapper owns the native result.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return SpatialiteVectorTileDataSourceModuleJNI.SpatialiteVectorTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
