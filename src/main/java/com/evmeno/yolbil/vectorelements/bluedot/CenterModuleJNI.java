/*
 * Declares the native calls behind Center. Instance calls take the object's address plus its Java
 * handle. The two constructors and Center_getDefaultStyle return raw addresses, and delete_Center
 * frees by address alone.
 */
package com.evmeno.yolbil.vectorelements.bluedot;

import com.evmeno.yolbil.styles.MarkerStyle;

public class CenterModuleJNI {
    public static final native long Center_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_Center__SWIG_0();

    /**
     * The style is passed both as an address and as its Java object.
     */
    public static final native long new_Center__SWIG_1(long jarg1, MarkerStyle jarg1_);

    public static final native void Center_setDirectionAccuracy(long jarg1, Center jarg1_, double jarg2);

    public static final native long Center_getDefaultStyle();

    public static final native long Center_swigGetRawPtr(long jarg1, Center jarg1_);

    public static final native String Center_swigGetClassName(long jarg1, Center jarg1_);

    public static final native Object Center_swigGetDirectorObject(long jarg1, Center jarg1_);

    public static final native void delete_Center(long jarg1);
}
