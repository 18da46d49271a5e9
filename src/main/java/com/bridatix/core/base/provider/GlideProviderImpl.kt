/*
 * Implements GlideProvider as an application-scoped singleton whose requestOptions field is shared
 * by every caller. The setters replace that field with the result of the matching RequestOptions
 * call and return this for chaining. Each loader creates a Glide request from the application
 * context and applies the field at the moment it is called. Because of this, options set by one
 * caller stay in effect for all later loads, since nothing here resets them.
 */
package com.bridatix.core.base.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlideProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GlideProvider {

    /**
     * Starts with default options, and only the set* methods below can change it.
     */
    override var requestOptions: RequestOptions = RequestOptions()
        private set

    /* ------------------- Loaders ------------------- */

    override fun load(url: String?): RequestBuilder<Drawable> {
        // Using Glide.with on the application context ties requests to the application lifecycle,
        // so they are not paused or cancelled with an Activity or Fragment.
        return Glide.with(context)
            .load(url)
            .apply(requestOptions)
    }

    override fun load(@DrawableRes drawableResId: Int): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(drawableResId)
            .apply(requestOptions)
    }

    override fun load(url: String?, imageView: ImageView, requestOptions: RequestOptions?) {
        // Per-call options replace the stored ones entirely. For example, after setCircleCrop(),
        // passing RequestOptions().centerCrop() here gives no circle crop.
        if (requestOptions != null) {
            Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView)
            return
        }

        Glide.with(context)
            .load(url)
            .apply(this.requestOptions)
            .into(imageView)
    }

    override fun load(@DrawableRes drawableResId: Int, imageView: ImageView) {
        Glide.with(context)
            .load(drawableResId)
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * This cancels any pending request for the view and releases its resource, so the view can be
     * reused safely in a list.
     */
    override fun clear(imageView: ImageView) {
        Glide.with(context).clear(imageView)
    }

    /* ------------------- Configuration ------------------- */

    override fun setDiskCacheStrategy(strategy: DiskCacheStrategy): GlideProvider {
        // The returned options are stored back, so later setters add to this value and do not
        // start from defaults.
        requestOptions = requestOptions.diskCacheStrategy(strategy)
        return this
    }

    override fun setPlaceholder(@DrawableRes placeholderResId: Int): GlideProvider {
        requestOptions = requestOptions.placeholder(placeholderResId)
        return this
    }

    override fun setError(@DrawableRes errorResId: Int): GlideProvider {
        requestOptions = requestOptions.error(errorResId)
        return this
    }

    override fun setCircleCrop(): GlideProvider {
        requestOptions = requestOptions.circleCrop()
        return this
    }

    override fun setCenterCrop(): GlideProvider {
        requestOptions = requestOptions.centerCrop()
        return this
    }

    override fun setFitCenter(): GlideProvider {
        requestOptions = requestOptions.fitCenter()
        return this
    }

    /* ------------------- Bitmap Loading ------------------- */

    override fun loadBitmap(url: String, onReady: (Bitmap) -> Unit) {
        // The bitmap is delivered through a CustomTarget that nothing keeps a reference to.
        // Because of this, clear() cannot cancel it, and onReady runs only on success, never on
        // failure.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onReady(resource)
                }

                // Nothing holds the bitmap here, so there is nothing to release when Glide clears
                // the resource.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * This turns off both memory and disk caching. A later setDiskCacheStrategy call turns disk
     * caching back on but leaves memory caching skipped.
     */
    override fun setNoCache(): GlideProvider {
        requestOptions = requestOptions
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        return this
    }
}
