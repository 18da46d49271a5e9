/*
 * Parcelable address categories (home, work, other), each with a fixed numeric id.
 */
package com.bridatix.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AddressType(val id: Int) : Parcelable {
    ADDRESS_TYPE_HOME(1),
    ADDRESS_TYPE_WORK(2),
    ADDRESS_TYPE_OTHER(3);
}
