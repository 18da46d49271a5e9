/*
 * Switches a LottieAnimationView between a looping animation and a static drawable with padding.
 */
package com.bridatix.base.utils.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bridatix.resource.R

/**
 * Kendi animasyonunu döngü olarak oynat.
 */
fun LottieAnimationView.showAnimationLoop(
    @RawRes animRes: Int = R.raw.share_location,
) {
    // Sets the animation only when none is loaded yet, so a composition that is already loaded is
    // replayed instead of the default resource.
    if (composition == null) setAnimation(animRes)
    // Varsayılan padding: 0
    setPadding(0, 0, 0, 0)
    repeatCount = LottieDrawable.INFINITE
    progress = 0f
    playAnimation()
}

/**
 * Dönmeyi durdurup verdiğin statik çizimi ve padding'i uygula.
 */
fun LottieAnimationView.showStatic(
    @DrawableRes resId: Int,
    paddingPx: Int,
) {
    // Stops the running loop before the drawable is swapped for a static image.
    cancelAnimation()
    progress = 0f
    setImageResource(resId)
    setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    scaleType = ImageView.ScaleType.CENTER_INSIDE
}
