/*
 * Declares the native calls behind TileLayer, which RasterTileLayer extends: settings getters and
 * setters, tile geometry, cache clearing and listener slots. Each call takes the layer's native
 * pointer followed by the Java wrapper, and object arguments come in the same way, as a pointer
 * and object pair. Returned longs are native pointers that TileLayer wraps, for data sources and
 * listeners through swigCreatePolymorphicInstance, which picks the subclass the native side names.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.core.MapPos;
import com.evmeno.yolbil.core.MapTile;
import com.evmeno.yolbil.datasources.TileDataSource;

public class TileLayerModuleJNI {
	public final static native long TileLayer_SWIGSmartPtrUpcast(long jarg1);
	public final static native long TileLayer_getDataSource(long jarg1, TileLayer jarg1_);
	public final static native long TileLayer_getUTFGridDataSource(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setUTFGridDataSource(long jarg1, TileLayer jarg1_, long jarg2, TileDataSource jarg2_);
	public final static native int TileLayer_getFrameNr(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setFrameNr(long jarg1, TileLayer jarg1_, int jarg2);
	public final static native boolean TileLayer_isPreloading(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setPreloading(long jarg1, TileLayer jarg1_, boolean jarg2);
	public final static native boolean TileLayer_isSynchronizedRefresh(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setSynchronizedRefresh(long jarg1, TileLayer jarg1_, boolean jarg2);
	/**
	 * Returns the policy's numeric value, which the wrapper converts with
	 * TileSubstitutionPolicy.swigToEnum; the matching setter sends swigValue().
	 */
	public final static native int TileLayer_getTileSubstitutionPolicy(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setTileSubstitutionPolicy(long jarg1, TileLayer jarg1_, int jarg2);
	public final static native float TileLayer_getZoomLevelBias(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setZoomLevelBias(long jarg1, TileLayer jarg1_, float jarg2);
	public final static native int TileLayer_getMaxOverzoomLevel(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setMaxOverzoomLevel(long jarg1, TileLayer jarg1_, int jarg2);
	public final static native int TileLayer_getMaxUnderzoomLevel(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setMaxUnderzoomLevel(long jarg1, TileLayer jarg1_, int jarg2);
	/**
	 * The position comes in as its pointer and object. The wrapper turns the returned pointer into
	 * an owned MapTile with no zero check, and does the same for the origin and bounds results
	 * below.
	 */
	public final static native long TileLayer_calculateMapTile(long jarg1, TileLayer jarg1_, long jarg2, MapPos jarg2_, int jarg3);
	public final static native long TileLayer_calculateMapTileOrigin(long jarg1, TileLayer jarg1_, long jarg2, MapTile jarg2_);
	public final static native long TileLayer_calculateMapTileBounds(long jarg1, TileLayer jarg1_, long jarg2, MapTile jarg2_);
	public final static native void TileLayer_clearTileCaches(long jarg1, TileLayer jarg1_, boolean jarg2);
	public final static native long TileLayer_getTileLoadListener(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setTileLoadListener(long jarg1, TileLayer jarg1_, long jarg2, TileLoadListener jarg2_);
	public final static native long TileLayer_getUTFGridEventListener(long jarg1, TileLayer jarg1_);
	public final static native void TileLayer_setUTFGridEventListener(long jarg1, TileLayer jarg1_, long jarg2, UTFGridEventListener jarg2_);
	public final static native boolean TileLayer_isUpdateInProgress(long jarg1, TileLayer jarg1_);
	public final static native void delete_TileLayer(long jarg1);
	public final static native long TileLayer_swigGetRawPtr(long jarg1, TileLayer jarg1_);
	/**
	 * The static swigCreatePolymorphicInstance also calls this with a null wrapper and uses the
	 * returned name to load a class in com.evmeno.yolbil.layers by reflection.
	 */
	public final static native String TileLayer_swigGetClassName(long jarg1, TileLayer jarg1_);
	/**
	 * When this gives a non-null result, swigCreatePolymorphicInstance returns it directly as the
	 * layer and skips the reflective lookup.
	 */
	public final static native Object TileLayer_swigGetDirectorObject(long jarg1, TileLayer jarg1_);
}
