/*
 * Wraps a native tile cache that sits in front of another tile data source, is stored under a
 * path, and can download a map area ahead of time. The public constructor creates the native
 * object from the upstream source and path, owns it, and connects it back to this Java object.
 * Area downloads report through a TileDownloadListener, and stopAllDownloads ends them. Cache-only
 * mode and capacity are read and set on the native side. delete releases this class's native
 * object first and then calls the superclass delete.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.utils.Log;

public class YBOfflineStoredDataSource extends CacheTileDataSource {
  /**
   * Kept separately from the superclass pointer, although the super constructor receives the same
   * value.
   */
  private transient long swigCPtr;

  public YBOfflineStoredDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(YBOfflineStoredDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is inherited and is cleared before super.delete() runs, so the superclass sees the
   * object as no longer owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        YBOfflineStoredDataSourceModuleJNI.delete_YBOfflineStoredDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_change_ownership(this, swigCPtr, true);
  }

  public static YBOfflineStoredDataSource swigCreatePolymorphicInstance(long cPtr, boolean ownMemory) {
    if (cPtr == 0) {
        return null;
    }
    // Prefers the Java object already bound to this pointer, then falls back to constructing a
    // wrapper by native class name. Failures are logged and give null.
    YBOfflineStoredDataSource swigDirectorObject = (YBOfflineStoredDataSource)YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_swigGetDirectorObject(cPtr, null);                                    
    if (swigDirectorObject != null) {
        return swigDirectorObject;
    }
    String name = YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_swigGetClassName(cPtr, null );                                                    
    try {
        Class<?> clz = Class.forName("com.evmeno.yolbil.datasources." + name);
        java.lang.reflect.Constructor<?> constructor = clz.getDeclaredConstructor(new Class<?>[] { Long.TYPE, Boolean.TYPE });
        Object instance = constructor.newInstance(new Object[] { cPtr, ownMemory });
        return (YBOfflineStoredDataSource)instance;
    }
    catch (Exception e) {
        Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
        return null;
    }
  }

  public YBOfflineStoredDataSource(TileDataSource apiDataSource, String path) {
    // The native object is owned by this wrapper. The connect call lets native code call overrides
    // in subclasses.
    this(YBOfflineStoredDataSourceModuleJNI.new_YBOfflineStoredDataSource(TileDataSource.getCPtr(apiDataSource), apiDataSource, path), true);
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public boolean isCacheOnlyMode() {
    return YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_isCacheOnlyMode(swigCPtr, this);
  }

  public void setCacheOnlyMode(boolean mode) {
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_setCacheOnlyMode(swigCPtr, this, mode);
  }

  public void startDownloadArea(MapBounds bounds, int minZoom, int maxZoom, TileDownloadListener listener) {
    // The zoom limits pass through without any Java-side check; a null listener becomes pointer 0
    // through TileDownloadListener.getCPtr.
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_startDownloadArea(swigCPtr, this, MapBounds.getCPtr(bounds), bounds, minZoom, maxZoom, TileDownloadListener.getCPtr(listener), listener);
  }

  public void stopAllDownloads() {
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_stopAllDownloads(swigCPtr, this);
  }

  public boolean isOpen() {
    return YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_isOpen(swigCPtr, this);
  }

  public void close() {
    YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_close(swigCPtr, this);
  }

  public TileData loadTile(MapTile tile) {
    // A subclass takes the explicit base-class call, so super.loadTile inside an override does not
    // dispatch back into Java. A 0 result gives null; any other result gives an owned TileData.
    long cPtr = (getClass() == YBOfflineStoredDataSource.class) ? YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_loadTileSwigExplicitYBOfflineStoredDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public void clear() {
    // Follows the same dispatch rule as loadTile: the exact class uses the virtual call and
    // subclasses use the explicit one.
    if (getClass() == YBOfflineStoredDataSource.class) YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_clear(swigCPtr, this); else YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_clearSwigExplicitYBOfflineStoredDataSource(swigCPtr, this);
  }

  public long getCapacity() {
    // Follows the same exact-class versus subclass dispatch rule as loadTile.
    return (getClass() == YBOfflineStoredDataSource.class) ? YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_getCapacity(swigCPtr, this) : YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_getCapacitySwigExplicitYBOfflineStoredDataSource(swigCPtr, this);
  }

  public void setCapacity(long capacity) {
    if (getClass() == YBOfflineStoredDataSource.class) YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_setCapacity(swigCPtr, this, capacity); else YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_setCapacitySwigExplicitYBOfflineStoredDataSource(swigCPtr, this, capacity);
  }

  public long swigGetRawPtr() {
    return YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return YBOfflineStoredDataSourceModuleJNI.YBOfflineStoredDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
