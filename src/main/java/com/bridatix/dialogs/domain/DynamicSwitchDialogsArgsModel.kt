/*
 * Carries the settings for a dialog built around a switch, a terms checkbox and an approve button,
 * as a Parcelable so they can be passed inside a Bundle. writeToParcel flattens the fields in
 * constructor order. Creator.createFromParcel reads them back in that same order and passes them
 * positionally to the constructor. The two sequences must stay aligned field by field, because a
 * Parcel has no field names and one misplaced read shifts every later value. The companion's
 * CREATOR is how Android finds the Creator when it unmarshals the object.
 */
package com.bridatix.dialogs.domain

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.login.util.AgreementType

/**
 * Only key and agreementValue must be given; every other property defaults to null.
 */
data class DynamicSwitchDialogsArgsModel(
    val key: String,
    val titleText: String? = null,
    val titleTextColor: Int? = null,
    val tvSwitchTitle: String? = null,
    val tvSwitchTitleColor: Int? = null,
    val tvSwitchDescription: String? = null,
    val tvSwitchDescriptionColor: Int? = null,
    val isSwitchChecked: Boolean? = null,
    val checkBoxTermsChecked: Boolean? = null,
    val checkBoxTermsPoKey: PoKeyProperties? = null,
    val checkBoxTermsBoldPoKey: PoKeyProperties? = null,
    val agreementValue: AgreementType,
    val agreementTitle: PoKeyProperties? = null,
    val checkBoxTermsTextColor: Int? = null,
    val approveButtonText: String? = null,
    val approveButtonDrawable: Int? = null,
    val isApproveClickVisibility: Boolean? = null,
    val isCloseable: Boolean? = null,
    val isCancelable: Boolean? = null,
    val backgroundDrawable: Int? = null,
    val approveButtonTextColor: Int? = null,
    val data: Bundle? = null,
    val isCloseButtonAction: Boolean? = null,
    val isCanceledOnTouchOutside: Boolean? = null,
    val isDismissOnBackPress: Boolean? = null,
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go through writeString with no extra flag, and readString returns them, null
        // included. key is read back with a non-null assertion.
        dest.writeString(key)
        dest.writeString(titleText)
        // A nullable Int takes one or two ints: a colour value of 5 is written as 1 then 5, while
        // null is written as a single 0.
        if (titleTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTextColor)
        }
        dest.writeString(tvSwitchTitle)
        if (tvSwitchTitleColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tvSwitchTitleColor)
        }
        dest.writeString(tvSwitchDescription)
        if (tvSwitchDescriptionColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tvSwitchDescriptionColor)
        }
        // A nullable Boolean is written as a flag plus 1 or 0, so false becomes 1, 0 and null
        // becomes just 0. The reader rebuilds it as readInt() != 0.
        if (isSwitchChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSwitchChecked) 1 else 0)
        }
        if (checkBoxTermsChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (checkBoxTermsChecked) 1 else 0)
        }
        // Enum values are stored by their name and restored with valueOf. A name with no matching
        // constant in PoKeyProperties throws IllegalArgumentException during reading.
        if (checkBoxTermsPoKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(checkBoxTermsPoKey.name)
        }
        if (checkBoxTermsBoldPoKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(checkBoxTermsBoldPoKey.name)
        }
        // agreementValue is not nullable, so only its name is written, with no flag. The reader
        // must not consume a flag at this position.
        dest.writeString(agreementValue.name)
        if (agreementTitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(agreementTitle.name)
        }
        if (checkBoxTermsTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkBoxTermsTextColor)
        }
        dest.writeString(approveButtonText)
        if (approveButtonDrawable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(approveButtonDrawable)
        }
        if (isApproveClickVisibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isApproveClickVisibility) 1 else 0)
        }
        if (isCloseable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCloseable) 1 else 0)
        }
        if (isCancelable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCancelable) 1 else 0)
        }
        if (backgroundDrawable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(backgroundDrawable)
        }
        if (approveButtonTextColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(approveButtonTextColor)
        }
        // writeBundle records null itself, so no flag is written. The reader passes this class's
        // class loader to readBundle so Parcelables stored in the Bundle can be resolved.
        dest.writeBundle(data)
        if (isCloseButtonAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCloseButtonAction) 1 else 0)
        }
        if (isCanceledOnTouchOutside == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCanceledOnTouchOutside) 1 else 0)
        }
        if (isDismissOnBackPress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isDismissOnBackPress) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DynamicSwitchDialogsArgsModel> {
        /**
         * Arguments are positional and follow writeToParcel exactly. Adding, removing or
         * reordering a property needs the same change at the same spot here. Each let reads the
         * presence flag first and reads the value only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): DynamicSwitchDialogsArgsModel {
            return DynamicSwitchDialogsArgsModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else PoKeyProperties.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else PoKeyProperties.valueOf(parcel.readString()!!) },
                AgreementType.valueOf(parcel.readString()!!),
                parcel.readInt().let { if (it == 0) null else PoKeyProperties.valueOf(parcel.readString()!!) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readBundle(DynamicSwitchDialogsArgsModel::class.java.classLoader),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        /**
         * Fills the array with nulls; Android fills the slots later when it unmarshals typed
         * arrays of this class.
         */
        override fun newArray(size: Int): Array<DynamicSwitchDialogsArgsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicSwitchDialogsArgsModel> = Creator()
    }

}
