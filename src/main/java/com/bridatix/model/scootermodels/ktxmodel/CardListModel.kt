/*
 * Holds one saved payment card as a Parcelable data class that Gson can fill from JSON, with
 * derived values for a masked number and a pending-instruction check.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.enums.CardTypes
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the id from either the "cardId" or the "id" key.
 */
@Parcelize
data class CardListModel(
    @SerializedName(value = "cardId", alternate = ["id"])
    var id: Int = Defaults.emptyNumber(),
    var nameOnCard: String? = Defaults.emptyString(),
    var isDefault: Boolean? = Defaults.emptyBoolean(),
    var ccAssociation: String? = CardTypes.VISA.toString(),
    var last4Digits: String? = Defaults.emptyString(),
    var is3dVerified: Boolean? = Defaults.emptyBoolean(),
    var isMasterpass: Boolean? = Defaults.emptyBoolean(),
    var isInInstruction: Boolean? = Defaults.emptyBoolean(),
    var isActive: Boolean? = Defaults.emptyBoolean(),
    var isCardHasDebt: Boolean? = Defaults.emptyBoolean(),
    val instructionAmount: Int = Defaults.emptyNumber(),
) : BaseModel(), Parcelable {
    /**
     * Masks all but the last four digits, so "1234" gives "**** **** **** 1234"; a null
     * last4Digits prints as "null".
     */
    val cardNumber: String
        get() = String.format("**** **** **** %s", last4Digits)

    /**
     * True only when isMasterpass is true and isInInstruction is false or null.
     */
    val requiresInstruction: Boolean get() = isMasterpass == true && isInInstruction != true
}
