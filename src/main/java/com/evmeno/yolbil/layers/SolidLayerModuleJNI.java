/*
 * Holds the native calls behind SolidLayer. The two constructors differ only in taking a color
 * pointer or a bitmap pointer, and the wrapper reads the color, bitmap and scale back through the
 * same layer pointer.
 */
package com.evmeno.yolbil.layers;

import com.evmeno.yolbil.graphics.Bitmap;
import com.evmeno.yolbil.graphics.Color;

public class SolidLayerModuleJNI {
	public final static native long SolidLayer_SWIGSmartPtrUpcast(long jarg1);
	public final static native long new_SolidLayer__SWIG_0(long jarg1, Color jarg1_);
	public final static native long new_SolidLayer__SWIG_1(long jarg1, Bitmap jarg1_);
	/**
	 * The wrapper wraps the returned pointer as a new owned Color with no zero check, whereas for
	 * getBitmap a 0 gives null.
	 */
	public final static native long SolidLayer_getColor(long jarg1, SolidLayer jarg1_);
	public final static native void SolidLayer_setColor(long jarg1, SolidLayer jarg1_, long jarg2, Color jarg2_);
	public final static native long SolidLayer_getBitmap(long jarg1, SolidLayer jarg1_);
	public final static native void SolidLayer_setBitmap(long jarg1, SolidLayer jarg1_, long jarg2, Bitmap jarg2_);
	public final static native float SolidLayer_getBitmapScale(long jarg1, SolidLayer jarg1_);
	public final static native void SolidLayer_setBitmapScale(long jarg1, SolidLayer jarg1_, float jarg2);
	public final static native boolean SolidLayer_isUpdateInProgress(long jarg1, SolidLayer jarg1_);
	/**
	 * SolidLayer.delete calls this only while the wrapper owns the native object, and only after
	 * clearing its own ownership flag.
	 */
	public final static native void delete_SolidLayer(long jarg1);
	public final static native long SolidLayer_swigGetRawPtr(long jarg1, SolidLayer jarg1_);
	public final static native String SolidLayer_swigGetClassName(long jarg1, SolidLayer jarg1_);
	public final static native Object SolidLayer_swigGetDirectorObject(long jarg1, SolidLayer jarg1_);
}
