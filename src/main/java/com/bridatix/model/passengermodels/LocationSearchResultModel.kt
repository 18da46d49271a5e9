/*
 * Holds one Parcelable location search result and builds display strings from its non-blank
 * mainText, street and district; asPair feeds the getNotSet check.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSearchResultModel(
    val country: String? = null,
    val city: String? = null,
    val district: String? = null,
    val street: String? = null,
    val mainText: String? = null,
    val placeId: String? = null,
    val coordinate: LatLonModel? = null

) : BaseModel(), Parcelable {

    val title: String? get() = addresses.firstOrNull()
    /**
     * Example: parts [A, B, C] give subtitle "B/C", while a single part gives an empty string.
     */
    val subtitle: String get() = addresses.drop(1).take(2).joinToString(separator = "/")
    val title2: String get() = addresses.take(2).joinToString("/")
    /**
     * The order mainText, street, district decides which part becomes the title.
     */
    private val addresses: List<String> get() = listOfNotNull(mainText, street, district).filter { it.isBlank().not() }

    val asPair: Pair<String?, LatLonModel?> get() = this.placeId to this.coordinate
}
