/*
 * Holds a large set of optional settings (strings, Int values and nullable Boolean flags), a
 * required key string and an optional Bundle as one immutable value that Android can flatten into
 * a Parcel and rebuild. writeToParcel emits the properties in declaration order, and the private
 * Parcel constructor reads them back in exactly that order. The parcel carries no names or tags,
 * so position alone pairs each value with its property. Android reaches the rebuild path through
 * the static CREATOR field, whose Creator calls that private constructor.
 */
package com.bridatix.dialogs.domain

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Every property except key has a default, so callers set only what they need, and an unset Int or
 * Boolean stays null rather than taking a fallback value. key has no default and must always be
 * supplied. As a data class, copy and equals cover every property, and copy shares the same data
 * Bundle reference instead of cloning it.
 */
data class DynamicDialogsArgsModel(
    val lottieFile: Int? = null,
    val isLottie: Boolean? = null,
    val icon: Int? = null,
    val titleText: String? = null,
    val titleTextColor: Int? = null,
    val descriptionText: String? = null,
    val descriptionColor: Int? = null,
    val approveButtonText: String? = null,
    val cancelButtonText: String? = null,
    val approveButtonDrawable: Int? = null,
    val cancelButtonDrawable: Int? = null,
    val descriptionAlignment: Int? = null,
    val isApproveClickVisibility: Boolean? = null,
    val isCancelClickVisibility: Boolean? = null,
    val isCloseable: Boolean? = null,
    val isCancelable: Boolean? = null,
    val backgroundDrawable: Int? = null,
    val key: String,
    val alternativeButtonEnabled: Boolean = false,
    val cancelButtonTextColor: Int? = null,
    val approveButtonTextColor: Int? = null,
    val alternativeButtonTextColor: Int? = null,
    val alternativeButtonText: String? = null,
    val iconWidthDp: Int? = null,
    val iconHeightDp: Int? = null,
    val data: Bundle? = null,
    val isCloseButtonAction: Boolean? = null,
    val isCanceledOnTouchOutside: Boolean? = null,
    val isDismissOnBackPress: Boolean? = null,
    val isNewAmountVisibility: Boolean? = null,
    val newAmountValue: String? = null,
    val warningText: String? = null,
    val warningIcon: Int? = null,
    val warningTextColor: Int? = null,
    val blockBackgroundTouches: Boolean = false,
    val autoCloseDurationSeconds: Int? = null,
    val isExtraButtonVisibility: Boolean? = null,
    val extraButtonText: String? = null,
    val extraButtonTextColor: Int? = null,

    ) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readBundle(DynamicDialogsArgsModel::class.java.classLoader),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
        if (parcel.readInt() == 0) null
        else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt(),
    )

    // The write order here must match the private constructor argument for argument. Adding,
    // removing or reordering a property needs the same change in both places. Otherwise every
    // later read shifts onto the wrong slot, and values land in the wrong properties or a read
    // fails.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: lottieFile = 7 writes 1 and then 7, while null writes only 0. A null Int
        // therefore takes one int slot and a set value takes two.
        if (lottieFile == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(lottieFile)
        }
        // Nullable Booleans keep three distinct states. null writes 0, false writes 1 then 0, and
        // true writes 1 then 1. The reader treats any nonzero second int as true.
        if (isLottie == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (isLottie) 1 else 0
            )
        }
        if (icon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        // Strings get no presence flag of their own. writeString records null itself, and
        // readString returns it as null.
        dest.writeString(titleText)
        if (titleTextColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(titleTextColor)
        }
        dest.writeString(descriptionText)
        if (descriptionColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(descriptionColor)
        }
        dest.writeString(approveButtonText)
        dest.writeString(cancelButtonText)
        if (approveButtonDrawable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(approveButtonDrawable)
        }
        if (cancelButtonDrawable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(cancelButtonDrawable)
        }
        if (descriptionAlignment == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(descriptionAlignment)
        }
        if (isApproveClickVisibility == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isApproveClickVisibility
                )
                    1 else 0
            )
        }
        if (isCancelClickVisibility == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isCancelClickVisibility
                )
                    1 else 0
            )
        }
        if (isCloseable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (isCloseable) 1
                else 0
            )
        }
        if (isCancelable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (isCancelable) 1
                else 0
            )
        }
        if (backgroundDrawable == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(backgroundDrawable)
        }
        // key is non-nullable, so a real string is always written here. The constructor's !! on
        // readString depends on this and would throw NullPointerException if this slot held null.
        dest.writeString(key)
        // A non-nullable Boolean takes a single int with no presence flag: 1 for true, 0 for
        // false. The reader mirrors this with readInt() != 0, so this slot must not gain a flag
        // unless the reader changes too.
        dest.writeInt(
            if (
                alternativeButtonEnabled
            )
                1 else 0
        )
        if (cancelButtonTextColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(cancelButtonTextColor)
        }
        if (approveButtonTextColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(approveButtonTextColor)
        }
        if (alternativeButtonTextColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(alternativeButtonTextColor)
        }
        dest.writeString(alternativeButtonText)
        if (iconWidthDp == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(iconWidthDp)
        }
        if (iconHeightDp == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(iconHeightDp)
        }
        // writeBundle handles a null Bundle on its own. The reader passes this class's class
        // loader to readBundle so that Parcelable values stored inside the Bundle can be loaded
        // when its contents are unpacked.
        dest.writeBundle(data)
        if (isCloseButtonAction == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isCloseButtonAction
                )
                    1 else 0
            )
        }
        if (isCanceledOnTouchOutside == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isCanceledOnTouchOutside
                )
                    1 else 0
            )
        }
        if (isDismissOnBackPress == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isDismissOnBackPress
                )
                    1 else 0
            )
        }
        if (isNewAmountVisibility == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isNewAmountVisibility
                )
                    1 else 0
            )
        }
        dest.writeString(newAmountValue)
        dest.writeString(warningText)
        if (warningIcon == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(warningIcon)
        }
        if (warningTextColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(warningTextColor)
        }
        // Like alternativeButtonEnabled, this flag is one bare int. The default false round-trips
        // as 0.
        dest.writeInt(
            if (
                blockBackgroundTouches
            )
                1 else 0
        )
        // Zero is a stored value distinct from null here. A duration of 0 writes 1 then 0, while
        // null writes just 0, so the reader can tell the two apart.
        if (autoCloseDurationSeconds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(autoCloseDurationSeconds)
        }
        // Same three-state encoding as the other nullable flags. An unset value reads back as
        // null, not false.
        if (isExtraButtonVisibility == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(
                if (
                    isExtraButtonVisibility
                )
                    1 else 0
            )
        }
        dest.writeString(extraButtonText)
        // This is the last slot. The constructor's final argument must consume it, and any
        // property appended later must be written after it and read after it as well.
        if (extraButtonTextColor == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(extraButtonTextColor)
        }
    }

    // Reports no special content flags. 0 is the value Parcelable defines for an object with
    // nothing such as file descriptors to declare.
    override fun describeContents(): Int {
        return 0
    }

    // Builds instances only through the private Parcel constructor, which a nested class may call.
    // This keeps the slot-by-slot read logic in one place.
    class Creator : Parcelable.Creator<DynamicDialogsArgsModel> {
        override fun createFromParcel(parcel: Parcel): DynamicDialogsArgsModel {
            return DynamicDialogsArgsModel(parcel)
        }

        /**
         * Returns an array of the requested size with every element null. The caller fills the
         * slots, so a size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<DynamicDialogsArgsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicDialogsArgsModel> = Creator()
    }
}
