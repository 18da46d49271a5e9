/*
 * Carries a nullable coordinate pair plus optional first-open time and address between Android
 * components.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLonModel(
    var lat: Double? = Defaults.emptyDouble(),
    var lon: Double? = Defaults.emptyDouble(),
    var firstOpenedAt: String?=null,
    var address: String? = null
) : Parcelable
