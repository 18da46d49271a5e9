/*
 * Parcelable address record whose display labels all come from one list of its parts in the fixed
 * order mainText, street, district, city, country. Parts that are null or blank are left out
 * before any label is taken.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.enums.AddressPointTypes
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetAddressModel(
    val addressId: Int? = null,
    val addressType: Int? = null,
    var mainText: String? = null,
    var title: String? = null,
    var placeId: String? = null,
    var location: LatLonModel? = null,
    val country: String? = null,
    val city: String? = null,
    val district: String? = null,
    val street: String? = null,
    var addressPointType: AddressPointTypes? = null,
    var lastChild: Boolean = false,
    var isArrived: Boolean = false,
    var dragInvisible: Boolean = false,
    var isDeleted: Boolean = false
) : BaseModel(), Parcelable {


    /**
     * Rebuilt on every read, so a change to the var mainText shows at once, and a missing part
     * lets the next one move up.
     */
    private val addresses: List<String>
        get() = listOfNotNull(mainText, street, district, city, country)
            .filter { !it.isBlank() }

    /**
     * With parts A, B, C this gives "B/C", while title3 gives "A/B".
     */
    val subtitle: String
        get() = addresses.drop(1).take(2).joinToString("/")

    /**
     * Null only when every part is null or blank.
     */
    val title2: String?
        get() = addresses.firstOrNull()

    val title3: String
        get() = addresses.take(2).joinToString("/")


}
