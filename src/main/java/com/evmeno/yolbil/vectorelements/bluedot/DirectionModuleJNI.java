/*
 * Declares the native calls behind Direction. Each takes the object's address and its Java handle.
 * new_Direction returns the address of a new object, and delete_Direction frees by address alone.
 */
package com.evmeno.yolbil.vectorelements.bluedot;

import com.evmeno.yolbil.styles.MarkerStyle;

public class DirectionModuleJNI {
    public static final native long Direction_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_Direction(long jarg1, MarkerStyle jarg1_);

    public static final native void Direction_setAccuracy(long jarg1, Direction jarg1_, double jarg2);

    /**
     * The doubles are the accuracy limit and value, followed by the style address and its Java
     * object.
     */
    public static final native void Direction_addAccuracyLevel(long jarg1, Direction jarg1_, double jarg2, double jarg3, long jarg4, MarkerStyle jarg4_);

    public static final native long Direction_swigGetRawPtr(long jarg1, Direction jarg1_);

    public static final native String Direction_swigGetClassName(long jarg1, Direction jarg1_);

    public static final native Object Direction_swigGetDirectorObject(long jarg1, Direction jarg1_);

    public static final native void delete_Direction(long jarg1);
}
