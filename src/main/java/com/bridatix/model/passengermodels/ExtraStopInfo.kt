/*
 * Holds one extra stop on a route: its location, address, order, distance, duration and arrival
 * state. Every field has a default, so an instance can be built empty.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.enums.AddressPointTypes
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraStopInfo(
    val id: Int? = null,
    val distance: Float? = null,
    val duration: Float? = null,
    val location: LatLonModel? = null,
    val order: Int? = null,
    val address: LocationSearchResultModel? = null,
    var isArrived: Boolean = false,
    var type: AddressPointTypes? = null,
    var uiOrder: Int? = null
) : BaseModel(), Parcelable
