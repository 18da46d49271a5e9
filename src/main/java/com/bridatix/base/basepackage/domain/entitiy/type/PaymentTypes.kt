/*
 * Payment types that Gson maps from the number strings 0 to 3.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

/**
 * typeId is not stored as a property.
 */
enum class PaymentTypes(typeId: Int) {
    @SerializedName("0")
    CREDIT_CARD(0),

    @SerializedName("1")
    ISTANBUL_CARD(1),

    @SerializedName("2")
    WALLET(2),
    
    @SerializedName("3")
    MARTIPASS(3)
}
