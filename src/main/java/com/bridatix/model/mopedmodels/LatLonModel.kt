/*
 * Holds a nullable latitude and longitude pair that Parcelize lets Android pass inside a Parcel.
 */
package com.bridatix.model.mopedmodels

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.model.definitions.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLonModel(var lat: Double? = Defaults.emptyDouble(), var lon: Double? = Defaults.emptyDouble()) :
    Parcelable
