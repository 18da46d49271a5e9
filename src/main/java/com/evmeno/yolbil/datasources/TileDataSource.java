package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.projections.Projection;
import com.evmeno.yolbil.utils.Log;

/**
 * Base interface for tile data sources.
 *
 * Extend this interface if you want to feed TileLayer with the compressed data.
 */
public class TileDataSource {
  /**
   * Native object pointer, set to zero after delete.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. It is protected so subclasses share the
   * same flag.
   */
  protected transient boolean swigCMemOwn;

  public TileDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The flag is cleared before freeing, so the native object is freed at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataSourceModuleJNI.delete_TileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileDataSourceModuleJNI.TileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * A bound Java object is used first. Otherwise reflection on the native class name in this
   * package builds one. A zero pointer or any failure gives null.
   */
  public static TileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (TileDataSource) obj;
    }
    String swigClassName = TileDataSourceModuleJNI.TileDataSource_swigGetClassName(cPtr, null);
    String swigDerivedClassName = "com.evmeno.yolbil.datasources." + swigClassName;
    try {
      Class<?> klass = Class.forName(swigDerivedClassName);
      java.lang.reflect.Constructor<?> constructor = klass.getDeclaredConstructor(new Class<?>[] {long.class, boolean.class});
      return (TileDataSource) constructor.newInstance(new Object[] {cPtr, cMemoryOwn});
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
      return null;
    }
  }

/**
 * Returns minimum zoom level of the data.
 * \return Minimum zoom level of the data.
 */
  public int getMinZoom() {
    // The exact-class check chooses between the dispatching and the explicit native call. An
    // override that calls super reaches the base implementation, not itself.
    return (getClass() == TileDataSource.class) ? TileDataSourceModuleJNI.TileDataSource_getMinZoom(swigCPtr, this) : TileDataSourceModuleJNI.TileDataSource_getMinZoomSwigExplicitTileDataSource(swigCPtr, this);
  }

/**
 * Returns maximum zoom level of the data.
 * \return Maximum zoom level for the data.
 */
  public int getMaxZoom() {
    return (getClass() == TileDataSource.class) ? TileDataSourceModuleJNI.TileDataSource_getMaxZoom(swigCPtr, this) : TileDataSourceModuleJNI.TileDataSource_getMaxZoomSwigExplicitTileDataSource(swigCPtr, this);
  }

/**
 * Returns the extent of the data.
 * \return Extent of the data.
 */
  public MapBounds getDataExtent() {
    return new MapBounds((getClass() == TileDataSource.class) ? TileDataSourceModuleJNI.TileDataSource_getDataExtent(swigCPtr, this) : TileDataSourceModuleJNI.TileDataSource_getDataExtentSwigExplicitTileDataSource(swigCPtr, this), true);
  }

  /**
   * Returns the projection of the data.
   * \return Projection of the data, or null if there is none.
   */
  public Projection getProjection() {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_getProjection(swigCPtr, this);
    // Wrapped polymorphically so the Java type matches the native projection type. The wrapper
    // owns it.
    return (cPtr == 0) ? null : Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

/**
 * Tries to load the tile with given coordinates.
 * \param tile Coordinates of the tile to load.
 * \return Result containing loaded tile, or null if can not load
 */
  public TileData loadTile(MapTile tile) {
    long cPtr = TileDataSourceModuleJNI.TileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

/**
 * Notify that tile data is refreshed. This is to notify all of the components that tiles are changed internally.
 * \param removeTiles Set this to true to remove existing tiles from tile layers before putting changed tiles.
 */
  public void notifyTilesChanged(boolean removeTiles) {
    if (getClass() == TileDataSource.class) TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged(swigCPtr, this, removeTiles); else TileDataSourceModuleJNI.TileDataSource_notifyTilesChangedSwigExplicitTileDataSource(swigCPtr, this, removeTiles);
  }

  protected TileDataSource() {
    // Creates a native object owned by this wrapper, then connects it so native calls reach Java
    // overrides. The connect needs swigCPtr, which this(...) sets.
    this(TileDataSourceModuleJNI.new_TileDataSource__SWIG_0(), true);
    TileDataSourceModuleJNI.TileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

/**
 * Initializes tile data source with explicit zoom level values.
 * \param minZoom Specified minimum zoom level for the data.
 * \param maxZoom Specified maximum zoom level for the data.
 */
  protected TileDataSource(int minZoom, int maxZoom) {
    // Same as the no-argument constructor, with the zoom range passed to the native object.
    this(TileDataSourceModuleJNI.new_TileDataSource__SWIG_1(minZoom, maxZoom), true);
    TileDataSourceModuleJNI.TileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public long swigGetRawPtr() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
