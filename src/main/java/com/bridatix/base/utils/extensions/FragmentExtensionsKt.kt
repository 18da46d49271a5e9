/*
 * Loads a drawable through ContextCompat with this fragment's context; requireContext throws if
 * the fragment is not attached.
 */
package com.bridatix.base.utils.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(requireContext(), drawableResId)
}
