/*
 * Declares the native functions behind CombinedTileDataSource, plus the static callbacks native
 * code uses to reach the Java object. Natives take the object's native pointer and the Java
 * object, and return object results as pointers. Each callback calls the matching Java method, so
 * a Java override decides the result, and object results are converted back to native pointers.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class CombinedTileDataSourceModuleJNI {
    public final static native long CombinedTileDataSource_SWIGSmartPtrUpcast(long jarg1);
    /**
     * Both source pointers are passed with their Java objects, plus the int config, and the
     * pointer of the new native combined source is returned.
     */
    public final static native long new_CombinedTileDataSource(long jarg1, TileDataSource jarg1_, long jarg2, TileDataSource jarg2_, int jarg3);
    public final static native void delete_CombinedTileDataSource(long jarg1);
    public final static native int CombinedTileDataSource_getMinZoom(long jarg1, CombinedTileDataSource jarg1_);
    public final static native int CombinedTileDataSource_getMinZoomSwigExplicitCombinedTileDataSource(long jarg1, CombinedTileDataSource jarg1_);
    public final static native int CombinedTileDataSource_getMaxZoom(long jarg1, CombinedTileDataSource jarg1_);
    public final static native int CombinedTileDataSource_getMaxZoomSwigExplicitCombinedTileDataSource(long jarg1, CombinedTileDataSource jarg1_);
    public final static native long CombinedTileDataSource_getDataExtent(long jarg1, CombinedTileDataSource jarg1_);
    public final static native long CombinedTileDataSource_getDataExtentSwigExplicitCombinedTileDataSource(long jarg1, CombinedTileDataSource jarg1_);
    public final static native long CombinedTileDataSource_loadTile(long jarg1, CombinedTileDataSource jarg1_, long jarg2, MapTile jarg2_);
    /**
     * This variant runs the native implementation without Java dispatch. The wrapper uses it for
     * subclasses.
     */
    public final static native long CombinedTileDataSource_loadTileSwigExplicitCombinedTileDataSource(long jarg1, CombinedTileDataSource jarg1_, long jarg2, MapTile jarg2_);
    public final static native long CombinedTileDataSource_swigGetRawPtr(long jarg1, CombinedTileDataSource jarg1_);
    public final static native String CombinedTileDataSource_swigGetClassName(long jarg1, CombinedTileDataSource jarg1_);
    public final static native Object CombinedTileDataSource_swigGetDirectorObject(long jarg1, CombinedTileDataSource jarg1_);
    /**
     * Called right after construction with the wrapper's current ownership flag. weak_global is
     * passed as true by the wrapper.
     */
    public final static native void CombinedTileDataSource_director_connect(CombinedTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void CombinedTileDataSource_change_ownership(CombinedTileDataSource obj, long cptr, boolean take_or_release);

    static {
        // Runs once at class initialisation, before any native here can be called.
        CombinedTileDataSourceModuleJNI.swig_module_init();
    }
    private static final native void swig_module_init();

    /**
     * CombinedTileDataSource overrides getMinZoom, so a plain instance answers through the
     * dispatching native call.
     */
    public static int SwigDirector_CombinedTileDataSource_getMinZoom(CombinedTileDataSource obj) {
        return obj.getMinZoom();
    }

    public static int SwigDirector_CombinedTileDataSource_getMaxZoom(CombinedTileDataSource obj) {
        return obj.getMaxZoom();
    }

    public static long SwigDirector_CombinedTileDataSource_getDataExtent(CombinedTileDataSource obj) {
        return MapBounds.getCPtr(obj.getDataExtent());
    }

    /**
     * The native tile pointer is wrapped in a MapTile that owns it. The returned TileData is
     * reduced to its native pointer.
     */
    public static long SwigDirector_CombinedTileDataSource_loadTile(CombinedTileDataSource obj, long tile) {
        return TileData.getCPtr(obj.loadTile(new MapTile(tile, true)));
    }

    /**
     * CombinedTileDataSource declares no notifyTilesChanged, so this reaches the inherited method
     * or a subclass override.
     */
    public static void SwigDirector_CombinedTileDataSource_notifyTilesChanged(CombinedTileDataSource obj, boolean removeTiles) {
        obj.notifyTilesChanged(removeTiles);
    }

}
