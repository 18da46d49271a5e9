/*
 * Wraps a native vector tile source whose tiles come from layers stored inside it. A caller
 * creates the source with a zoom range and adds a named layer with createLayer. The int that
 * createLayer returns is then used with setLayerGeoJSON, setLayerFeatureCollection or deleteLayer.
 * Every call forwards the native pointer in swigCPtr to GeoJSONVectorTileDataSourceModuleJNI. The
 * inherited swigCMemOwn flag decides whether delete frees the native object. When native code
 * calls back, a Java subclass may override getDataExtent and loadTile.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.projections.Projection;

public class GeoJSONVectorTileDataSource extends TileDataSource {
    private transient long swigCPtr;

    public GeoJSONVectorTileDataSource(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(GeoJSONVectorTileDataSource obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Clearing the ownership flag before the native delete stops a second call or a finalizer run
     * from freeing the object again. Zeroing the pointer before super.delete lets the base class
     * release its own copy.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                GeoJSONVectorTileDataSourceModuleJNI.delete_GeoJSONVectorTileDataSource(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

  /**
   * Ownership is dropped first, so delete forgets the pointer without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side so the two agree on who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_change_ownership(this, swigCPtr, true);
  }

  /**
   * Reuses the Java peer that native code already holds. Otherwise it loads the class named by the
   * native object from com.evmeno.yolbil.datasources and calls its (long, boolean) constructor. A
   * missing class, a missing constructor or the wrong type is logged and returns null.
   */
  public static GeoJSONVectorTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemOwn) {
     if (cPtr == 0) {
         return null;
     }
     Object obj = GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_swigGetDirectorObject(cPtr, null);
     if (obj != null) {
       return (GeoJSONVectorTileDataSource)obj;
     }
     java.lang.String swigClassName = GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_swigGetClassName(cPtr, null);
     try {
       Class standardClass = java.lang.Class.forName("com.evmeno.yolbil.datasources." + swigClassName);

       try {
         Class[] constructorParams = {long.class,boolean.class};
         java.lang.reflect.Constructor standardConstructor = standardClass.getDeclaredConstructor(constructorParams);
         Object[] params = {Long.valueOf(cPtr),Boolean.valueOf(cMemOwn)};
         return (GeoJSONVectorTileDataSource) standardConstructor.newInstance(params);
       } catch (Exception e) {
         com.evmeno.yolbil.utils.Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
         return null;
       }
     } catch (Exception e) {
       com.evmeno.yolbil.utils.Log.error("Yolbil Mobile SDK: Could not instantiate class: " + swigClassName + " error: " + e.getMessage());
       return null;
     }
   }

  /**
   * Builds the native source for the given zoom range and takes ownership of it. It then connects
   * the new object so native code can call back into it.
   */
  public GeoJSONVectorTileDataSource(int minZoom, int maxZoom) {
    this(GeoJSONVectorTileDataSourceModuleJNI.new_GeoJSONVectorTileDataSource(minZoom, maxZoom), true);
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Read and written straight through the native object. Nothing is cached on the Java side.
   */
  public float getSimplifyTolerance() {
    return GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_getSimplifyTolerance(swigCPtr, this);
  }

  public void setSimplifyTolerance(float simplifyTolerance) {
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_setSimplifyTolerance(swigCPtr, this, simplifyTolerance);
  }

  public float getDefaultLayerBuffer() {
    return GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_getDefaultLayerBuffer(swigCPtr, this);
  }

  public void setDefaultLayerBuffer(float defaultBuffer) {
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_setDefaultLayerBuffer(swigCPtr, this, defaultBuffer);
  }

  /**
   * Returns the int that the layer methods below take as layerId. Native failures surface as
   * IOException.
   */
  public int createLayer(java.lang.String layer) throws java.io.IOException {
    return GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_createLayer(swigCPtr, this, layer);
  }

  public void setLayerGeoJSON(int layerId, Variant geoJSON) throws java.io.IOException {
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_setLayerGeoJSON(swigCPtr, this, layerId, Variant.getCPtr(geoJSON), geoJSON);
  }

  public void setLayerFeatureCollection(int layerId, Projection projection, FeatureCollection collection) throws java.io.IOException {
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_setLayerFeatureCollection(swigCPtr, this, layerId, Projection.getCPtr(projection), projection, FeatureCollection.getCPtr(collection), collection);
  }

  public void deleteLayer(int layerId) {
    GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_deleteLayer(swigCPtr, this, layerId);
  }

  public MapBounds getDataExtent() {
    // The exact class uses the dispatching native call. A subclass uses the explicit variant, so
    // an override that calls super does not re-enter itself. The result is wrapped in a MapBounds
    // that owns it.
    return new MapBounds((getClass() == GeoJSONVectorTileDataSource.class) ? GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_getDataExtent(swigCPtr, this) : GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_getDataExtentSwigExplicitGeoJSONVectorTileDataSource(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile tileInfo) {
    // Zero from native code means no data and becomes null. Otherwise the TileData takes ownership
    // of the pointer.
    long cPtr = (getClass() == GeoJSONVectorTileDataSource.class) ? GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tileInfo), tileInfo) : GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_loadTileSwigExplicitGeoJSONVectorTileDataSource(swigCPtr, this, MapTile.getCPtr(tileInfo), tileInfo);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public long swigGetRawPtr() {
    return GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_swigGetRawPtr(swigCPtr, this);
  }

  public java.lang.String swigGetClassName() {
    return GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeoJSONVectorTileDataSourceModuleJNI.GeoJSONVectorTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }

}
