/*
 * Gson reads the JSON values "0" to "3" as these four payment constants through @SerializedName.
 */
package com.bridatix.model.enums

import com.google.gson.annotations.SerializedName

enum class PaymentTypes(id: Int) {
    @SerializedName("0")
    CREDIT_CARD(0),
    @SerializedName("1")
    ISTANBUL_CARD(1),
    @SerializedName("2")
    WALLET(2),
    @SerializedName("3")
    MARTIPASS(3)
}
