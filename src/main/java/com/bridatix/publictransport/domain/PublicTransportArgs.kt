/*
 * Carries a trip's start and end coordinates as a Parcelable so they can be passed in a Bundle.
 */
package com.bridatix.publictransport.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicTransportArgs(
    val startPoint: LatLonModel,
    val endPoint: LatLonModel
) : Parcelable
