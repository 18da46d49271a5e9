/*
 * Declares the native functions behind GeoJSONVectorTileDataSource, plus the static callbacks
 * native code uses to reach a Java instance. Wrapper methods pass the native pointer together with
 * the Java object. Layer calls carry an int layer id and may throw IOException from native code.
 * Each callback calls the Java method, so overrides apply, and turns object results back into
 * native pointers. Only getDataExtent and loadTile have explicit variants that skip Java dispatch.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.core.Variant;
import com.evmeno.yolbil.datasources.components.TileData;
import com.evmeno.yolbil.geometry.FeatureCollection;
import com.evmeno.yolbil.projections.Projection;

public class GeoJSONVectorTileDataSourceModuleJNI {
    public final static native long GeoJSONVectorTileDataSource_SWIGSmartPtrUpcast(long jarg1);
    /**
     * Takes the min and max zoom and returns the new native object's pointer, which the wrapper
     * constructor then owns.
     */
    public final static native long new_GeoJSONVectorTileDataSource(int jarg1, int jarg2);
    public final static native void delete_GeoJSONVectorTileDataSource(long jarg1);
    public final static native float GeoJSONVectorTileDataSource_getSimplifyTolerance(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    public final static native void GeoJSONVectorTileDataSource_setSimplifyTolerance(long jarg1, GeoJSONVectorTileDataSource jarg1_, float jarg2);
    public final static native float GeoJSONVectorTileDataSource_getDefaultLayerBuffer(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    public final static native void GeoJSONVectorTileDataSource_setDefaultLayerBuffer(long jarg1, GeoJSONVectorTileDataSource jarg1_, float jarg2);
    /**
     * Declares IOException so that a native failure while creating the layer reaches the Java
     * caller as a checked exception.
     */
    public final static native int GeoJSONVectorTileDataSource_createLayer(long jarg1, GeoJSONVectorTileDataSource jarg1_, String jarg2) throws java.io.IOException;
    public final static native void GeoJSONVectorTileDataSource_setLayerGeoJSON(long jarg1, GeoJSONVectorTileDataSource jarg1_, int jarg2, long jarg3, Variant jarg3_) throws java.io.IOException;
    public final static native void GeoJSONVectorTileDataSource_setLayerFeatureCollection(long jarg1, GeoJSONVectorTileDataSource jarg1_, int jarg2, long jarg3, Projection jarg3_, long jarg4, FeatureCollection jarg4_) throws java.io.IOException;
    public final static native void GeoJSONVectorTileDataSource_deleteLayer(long jarg1, GeoJSONVectorTileDataSource jarg1_, int jarg2);
    public final static native long GeoJSONVectorTileDataSource_getDataExtent(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    public final static native long GeoJSONVectorTileDataSource_getDataExtentSwigExplicitGeoJSONVectorTileDataSource(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    public final static native long GeoJSONVectorTileDataSource_loadTile(long jarg1, GeoJSONVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
    public final static native long GeoJSONVectorTileDataSource_loadTileSwigExplicitGeoJSONVectorTileDataSource(long jarg1, GeoJSONVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
    public final static native long GeoJSONVectorTileDataSource_swigGetRawPtr(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    public final static native String GeoJSONVectorTileDataSource_swigGetClassName(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    public final static native Object GeoJSONVectorTileDataSource_swigGetDirectorObject(long jarg1, GeoJSONVectorTileDataSource jarg1_);
    /**
     * Called by the wrapper constructor right after creation, with its current ownership flag and
     * weak_global set to true.
     */
    public final static native void GeoJSONVectorTileDataSource_director_connect(GeoJSONVectorTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void GeoJSONVectorTileDataSource_change_ownership(GeoJSONVectorTileDataSource obj, long cptr, boolean take_or_release);

    static {
        // Runs once at class initialisation, before any native here is reachable.
        GeoJSONVectorTileDataSourceModuleJNI.swig_module_init();
    }
    private static final native void swig_module_init();

    /**
     * GeoJSONVectorTileDataSource declares no getMinZoom or getMaxZoom, so these callbacks reach
     * the inherited methods or a subclass override.
     */
    public static int SwigDirector_GeoJSONVectorTileDataSource_getMinZoom(GeoJSONVectorTileDataSource obj) {
        return obj.getMinZoom();
    }

    public static int SwigDirector_GeoJSONVectorTileDataSource_getMaxZoom(GeoJSONVectorTileDataSource obj) {
        return obj.getMaxZoom();
    }

    public static long SwigDirector_GeoJSONVectorTileDataSource_getDataExtent(GeoJSONVectorTileDataSource obj) {
        // Returns the native pointer of the MapBounds that the Java object produced.
        return MapBounds.getCPtr(obj.getDataExtent());
    }

    public static long SwigDirector_GeoJSONVectorTileDataSource_loadTile(GeoJSONVectorTileDataSource obj, long tile) {
        // Wraps the tile pointer in a MapTile that owns it, and returns the native pointer of the
        // TileData the Java object produced.
        return TileData.getCPtr(obj.loadTile(new MapTile(tile, true)));
    }

    public static void SwigDirector_GeoJSONVectorTileDataSource_notifyTilesChanged(GeoJSONVectorTileDataSource obj, boolean removeTiles) {
        // Dispatches to notifyTilesChanged on the Java object. The class inherits it unless a
        // subclass overrides it.
        obj.notifyTilesChanged(removeTiles);
    }

}
