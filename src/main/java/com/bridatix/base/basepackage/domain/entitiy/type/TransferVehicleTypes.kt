/*
 * Transfer vehicle kind keyed by a numeric id, which Gson also uses as its JSON text.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class TransferVehicleTypes(val id: Int) {
    @SerializedName("6")
    TRANSFER(6);

    companion object {
        fun fromId(id: Int?): TransferVehicleTypes? =
            entries.firstOrNull { it.id == id }

        /**
         * Null, non-numeric or unmatched input such as "9" all yield TRANSFER.
         */
        fun fromString(value: String?): TransferVehicleTypes {
            return value?.toIntOrNull()
                ?.let { fromId(it) ?: TRANSFER }
                ?: TRANSFER
        }
    }
}
