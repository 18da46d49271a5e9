/*
 * Java handle for a native memory cache placed in front of another tile data source. It keeps its
 * own raw pointer beside the superclass's copy; delete frees the native object only while this
 * side owns it, and the ownership methods move that duty between Java and native code. Each
 * operation forwards to MemoryCacheTileDataSourceModuleJNI, and the public constructor links the
 * new native object back to this instance so native code can call Java overrides.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.utils.Log;

/**
 * A data source that caches data returned by another data source.
 */
public class MemoryCacheTileDataSource extends CacheTileDataSource {
  private transient long swigCPtr;

  public MemoryCacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MemoryCacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MemoryCacheTileDataSourceModuleJNI.delete_MemoryCacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level held no pointer, so the superclass still gets to release its own
    // copy.
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only forgets the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * Pointer 0 gives null. A native object already linked to a Java director returns that same
   * object. Otherwise the native class name picks a class in this package with a (long, boolean)
   * constructor; for example, the name MemoryCacheTileDataSource rebuilds this class. Any
   * reflection failure is logged and yields null.
   */
  public static MemoryCacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object obj = MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetDirectorObject(cPtr, null);
    if (obj != null) {
      return (MemoryCacheTileDataSource) obj;
    }
    String name = MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetClassName(cPtr, null);
    try {
      Class<?> cls = Class.forName("com.evmeno.yolbil.datasources." + name);
      Class<?>[] paramTypes = new Class<?>[2];
      paramTypes[0] = long.class;
      paramTypes[1] = boolean.class;
      Object[] params = new Object[2];
      params[0] = cPtr;
      params[1] = cMemoryOwn;
      return (MemoryCacheTileDataSource) cls.getDeclaredConstructor(paramTypes).newInstance(params);
    } catch (Exception e) {
      Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
      return null;
    }
  }

  /**
   * Initializes a memory cache data source with a specific data source.
   * @param dataSource A data source to cache data from. 
   */  
  public MemoryCacheTileDataSource(TileDataSource dataSource) {
    // The new native cache receives the wrapped source's pointer and object, and this wrapper owns
    // the result from the start.
    this(MemoryCacheTileDataSourceModuleJNI.new_MemoryCacheTileDataSource(TileDataSource.getCPtr(dataSource), dataSource), true);
    // Links the native object to this Java object through a weak global reference, so native calls
    // can reach Java overrides through the module's SwigDirector callbacks.
    MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Loads tile data.
   * @param tile The tile descriptor of the requested tile.
   * @return The tile data, or null.
   */  
  public TileData loadTile(MapTile tile) {
    // An exact instance uses the virtual native entry. A subclass uses the explicit entry, which
    // runs only the native implementation, so an override that calls super does not loop back into
    // itself through the director.
    long cPtr = (getClass() == MemoryCacheTileDataSource.class) ? MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_loadTileSwigExplicitMemoryCacheTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    // A zero pointer means no data and becomes null; any other result is owned by the new
    // TileData.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  /**
   * Deletes all cached tiles.
   */  
  public void clear() {
    if (getClass() == MemoryCacheTileDataSource.class) MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_clear(swigCPtr, this); else MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_clearSwigExplicitMemoryCacheTileDataSource(swigCPtr, this);
  }

  /**
   * Returns the cache capacity.
   * @return The cache capacity.
   */  
  public long getCapacity() {
    return (getClass() == MemoryCacheTileDataSource.class) ? MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_getCapacity(swigCPtr, this) : MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_getCapacitySwigExplicitMemoryCacheTileDataSource(swigCPtr, this);
  }

  /**
   * Sets the cache capacity.
   * @param capacity The new cache capacity.
   */  
  public void setCapacity(long capacity) {
    if (getClass() == MemoryCacheTileDataSource.class) MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_setCapacity(swigCPtr, this, capacity); else MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_setCapacitySwigExplicitMemoryCacheTileDataSource(swigCPtr, this, capacity);
  }

  public long swigGetRawPtr() {
    return MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MemoryCacheTileDataSourceModuleJNI.MemoryCacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
