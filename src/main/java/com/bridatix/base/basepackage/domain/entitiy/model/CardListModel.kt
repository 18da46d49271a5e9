/*
 * Holds one payment card's display and status fields and lets Android pass it between components
 * as a Parcelable. writeToParcel flattens every field in a fixed order. The Parcel constructor,
 * reached through CREATOR.createFromParcel, reads the fields back in that same order, so the two
 * must always be changed together. Nullable booleans take two ints, plain booleans take one, and
 * the payment type travels as its enum name.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.CardTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.Defaults

/**
 * Every property has a default, so callers can build a partial instance. Only these properties
 * take part in the generated equals, hashCode, copy and toString; cardNumber below does not.
 */
data class CardListModel(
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
    val instructionAmount: Int = 20000,
    val type: PaymentMethodTypes = PaymentMethodTypes.CREDIT_CARD,
    var isTagCard: Boolean = false,
    val cardProvider: Int = Defaults.emptyNumber(),
    val martiCardId: Int = Defaults.emptyNumber(),
    var balance : String? = null
) : Parcelable {
    /**
     * Computed on each read from last4Digits, for example "1234" gives "**** 1234". It is neither
     * stored nor parcelled.
     */
    val cardNumber: String
        get() = String.format(("**** %s"), last4Digits)

    // Nullable booleans are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        PaymentMethodTypes.valueOf(parcel.readString()!!),
        parcel.readInt() !=0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Writes the sixteen constructor properties in declaration order. Adding, removing or
     * reordering a write without mirroring it in the Parcel constructor shifts every later read
     * onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nameOnCard)
        // compareTo(false) yields 1 for true and 0 for false. So true is written as 1,1, false as
        // 1,0 and null as a lone 0, and the next four flags follow the same pattern.
        isDefault.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
        parcel.writeString(ccAssociation)
        parcel.writeString(last4Digits)
        is3dVerified.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
        isMasterpass.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
        isInInstruction.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
        isActive.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
        isCardHasDebt.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.compareTo(false))
            }
        }
        parcel.writeInt(instructionAmount)
        // Stored by enum name and read back with valueOf, which throws if the name matches no
        // PaymentMethodTypes constant.
        parcel.writeString(type.name)
        // Non-null, so it is a single int with no presence flag.
        parcel.writeInt(if (isTagCard) 1 else 0)
        parcel.writeInt(cardProvider)
        parcel.writeInt(martiCardId)
        parcel.writeString(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardListModel> {
        override fun createFromParcel(parcel: Parcel): CardListModel {
            return CardListModel(parcel)
        }

        override fun newArray(size: Int): Array<CardListModel?> {
            return arrayOfNulls(size)
        }
    }
}
