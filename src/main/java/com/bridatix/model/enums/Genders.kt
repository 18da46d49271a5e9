/*
 * Three genders, each pairing a display string resource id with the one-letter code used for it.
 */
package com.bridatix.model.enums

import com.google.gson.annotations.SerializedName
import com.bridatix.model.R

enum class Genders(val stringValue: Int, val shortCode: String ) {
    /**
     * Gson writes and reads this constant as the letter, not the enum name.
     */
    @SerializedName("M")
    MALE(R.string.gender_male, "M"),
    @SerializedName("F")
    FEMALE(R.string.gender_female, "F"),
    @SerializedName("U")
    UNDEFINED(R.string.gender_undefined, "U")
}
