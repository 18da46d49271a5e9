/*
 * Wraps the address type passed to the place search screen as a Parcelable.
 */
package com.bridatix.searchplace.domain

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPlaceFRArgsModel(val addressType: AddressType): Parcelable
