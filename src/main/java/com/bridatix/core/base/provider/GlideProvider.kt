/*
 * Image-loading contract built on Glide, with a single stored set of RequestOptions. Configuration
 * calls update those options and return the provider so they can be chained. Load calls read the
 * options when each request is built. One-argument loaders return the RequestBuilder for the
 * caller to finish, and the ImageView overloads start the request themselves.
 */
package com.bridatix.core.base.provider

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

interface GlideProvider {
    /* Base request options */
    val requestOptions: RequestOptions


    /**
     * The caller must still call into() or submit() on the returned builder, or nothing is loaded.
     */
    fun load(url: String?): RequestBuilder<Drawable>
    fun load(@DrawableRes drawableResId: Int): RequestBuilder<Drawable>


    /**
     * When requestOptions is non-null, it is used instead of the stored options, not merged with
     * them.
     */
    fun load(
        url: String?,
        imageView: ImageView,
        requestOptions: RequestOptions? = null
    )

    fun load(@DrawableRes drawableResId: Int, imageView: ImageView)


    fun clear(imageView: ImageView)


    /**
     * Each setter changes shared state and affects every later load.
     */
    fun setDiskCacheStrategy(strategy: DiskCacheStrategy): GlideProvider
    fun setPlaceholder(@DrawableRes placeholderResId: Int): GlideProvider
    fun setError(@DrawableRes errorResId: Int): GlideProvider
    fun setCircleCrop(): GlideProvider
    fun setCenterCrop(): GlideProvider
    fun setFitCenter(): GlideProvider
    fun setNoCache(): GlideProvider

    // Bitmap loading
    fun loadBitmap(url: String, onReady: (Bitmap) -> Unit)
}
