/*
 * Java handle for a native source that merges two other tile data sources into one. It follows the
 * same ownership rules as the memory cache wrapper: delete frees the native object only while it
 * is owned, and swigDirectorDisconnect gives up ownership before deleting. The two-source
 * constructor builds the native object and connects it back to this Java object. Each query
 * forwards to MergedMBVTTileDataSourceModuleJNI, using the virtual entry for exact instances and
 * the explicit entry for subclasses.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.utils.Log;

/**
 * A tile data source that merges two tile data sources.
 */
public class MergedMBVTTileDataSource extends TileDataSource {
  private transient long swigCPtr;

  public MergedMBVTTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MergedMBVTTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The pointer is zeroed while the lock is held, so repeated calls, including the finalizer's,
    // free the native object at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MergedMBVTTileDataSourceModuleJNI.delete_MergedMBVTTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * Pointer 0 gives null, and an existing director object is reused. Otherwise the class that
   * native code names in this package is built through its (long, boolean) constructor. Failures
   * are logged and return null.
   */
  public static MergedMBVTTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (MergedMBVTTileDataSource) obj;
    }
    String name = MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.datasources." + name);
      Class<?>[] paramTypes = new Class<?>[2];
      paramTypes[0] = long.class;
      paramTypes[1] = boolean.class;
      Object[] params = new Object[2];
      params[0] = cPtr;
      params[1] = cMemoryOwn;
      return (MergedMBVTTileDataSource) cls.getDeclaredConstructor(paramTypes).newInstance(params);
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  public MergedMBVTTileDataSource(TileDataSource source1, TileDataSource source2) {
    // The pointers and objects of both sources go to the native constructor, and this wrapper owns
    // the result.
    this(MergedMBVTTileDataSourceModuleJNI.new_MergedMBVTTileDataSource(TileDataSource.getCPtr(source1), source1, TileDataSource.getCPtr(source2), source2), true);
    // A weak global link back to this object lets native zoom, extent and tile requests reach Java
    // overrides.
    MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int getMinZoom() {
    // Subclasses use the explicit entry, which does not dispatch back to Java, so an override that
    // calls super does not recurse.
    return (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMinZoom(swigCPtr, this) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMinZoomSwigExplicitMergedMBVTTileDataSource(swigCPtr, this);
  }

  public int getMaxZoom() {
    return (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMaxZoom(swigCPtr, this) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getMaxZoomSwigExplicitMergedMBVTTileDataSource(swigCPtr, this);
  }

  public MapBounds getDataExtent() {
    long cPtr = (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getDataExtent(swigCPtr, this) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_getDataExtentSwigExplicitMergedMBVTTileDataSource(swigCPtr, this);
    // There is no zero check here; the bounds pointer is always wrapped and owned by the new
    // MapBounds.
    return new MapBounds(cPtr, true);
  }

  public TileData loadTile(MapTile tile) {
    long cPtr = (getClass() == MergedMBVTTileDataSource.class) ? MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_loadTileSwigExplicitMergedMBVTTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    // Zero means no tile data and gives null; any other result is owned by the new TileData.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MergedMBVTTileDataSourceModuleJNI.MergedMBVTTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
