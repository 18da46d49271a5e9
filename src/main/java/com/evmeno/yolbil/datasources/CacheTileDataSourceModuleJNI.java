/*
 * Declares the native functions behind the cache tile data source wrapper, plus static callbacks
 * through which native code reaches a Java CacheTileDataSource. Wrapper calls pass the object's
 * native pointer as a long together with the Java object, and object results come back as pointers
 * for the caller to wrap. Functions whose names end in SwigExplicitCacheTileDataSource run the
 * native class's own implementation instead of dispatching to a Java override. The static
 * initializer runs swig_module_init when the class loads, before any of these natives can be used.
 */
package com.evmeno.yolbil.datasources;

import com.evmeno.yolbil.core.MapBounds;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.components.TileData;

public class CacheTileDataSourceModuleJNI {
    public final static native long CacheTileDataSource_SWIGSmartPtrUpcast(long jarg1);
    /**
     * The long is the wrapped source's native pointer. The Java object travels alongside it so
     * that it stays reachable for the whole call.
     */
    public final static native long new_CacheTileDataSource(long jarg1, TileDataSource jarg1_);
    public final static native void delete_CacheTileDataSource(long jarg1);
    public final static native int CacheTileDataSource_getMinZoom(long jarg1, CacheTileDataSource jarg1_);
    public final static native int CacheTileDataSource_getMinZoomSwigExplicitCacheTileDataSource(long jarg1, CacheTileDataSource jarg1_);
    public final static native int CacheTileDataSource_getMaxZoom(long jarg1, CacheTileDataSource jarg1_);
    public final static native int CacheTileDataSource_getMaxZoomSwigExplicitCacheTileDataSource(long jarg1, CacheTileDataSource jarg1_);
    public final static native long CacheTileDataSource_getDataExtent(long jarg1, CacheTileDataSource jarg1_);
    public final static native long CacheTileDataSource_getDataExtentSwigExplicitCacheTileDataSource(long jarg1, CacheTileDataSource jarg1_);
    public final static native void CacheTileDataSource_notifyTilesChanged(long jarg1, CacheTileDataSource jarg1_, boolean jarg2);
    public final static native void CacheTileDataSource_notifyTilesChangedSwigExplicitCacheTileDataSource(long jarg1, CacheTileDataSource jarg1_, boolean jarg2);
    public final static native long CacheTileDataSource_getDataSource(long jarg1, CacheTileDataSource jarg1_);
    public final static native void CacheTileDataSource_clear(long jarg1, CacheTileDataSource jarg1_);
    /**
     * Capacity is carried as a long in both directions, matching setCapacity.
     */
    public final static native long CacheTileDataSource_getCapacity(long jarg1, CacheTileDataSource jarg1_);
    public final static native void CacheTileDataSource_setCapacity(long jarg1, CacheTileDataSource jarg1_, long jarg2);
    public final static native String CacheTileDataSource_swigGetClassName(long jarg1, CacheTileDataSource jarg1_);
    public final static native Object CacheTileDataSource_swigGetDirectorObject(long jarg1, CacheTileDataSource jarg1_);
    public final static native long CacheTileDataSource_swigGetRawPtr(long jarg1, CacheTileDataSource jarg1_);
    public final static native void CacheTileDataSource_director_connect(CacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void CacheTileDataSource_change_ownership(CacheTileDataSource obj, long cptr, boolean take_or_release);

    static {
        // Runs once at class initialisation, which the JVM completes before any static method here
        // is invoked.
        CacheTileDataSourceModuleJNI.swig_module_init();
    }
    private static final native void swig_module_init();

    /**
     * Each callback forwards to the Java object, so an override in a Java subclass decides the
     * value that native code receives.
     */
    public static int SwigDirector_CacheTileDataSource_getMinZoom(CacheTileDataSource obj) {
        return obj.getMinZoom();
    }

    public static int SwigDirector_CacheTileDataSource_getMaxZoom(CacheTileDataSource obj) {
        return obj.getMaxZoom();
    }

    public static long SwigDirector_CacheTileDataSource_getDataExtent(CacheTileDataSource obj) {
        return MapBounds.getCPtr(obj.getDataExtent());
    }

    /**
     * Wraps the incoming native tile pointer in a MapTile that owns it, asks the Java object for
     * tile data, and hands back that TileData's native pointer.
     */
    public static long SwigDirector_CacheTileDataSource_loadTile(CacheTileDataSource obj, long tile) {
        return TileData.getCPtr(obj.loadTile(new MapTile(tile, true)));
    }

    public static void SwigDirector_CacheTileDataSource_notifyTilesChanged(CacheTileDataSource obj, boolean removeTiles) {
        obj.notifyTilesChanged(removeTiles);
    }

    public static void SwigDirector_CacheTileDataSource_clear(CacheTileDataSource obj) {
        obj.clear();
    }

    public static long SwigDirector_CacheTileDataSource_getCapacity(CacheTileDataSource obj) {
        return obj.getCapacity();
    }

    public static void SwigDirector_CacheTileDataSource_setCapacity(CacheTileDataSource obj, long capacity) {
        obj.setCapacity(capacity);
    }

}
