/*
 * Gives a subscription entry a hand-written Parcelable form, so it can be written to an Android
 * Parcel and rebuilt from it. writeToParcel writes each constructor field in declaration order.
 * The nested Creator reads them back in that same order as positional constructor arguments, so
 * the two sequences together define one format. Nested objects are handled by their own
 * writeToParcel and creators, and the companion publishes a Creator instance as the static CREATOR
 * field. Adding, removing or reordering a field means changing both sides together; otherwise
 * every later read is shifted.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.parcelableCreator

/**
 * The var fields can change after construction and are still parceled, so a rebuilt copy gets
 * their current values rather than their defaults.
 */
data class MartiSubsListModel(
    val subscriptionId: Int,
    val price: Float? = Defaults.emptyFloat(),
    val purchasable: Boolean,
    val claimable: Boolean,
    val name: String?,
    val subscriptionExpireDate: String?,
    val description: List<String>?,
    val listingText: List<String>?,
    val conditions: List<String>?,
    val rights: List<String>?,
    val customerDetails: CustomerDetails?,
    val claimDetails: ClaimDetails?,
    val claimConditions: ClaimConditions?,
    val discountedPrice: Float? = null,
    val isAutoRenewable: Boolean = false,
    val isAutoRenewEnabled: Boolean = false,
    val eligibleCampaign: EligibleCampaign? = null,
    var isSelectedWallet: Boolean = true,
    var isAutoRenew: Boolean = false,
    var isCheckBoxTerms: Boolean = false,
    var isPartialPaymentChecked: Boolean? = null,
    var headerText: String? = null,
    val claimableCampaigns: List<ClaimableCampaigns>? = null,
    val possibleCampaignDiscountedPrice: Float? = null,
    val possibleSubscriptionCampaignEnabled: Boolean = false,
    val discountText: String? = null,
    val coupon: Coupon? = null,
    val appliedCampaignDiscount: Float? = null,
    val campaign: EligibleCampaign? = null,
) : BaseModel(), Parcelable {

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here is the format. Creator reads subscriptionId first, then the price flag,
        // and so on down to campaign.
        dest.writeInt(subscriptionId)
        // A null price writes only 0. A value writes 1 and then the float, so 9.5 becomes 1, 9.5.
        // The reader checks the flag before it reads a float.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(price)
        }
        // Booleans are written as ints, and the reader treats any nonzero int as true.
        dest.writeInt(if (purchasable) 1 else 0)
        dest.writeInt(if (claimable) 1 else 0)
        dest.writeString(name)
        dest.writeString(subscriptionExpireDate)
        // Parcel's string-list writing handles a null list itself, and createStringArrayList
        // restores it as null on the reading side, so no extra flag is written.
        dest.writeStringList(description)
        dest.writeStringList(listingText)
        dest.writeStringList(conditions)
        dest.writeStringList(rights)
        if (customerDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customerDetails.writeToParcel(dest, flags)
        }
        if (claimDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            claimDetails.writeToParcel(dest, flags)
        }
        if (claimConditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            claimConditions.writeToParcel(dest, flags)
        }
        if (discountedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(discountedPrice)
        }
        dest.writeInt(if (isAutoRenewable) 1 else 0)
        dest.writeInt(if (isAutoRenewEnabled) 1 else 0)
        if (eligibleCampaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eligibleCampaign.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSelectedWallet) 1 else 0)
        dest.writeInt(if (isAutoRenew) 1 else 0)
        dest.writeInt(if (isCheckBoxTerms) 1 else 0)
        // The value is copied into a local because the property is a var, which Kotlin will not
        // smart-cast. Three states are kept: null writes 0, false writes 1, 0 and true writes 1,
        // 1.
        val partialPaymentChecked = isPartialPaymentChecked
        if (partialPaymentChecked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (partialPaymentChecked) 1 else 0)
        }
        dest.writeString(headerText)
        // The layout is a flag, a count, then each element. Null writes 0, an empty list writes 1,
        // 0, and two entries write 1, 2 followed by both payloads.
        if (claimableCampaigns == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(claimableCampaigns.size)
            for (campaigns in claimableCampaigns) {
                campaigns.writeToParcel(dest, flags)
            }
        }
        if (possibleCampaignDiscountedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(possibleCampaignDiscountedPrice)
        }
        dest.writeInt(if (possibleSubscriptionCampaignEnabled) 1 else 0)
        dest.writeString(discountText)
        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon.writeToParcel(dest, flags)
        }
        if (appliedCampaignDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(appliedCampaignDiscount)
        }
        if (campaign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            campaign.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, which declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MartiSubsListModel> {
        override fun createFromParcel(parcel: Parcel): MartiSubsListModel {
            // The arguments are positional, so their order must match the writes above one for
            // one. Each nullable value reads its 0/1 flag before deciding whether to read a
            // payload.
            return MartiSubsListModel(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else CustomerDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ClaimDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ClaimConditions>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else EligibleCampaign.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This count sizes the list and sets how many element payloads are read,
                    // matching the size written before the loop.
                    val size = parcel.readInt()
                    val list = ArrayList<ClaimableCampaigns>(size)
                    repeat(size) {
                        list.add(ClaimableCampaigns.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else EligibleCampaign.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies a null-filled array of the requested length for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<MartiSubsListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MartiSubsListModel> = Creator()
    }
}
