/*
 * Address levels, each with an edit flag and a placeholder string resource; only NEIGHBOURHOOD
 * allows editing.
 */
package com.bridatix.model.enums

import com.bridatix.model.R

enum class AddressModelTypes (val isAddressEdittextEnable:Boolean,val placeHolderText: Int){
    CITY(false,R.string.province),
    DISTRICT(false,R.string.district),
    NEIGHBOURHOOD(true,R.string.neighbourhood)
}
