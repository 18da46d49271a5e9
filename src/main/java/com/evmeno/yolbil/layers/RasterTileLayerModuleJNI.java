/*
 * Declares the native entry points behind RasterTileLayer. Each wrapper method passes its native
 * pointer, itself and any arguments here, then turns the returned long or int back into a Java
 * object or enum.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.datasources.TileDataSource;

public class RasterTileLayerModuleJNI {
	public final static native long RasterTileLayer_SWIGSmartPtrUpcast(long jarg1);
	/**
	 * Returns a pointer to a new native layer. The RasterTileLayer constructor gives it to the
	 * wrapper with ownership set to true, so a later delete frees it.
	 */
	public final static native long new_RasterTileLayer(long jarg1, TileDataSource jarg1_);
	public final static native long RasterTileLayer_getTextureCacheCapacity(long jarg1, RasterTileLayer jarg1_);
	public final static native void RasterTileLayer_setTextureCacheCapacity(long jarg1, RasterTileLayer jarg1_, long jarg2);
	/**
	 * Returns the mode's numeric value, which the wrapper maps back with
	 * RasterTileFilterMode.swigToEnum.
	 */
	public final static native int RasterTileLayer_getTileFilterMode(long jarg1, RasterTileLayer jarg1_);
	public final static native void RasterTileLayer_setTileFilterMode(long jarg1, RasterTileLayer jarg1_, int jarg2);
	public final static native float RasterTileLayer_getTileBlendingSpeed(long jarg1, RasterTileLayer jarg1_);
	public final static native void RasterTileLayer_setTileBlendingSpeed(long jarg1, RasterTileLayer jarg1_, float jarg2);
	/**
	 * A returned 0 means no listener is set, and the wrapper then gives null.
	 */
	public final static native long RasterTileLayer_getRasterTileEventListener(long jarg1, RasterTileLayer jarg1_);
	public final static native void RasterTileLayer_setRasterTileEventListener(long jarg1, RasterTileLayer jarg1_, long jarg2, RasterTileEventListener jarg2_);
	public final static native void delete_RasterTileLayer(long jarg1);
	public final static native long RasterTileLayer_swigGetRawPtr(long jarg1, RasterTileLayer jarg1_);
	public final static native String RasterTileLayer_swigGetClassName(long jarg1, RasterTileLayer jarg1_);
	public final static native Object RasterTileLayer_swigGetDirectorObject(long jarg1, RasterTileLayer jarg1_);
}
