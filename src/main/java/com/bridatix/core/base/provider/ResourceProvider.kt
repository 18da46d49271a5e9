/*
 * Contract for reading Android string, color, dimension, integer, boolean and drawable resources
 * by ID, so callers need no Context.
 */
package com.bridatix.core.base.provider

import android.graphics.drawable.Drawable
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

interface ResourceProvider {
    fun getString(@StringRes resId: Int): String
    /**
     * formatArgs fill the placeholders in the resource string. For example, "%1$d items" with 3
     * gives "3 items".
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
    fun getColor(@ColorRes resId: Int): Int
    fun getDimension(@DimenRes resId: Int): Float
    fun getDimensionPixelSize(@DimenRes resId: Int): Int
    fun getInteger(@IntegerRes resId: Int): Int
    fun getBoolean(@BoolRes resId: Int): Boolean
    /**
     * The return type is nullable because a drawable lookup can produce null.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable?
}
