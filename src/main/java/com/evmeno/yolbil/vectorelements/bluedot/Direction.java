/*
 * Extends Marker with its own handle to a native object that is created from a MarkerStyle.
 * setAccuracy and addAccuracyLevel pass values straight to DirectionModuleJNI with the stored
 * address. delete frees this object, then runs Marker's delete. swigCreatePolymorphicInstance maps
 * an address back to the Java object bound to it or to a reflectively built wrapper.
 */
package com.evmeno.yolbil.vectorelements.bluedot;

import com.evmeno.yolbil.styles.MarkerStyle;
import com.evmeno.yolbil.utils.Log;
import com.evmeno.yolbil.vectorelements.Marker;
import java.lang.reflect.Constructor;

public class Direction extends Marker {
    /**
     * Separate from the superclass address; only this class's delete resets it to 0, and every
     * DirectionModuleJNI call reads it.
     */
    private transient long swigCPtr;

    public Direction(long cPtr, boolean cMemoryOwn) {
        super(cPtr, cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(Direction obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * swigCMemOwn is cleared before delete_Direction, so an object is freed once even when delete
     * is called again or from finalize.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                DirectionModuleJNI.delete_Direction(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * 0 gives null, and a bound Java object is returned as is. Otherwise the class name, for
     * example Direction, is resolved in the bluedot package and built via (long, boolean).
     * Reflection errors are logged and null is returned.
     */
    public static Direction swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
        if (cPtr == 0L) {
            return null;
        } else {
            Direction original = (Direction) DirectionModuleJNI.Direction_swigGetDirectorObject(cPtr, null);
            if (original != null) {
                return original;
            } else {
                String name = DirectionModuleJNI.Direction_swigGetClassName(cPtr, null);
                try {
                    Class<?> clazz = Class.forName("com.evmeno.yolbil.vectorelements.bluedot." + name);
                    Constructor<?> constructor = clazz.getDeclaredConstructor(Long.TYPE, Boolean.TYPE);
                    return (Direction)constructor.newInstance(new Object[]{cPtr, cMemoryOwn});
                } catch (Exception e) {
                    Log.error("Yolbil Mobile SDK: Could not instantiate class: " + name + " error: " + e.getMessage());
                    return null;
                }
            }
        }
    }

    public Direction(MarkerStyle style) {
        // The true flag makes the new handle own the native object.
        this(DirectionModuleJNI.new_Direction(MarkerStyle.getCPtr(style), style), true);
    }

    public void setAccuracy(double accuracy) {
        DirectionModuleJNI.Direction_setAccuracy(this.swigCPtr, this, accuracy);
    }

    public void addAccuracyLevel(double accuracyLimit, double accuracyValue, MarkerStyle style) {
        // Passes the limit, the value and the style address with its Java object in one call;
        // repeated calls are all passed through to the native object.
        DirectionModuleJNI.Direction_addAccuracyLevel(this.swigCPtr, this, accuracyLimit, accuracyValue, MarkerStyle.getCPtr(style), style);
    }

    public long swigGetRawPtr() {
        return DirectionModuleJNI.Direction_swigGetRawPtr(this.swigCPtr, this);
    }

    public String swigGetClassName() {
        return DirectionModuleJNI.Direction_swigGetClassName(this.swigCPtr, this);
    }

    public Object swigGetDirectorObject() {
        return DirectionModuleJNI.Direction_swigGetDirectorObject(this.swigCPtr, this);
    }
}
