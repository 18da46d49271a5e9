/*
 * Holds eight optional lists of per-feature settings that Gson fills from JSON by their
 * SerializedName keys, and moves them across Android Parcel boundaries. writeToParcel emits the
 * lists in a fixed order, and CREATOR.createFromParcel reads them back in that same order as
 * positional constructor arguments. A parcel carries no field names, so the two sequences must
 * match exactly; a mismatch shifts every later read. Each element is written and rebuilt by its
 * own type's writeToParcel and creator, so the element types have to stay symmetric as well.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter defaults to null, so a JSON key that is absent leaves its list null rather than
 * empty. The parameter order is also the argument order that createFromParcel relies on.
 */
data class ByCoordinatesAndPlaceModel(
    @SerializedName("tagPaymentPrepaidEnabled")
    val tagPaymentPrepaidEnabled: List<TagPaymentPrepaidEnabled>? = null,
    @SerializedName("tagPaymentCreditCardEnabled")
    val tagPaymentCreditCardEnabled: List<TagPaymentCreditCardEnabled>? = null,
    @SerializedName("tagPaymentCashEnabled")
    val tagPaymentCashEnabled: List<TagPaymentCashEnabled>? = null,
    @SerializedName("isTagCreditCardReminderRideOptionsEnable")
    val isTagCreditCardReminderRideOptionsEnable: List<IsTagCreditCardReminderRideOptionsEnable>? = null,
    @SerializedName("transportationProvider")
    val isTransportationProvider: List<TransportationProvider>? = null,
    @SerializedName("etaSourceDispatch")
    val etaSourceDispatch: List<EtaSourceDispatch>? = null,
    @SerializedName("etaSourceTrip")
    val etaSourceTrip: List<EtaSourceTrip>? = null,
    @SerializedName("showCourierVehiclesOnVehicleSelection")
    val showCourierVehiclesOnVehicleSelection: List<ShowCourierVehiclesOnVehicleSelection>? = null
): Parcelable {

    // Each list is written as a presence flag (0/1), then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0. For
        // example, null gives [0] and emptyList() gives [1, 0], so each comes back as null and
        // empty respectively.
        if (tagPaymentPrepaidEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size must come before the items, because items have no delimiters and the reader
            // uses this count to know when to stop.
            writeInt(tagPaymentPrepaidEnabled.size)
            // Each item appends its own fields directly after the size. The reader works only if
            // that element type's creator consumes exactly what this call wrote.
            tagPaymentPrepaidEnabled.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (tagPaymentCreditCardEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tagPaymentCreditCardEnabled.size)
            tagPaymentCreditCardEnabled.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (tagPaymentCashEnabled == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tagPaymentCashEnabled.size)
            tagPaymentCashEnabled.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (isTagCreditCardReminderRideOptionsEnable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isTagCreditCardReminderRideOptionsEnable.size)
            isTagCreditCardReminderRideOptionsEnable.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (isTransportationProvider == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isTransportationProvider.size)
            isTransportationProvider.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (etaSourceDispatch == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(etaSourceDispatch.size)
            etaSourceDispatch.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (etaSourceTrip == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(etaSourceTrip.size)
            etaSourceTrip.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        // This block is last, matching the last constructor argument read in createFromParcel. A
        // new list must be added at the same position in both methods.
        if (showCourierVehiclesOnVehicleSelection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showCourierVehiclesOnVehicleSelection.size)
            showCourierVehiclesOnVehicleSelection.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }

    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ByCoordinatesAndPlaceModel> {
        override fun createFromParcel(parcel: Parcel): ByCoordinatesAndPlaceModel {

            // The eight arguments are evaluated left to right, and each one consumes its flag,
            // size and items from the parcel before the next argument starts reading.
            return ByCoordinatesAndPlaceModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read right after a nonzero flag. It serves both as buildList's
                    // capacity and as the repeat count, and a negative value would make buildList
                    // throw.
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                TagPaymentPrepaidEnabled.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    // Any flag other than 0 is treated as present, so only an exact 0 yields null.
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                TagPaymentCreditCardEnabled.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                TagPaymentCashEnabled.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                IsTagCreditCardReminderRideOptionsEnable.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                TransportationProvider.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                EtaSourceDispatch.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            add(
                                EtaSourceTrip.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildList(size) {
                        repeat(size) {
                            // The creator is obtained through kotlinx.parcelize's
                            // parcelableCreator rather than a direct CREATOR reference, but the
                            // bytes consumed per item are the same.
                            add(
                                parcelableCreator<ShowCourierVehiclesOnVehicleSelection>().createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                }

            )
        }

        /**
         * newArray returns an array of nulls of the requested size, which callers fill in later.
         */
        override fun newArray(size: Int): Array<ByCoordinatesAndPlaceModel?> {
            return arrayOfNulls(size)
        }
    }

}
