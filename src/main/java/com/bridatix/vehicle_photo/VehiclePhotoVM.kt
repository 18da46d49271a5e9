/*
 * View model that loads an image URL into a given ImageView through the injected GlideProvider,
 * with center crop requested.
 */
package com.bridatix.vehicle_photo

import android.widget.ImageView

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.core.base.provider.GlideProvider

import javax.inject.Inject

class VehiclePhotoVM @Inject constructor(private val glideProvider: GlideProvider) :
    BaseViewModel() {
    fun getImage(url: String, view: ImageView) {
        glideProvider
            .setCenterCrop()
            .load(url, view)
    }

}
