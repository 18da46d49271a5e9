/*
 * Extends Marker with a handle to a native object of its own. The constructors create that object
 * through CenterModuleJNI and hand its address both to Marker and to this class's own swigCPtr.
 * The setter and the style lookup forward the address to native calls. delete frees this class's
 * object first, then continues into Marker's delete.
 */
package com.evmeno.yolbil.vectorelements.bluedot;

import com.evmeno.yolbil.styles.MarkerStyle;
import com.evmeno.yolbil.utils.Log;
import com.evmeno.yolbil.vectorelements.Marker;

public class Center extends Marker {

    /**
     * Kept apart from the superclass copy and set to 0 by this class's delete; the natives in
     * CenterModuleJNI are called with it.
     */
    private transient long  swigCPtr;

    public Center(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(Center obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * swigCMemOwn is inherited and is cleared before delete_Center runs, so it is already false
     * when super.delete() runs.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CenterModuleJNI.delete_Center(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Address 0 gives null. A Java object already bound to the native one is returned as is.
     * Otherwise a name such as Center resolves to com.evmeno.yolbil.vectorelements.bluedot.Center,
     * which is built through its (long, boolean) constructor. Errors are logged and give null.
     */
    public static Center swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0L) {
            return null;
        } else {
            Center original = (Center)CenterModuleJNI.Center_swigGetDirectorObject(cPtr, null);
            if (original != null) {
                return original;
            } else {
                String name = CenterModuleJNI.Center_swigGetClassName(cPtr, null);

                try {
                    Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements.bluedot." + name);
                    java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor(new Class[]{Long.TYPE, Boolean.TYPE});
                    return (Center)constructor.newInstance(new Object[]{cPtr, cMemoryOwn});
                } catch (Exception e) {
                    Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
                    return null;
                }
            }
        }
    }

    public Center() {
        // Both constructors pass true, so the new handle owns the native object and delete frees
        // it.
        this(CenterModuleJNI.new_Center__SWIG_0(), true);
    }

    public Center(MarkerStyle style) {
        this(CenterModuleJNI.new_Center__SWIG_1(MarkerStyle.getCPtr(style), style), true);
    }

    public void setDirectionAccuracy(double accuracy) {
        // The value is handed to the native object unchanged; the Java side does no range check.
        CenterModuleJNI.Center_setDirectionAccuracy(this.swigCPtr, this, accuracy);
    }

    public static MarkerStyle getDefaultStyle() {
        long cPtr = CenterModuleJNI.Center_getDefaultStyle();
        // 0 becomes null; any other address is wrapped polymorphically as an owning MarkerStyle.
        return cPtr == 0L ? null : MarkerStyle.swigCreatePolymorphicInstance(cPtr, true);
    }

    public long swigGetRawPtr() {
        return CenterModuleJNI.Center_swigGetRawPtr(this.swigCPtr, this);
    }

    public String swigGetClassName() {
        return CenterModuleJNI.Center_swigGetClassName(this.swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return CenterModuleJNI.Center_swigGetDirectorObject(this.swigCPtr, this);
    }
}
