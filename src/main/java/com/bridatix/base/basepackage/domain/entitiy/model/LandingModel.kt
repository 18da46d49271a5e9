/*
 * Parcelable landing content with name fields, a Tr/En intro pair, banners and options. getIntro
 * picks the intro via isEn. Parceling keeps one field order, and each list goes out as a size
 * followed by items using the item types' own parceling.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.utils.Defaults

data class LandingModel(
    val name: String? = Defaults.emptyString(),
    val surname: String? = Defaults.emptyString(),
    val introTr: String? = Defaults.emptyString(),
    val introEn: String? = Defaults.emptyString(),
    val banners: List<BannerModel> = listOf(),
    val options: List<LandingOptionModel> = listOf()
) : Parcelable {
    /**
     * Returns introEn only when the default language is "en"; every other language gets introTr,
     * with no fallback when the chosen one is null.
     */
    fun getIntro(): String? {
        return if (isEn()) introEn else introTr
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(surname)
        dest.writeString(introTr)
        dest.writeString(introEn)
        // The count comes first so the reader knows how many items follow; two banners write 2,
        // then each banner's fields.
        dest.writeInt(banners.size)
        banners.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingModel> {
        override fun createFromParcel(parcel: Parcel): LandingModel {
            return LandingModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                mutableListOf<BannerModel>().apply {
                    // All banners must be read before the options count, since the two lists sit
                    // back to back in the parcel.
                    repeat(parcel.readInt()) {
                        add(BannerModel.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<LandingOptionModel>().apply {
                    repeat(parcel.readInt()) {
                        add(LandingOptionModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LandingModel?> {
            return arrayOfNulls(size)
        }
    }
}
