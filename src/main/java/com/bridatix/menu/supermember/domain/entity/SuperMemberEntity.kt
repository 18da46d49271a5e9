/*
 * Holds five subscription payment options as a Parcelable: terms, auto-renew, an optional wallet
 * choice, partial payment and the wallet amount deducted. writeToParcel and the Parcel constructor
 * handle the fields in the same fixed order, so both must change together.
 */
package com.bridatix.menu.supermember.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class SuperMemberEntity(
    val checkBoxTerms: Boolean = false,
    val autoRenew: Boolean = false,
    val isSelectWallet: Boolean? = null,
    val isPartialPayment: Boolean = false,
    val partialPaymentWalletDeducted: Float = 0.0f
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (checkBoxTerms) 1 else 0)
        parcel.writeInt(if (autoRenew) 1 else 0)
        // Presence flag; the value itself is only written when not null
        if (isSelectWallet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelectWallet) 1 else 0)
        }
        parcel.writeInt(if (isPartialPayment) 1 else 0)
        parcel.writeFloat(partialPaymentWalletDeducted)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * object produces.
     */
    companion object CREATOR : Parcelable.Creator<SuperMemberEntity> {
        override fun createFromParcel(parcel: Parcel): SuperMemberEntity =
            SuperMemberEntity(parcel)

        override fun newArray(size: Int): Array<SuperMemberEntity?> = arrayOfNulls(size)
    }
}
