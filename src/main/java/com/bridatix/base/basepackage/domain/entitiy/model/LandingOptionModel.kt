/*
 * Parcelable landing option with an optional id, Tr/En content and button text, and an optional
 * BannerDomain. getContent and getButton choose the En or Tr text through isEn. Parceling writes
 * an id flag, four strings, then a domain flag, and createFromParcel reads them back in that exact
 * sequence.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.BannerDomain
import com.bridatix.base.utils.Defaults

data class LandingOptionModel(
    val id: Int? = Defaults.emptyNumber(),
    val contentTr: String? = Defaults.emptyString(),
    val contentEn: String? = Defaults.emptyString(),
    val buttonTr: String? = Defaults.emptyString(),
    val buttonEn: String? = Defaults.emptyString(),
    val domain: BannerDomain?
) : Parcelable {
    fun getContent(): String? {
        return if (isEn()) contentEn else contentTr
    }

    fun getButton(): String? {
        return if (isEn()) buttonEn else buttonTr
    }

    /**
     * An id of 5 is written as 1 then 5; a null id writes only 0, and the reader then skips the
     * second readInt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(contentTr)
        dest.writeString(contentEn)
        dest.writeString(buttonTr)
        dest.writeString(buttonEn)
        // A null domain ends the parcel data after its 0 flag; otherwise the enum constant's name
        // follows, and valueOf restores it.
        if (domain == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeString(domain.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LandingOptionModel> {
        override fun createFromParcel(parcel: Parcel): LandingOptionModel {
            return LandingOptionModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) BannerDomain.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<LandingOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
