/*
 * Adds a list of agreement links to the shared dynamic dialog arguments and parcels both by
 * delegation: the base arguments are written by their own writeToParcel, then a link count, then
 * each link. The Creator reads them back in that same order through each type's CREATOR.
 */
package com.bridatix.dialogs.domain

import android.os.Parcel
import android.os.Parcelable

data class DynamicAgreementDialogsArgsModel(
    val baseArgs: DynamicDialogsArgsModel,
    val links: List<DynamicAgreementLinkArgs> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        baseArgs.writeToParcel(dest, flags)
        dest.writeInt(links.size)
        // Links are written without a class name, so the reader must build them directly through
        // DynamicAgreementLinkArgs.CREATOR.
        links.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<DynamicAgreementDialogsArgsModel> {
        override fun createFromParcel(parcel: Parcel): DynamicAgreementDialogsArgsModel =
            DynamicAgreementDialogsArgsModel(
                baseArgs = DynamicDialogsArgsModel.CREATOR.createFromParcel(parcel),
                links = List(parcel.readInt()) {
                    DynamicAgreementLinkArgs.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<DynamicAgreementDialogsArgsModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicAgreementDialogsArgsModel> = Creator()
    }
}
