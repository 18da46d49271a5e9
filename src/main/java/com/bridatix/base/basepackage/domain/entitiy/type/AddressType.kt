/*
 * Address categories that Gson reads and writes as the strings "1" to "4", which match each
 * constant's id field.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.gson.annotations.SerializedName

enum class AddressType(val id: Int) {
    @SerializedName("1")
    HOME(1),
    @SerializedName("2")
    WORK(2),
    @SerializedName("3")
    OTHER(3),
    @SerializedName("4")
    RECENT(4),
}
