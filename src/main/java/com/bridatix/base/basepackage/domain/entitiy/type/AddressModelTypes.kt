/*
 * Parcelable address levels, each carrying a flag for whether its text field is editable and a
 * placeholder label.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AddressModelTypes(val isAddressEdittextEnable: Boolean, val placeHolderText: String) :
    Parcelable {
    CITY(false, "İl"),
    DISTRICT(false, "İlçe"),
    /**
     * Only this level turns editing on.
     */
    NEIGHBOURHOOD(true, "Mahalle");
}
