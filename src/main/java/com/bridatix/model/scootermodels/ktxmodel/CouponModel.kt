package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.ext.parseStringToDate
import kotlinx.parcelize.Parcelize

/**
 * A coupon of the coupon lists; isSelected is the list's own mark of the coupon in use and is
 * flipped by the screens.
 */
@Parcelize
data class CouponModel(
    val id: Int? = Defaults.emptyNumber(),
    val amount: Float? = Defaults.emptyFloat(),
    val code: String? = Defaults.emptyString(),
    val expiresAt: String? = Defaults.emptyString(),
    var isSelected: Boolean = Defaults.emptyBoolean(),
) : BaseModel(), Parcelable {
    /**
     * The expiry day as dd.MM.yyyy; "" when expiresAt is missing or does not parse.
     */
    val formattedDate: String
        get() = expiresAt?.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy") ?: ""
}
