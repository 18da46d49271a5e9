/*
 * Passes each ResourceProvider call straight to the injected application Context or its Resources.
 * Because the context is the application one, values come from the application configuration and
 * not from any Activity theme or override.
 */
package com.bridatix.core.base.provider

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ResourceProvider {
    override fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        // The spread operator passes the vararg array on as separate format arguments, not as one
        // array argument.
        return context.getString(resId, *formatArgs)
    }

    override fun getColor(@ColorRes resId: Int): Int {
        // This calls Context.getColor directly instead of going through ContextCompat, unlike
        // getDrawable below.
        return context.getColor(resId)
    }

    override fun getDimension(@DimenRes resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    /**
     * Unlike getDimension, the result is rounded to whole pixels, and a nonzero size becomes at
     * least 1. For example, 1.4dp at density 2 is 2.8 from getDimension but 3 here.
     */
    override fun getDimensionPixelSize(@DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }

    override fun getInteger(@IntegerRes resId: Int): Int {
        return context.resources.getInteger(resId)
    }

    override fun getBoolean(@BoolRes resId: Int): Boolean {
        return context.resources.getBoolean(resId)
    }

    override fun getDrawable(@DrawableRes resId: Int): Drawable? {
        // ContextCompat resolves the drawable on every API level and can return null.
        return ContextCompat.getDrawable(context, resId)
    }
}
