/*
 * Carries a term, an agreement id and an optional title as a Parcelable. CREATOR rebuilds it
 * through the Parcel constructor, which reads the fields in the order writeToParcel writes them.
 */
package com.bridatix.dialogs.domain

import android.os.Parcel
import android.os.Parcelable

data class DynamicAgreementLinkArgs(
    val term: String,
    val agreementId: Int,
    val titleText: String? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicAgreementLinkArgs> = object : Parcelable.Creator<DynamicAgreementLinkArgs> {
            override fun createFromParcel(source: Parcel): DynamicAgreementLinkArgs = DynamicAgreementLinkArgs(source)
            override fun newArray(size: Int): Array<DynamicAgreementLinkArgs?> = arrayOfNulls(size)
        }
    }

    /**
     * Term is asserted non-null because writeToParcel always writes it from a non-null property;
     * titleText may come back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(term)
        writeInt(agreementId)
        writeString(titleText)

    }
}
