/*
 * Wraps a native tile data source built from two other tile data sources and an int config, and
 * lets native code call back into Java overrides. Each instance keeps its own copy of the native
 * pointer in swigCPtr, next to the copy held by TileDataSource. The inherited swigCMemOwn flag
 * decides whether delete frees the native object. The query methods choose between the dispatching
 * and the explicit native call by exact runtime class. This keeps a Java subclass that calls super
 * from looping back into its own override. Returned native pointers are wrapped in new Java
 * objects that own them.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class CombinedTileDataSource extends TileDataSource {
    /**
     * Becomes 0 after delete, after which getCPtr reports 0 for this object.
     */
    private transient long swigCPtr;

    public CombinedTileDataSource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(CombinedTileDataSource obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized and idempotent. The ownership flag is cleared before the native delete, so the
     * object is freed at most once. The pointer is zeroed before super.delete, which then releases
     * the base class's copy.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CombinedTileDataSourceModuleJNI.delete_CombinedTileDataSource(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first means delete only forgets the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Changes the Java flag and the native side together, so both agree on who frees the object.
    swigCMemOwn = false;
    CombinedTileDataSourceModuleJNI.CombinedTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CombinedTileDataSourceModuleJNI.CombinedTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns the existing Java peer if native code already has one. Otherwise it builds a wrapper
   * by reflection from the class name the native object reports. For example, the name
   * "CombinedTileDataSource" loads com.evmeno.yolbil.datasources.CombinedTileDataSource and calls
   * its (long, boolean) constructor. Any failure is logged and yields null, including a name that
   * does not resolve or a class that is not a CombinedTileDataSource.
   */
  public static CombinedTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemOwn) {
     if (cPtr == 0) {
         return null;
     }
     Object obj = CombinedTileDataSourceModuleJNI.CombinedTileDataSource_swigGetDirectorObject(cPtr, null);
     if (obj != null) {
       return (CombinedTileDataSource)obj;
     }
     java.lang.String swigClassName = CombinedTileDataSourceModuleJNI.CombinedTileDataSource_swigGetClassName(cPtr, null);
     try {
       Class standardClass = java.lang.Class.forName("com.evmeno.yolbil.datasources." + swigClassName);

       try {
         Class[] constructorParams = {long.class,boolean.class};
         java.lang.reflect.Constructor standardConstructor = standardClass.getDeclaredConstructor(constructorParams);
         Object[] params = {Long.valueOf(cPtr),Boolean.valueOf(cMemOwn)};
         return (CombinedTileDataSource) standardConstructor.newInstance(params);
       } catch (Exception e) {
         com.evmeno.yolbil.utils.Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
         return null;
       }
     } catch (Exception e) {
       com.evmeno.yolbil.utils.Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
       return null;
     }
   }

  public CombinedTileDataSource(TileDataSource dataSource1, TileDataSource dataSource2, int config) {
    this(CombinedTileDataSourceModuleJNI.new_CombinedTileDataSource(TileDataSource.getCPtr(dataSource1), dataSource1, TileDataSource.getCPtr(dataSource2), dataSource2, config), true);
    // Connects after construction so that native callbacks reach this object. The final true
    // requests a weak global reference.
    CombinedTileDataSourceModuleJNI.CombinedTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int getMinZoom() {
    // The exact class uses the dispatching native call. A subclass uses the explicit variant,
    // which runs the native implementation directly.
    return (getClass() == CombinedTileDataSource.class) ? CombinedTileDataSourceModuleJNI.CombinedTileDataSource_getMinZoom(swigCPtr, this) : CombinedTileDataSourceModuleJNI.CombinedTileDataSource_getMinZoomSwigExplicitCombinedTileDataSource(swigCPtr, this);
  }

  public int getMaxZoom() {
    return (getClass() == CombinedTileDataSource.class) ? CombinedTileDataSourceModuleJNI.CombinedTileDataSource_getMaxZoom(swigCPtr, this) : CombinedTileDataSourceModuleJNI.CombinedTileDataSource_getMaxZoomSwigExplicitCombinedTileDataSource(swigCPtr, this);
  }

  public MapBounds getDataExtent() {
    // The returned pointer is wrapped in a MapBounds that takes ownership of it.
    return new MapBounds((getClass() == CombinedTileDataSource.class) ? CombinedTileDataSourceModuleJNI.CombinedTileDataSource_getDataExtent(swigCPtr, this) : CombinedTileDataSourceModuleJNI.CombinedTileDataSource_getDataExtentSwigExplicitCombinedTileDataSource(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile tileInfo) {
    long cPtr = (getClass() == CombinedTileDataSource.class) ? CombinedTileDataSourceModuleJNI.CombinedTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tileInfo), tileInfo) : CombinedTileDataSourceModuleJNI.CombinedTileDataSource_loadTileSwigExplicitCombinedTileDataSource(swigCPtr, this, MapTile.getCPtr(tileInfo), tileInfo);
    // A zero pointer means no tile data and becomes null. Otherwise the new TileData owns the
    // native result.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return CombinedTileDataSourceModuleJNI.CombinedTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public java.lang.String swigGetClassName() {
    return CombinedTileDataSourceModuleJNI.CombinedTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return CombinedTileDataSourceModuleJNI.CombinedTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
