/*
 * Holds the editable fields of a transfer and copies them through an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must stay mirrored, field by field and in the same
 * order. Nullable numbers, the boolean, the nested payment details and the list each get an int
 * presence flag first. Strings carry their own null, and transferNotes is written with a type tag.
 * finalConfigValue reads the four limit fields and returns the first one that is set.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable

data class TransferEditModel(
    val id: Int? = null,
    val domainType: Int? = null,
    val transferDate: String? = null,
    val transferTime: String? = null,
    val vehicleType: Int? = null,
    val startPlaceName: String? = null,
    val endPlaceName: String? = null,
    val passengerPenaltyFee: Double? = null,
    val transferPaymentDetails: TransferPaymentDetailsModel? = null,
    val isEditable: Boolean? = null,
    val transferNotes: Any? = null,
    val availablePaymentTypes: List<Int>? = null,
    val minMinutes: Int? = null,
    val maxDays: Int? = null,
    val hardReminderInMinutes: Int? = null,
    val minHoursBetweenReservations: Int? = null,
) : Parcelable {

    /**
     * For example, if minMinutes is null and maxDays is 30, the result is 30 no matter what the
     * later fields hold; if all four are null, the result is null.
     */
    val finalConfigValue: Int?
        get() {
            // Priority: minMinutes > maxDays > hardReminderInMinutes > minHoursBetweenReservations
            return minMinutes
                ?: maxDays
                ?: hardReminderInMinutes
                ?: minHoursBetweenReservations
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag (0/1) followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (domainType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(domainType)
        }
        // Strings get no presence flag, because writeString records null itself and readString
        // gives it back as null.
        parcel.writeString(transferDate)
        parcel.writeString(transferTime)
        if (vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vehicleType)
        }
        parcel.writeString(startPlaceName)
        parcel.writeString(endPlaceName)
        if (passengerPenaltyFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(passengerPenaltyFee)
        }
        if (transferPaymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model writes its own flag for offerPrice, so a present price of 500 puts
            // 1, 1, 500 into the parcel.
            transferPaymentDetails.writeToParcel(parcel, flags)
        }
        if (isEditable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Encoded as presence flag then 1 or 0: true becomes 1,1, false becomes 1,0 and null
            // becomes a single 0.
            parcel.writeInt(if (isEditable) 1 else 0)
        }
        // writeValue writes a type tag before the value, so transferNotes must hold a type that
        // Parcel.writeValue supports or this call throws at runtime.
        parcel.writeValue(transferNotes)
        val types = availablePaymentTypes
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many ints follow; [2, 5] is written as
            // 1, 2, 2, 5.
            parcel.writeInt(types.size)
            types.forEach { parcel.writeInt(it) }
        }
        if (minMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minMinutes)
        }
        if (maxDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxDays)
        }
        if (hardReminderInMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hardReminderInMinutes)
        }
        if (minHoursBetweenReservations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minHoursBetweenReservations)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransferEditModel> {
        override fun createFromParcel(parcel: Parcel): TransferEditModel {
            // The value int is read only when the flag is non-zero, matching the writer. Any
            // change in read order shifts every later field.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val domainType = if (parcel.readInt() == 0) null else parcel.readInt()
            val transferDate = parcel.readString()
            val transferTime = parcel.readString()
            val vehicleType = if (parcel.readInt() == 0) null else parcel.readInt()
            val startPlaceName = parcel.readString()
            val endPlaceName = parcel.readString()
            val passengerPenaltyFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val transferPaymentDetails = if (parcel.readInt() == 0) {
                null
            } else {
                // Called directly instead of readParcelable, because the writer wrote the fields
                // with no class name in front of them.
                TransferPaymentDetailsModel.createFromParcel(parcel)
            }
            // Any non-zero int reads back as true.
            val isEditable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The class loader is used to rebuild the tagged value, including Parcelable types.
            val transferNotes = parcel.readValue(TransferEditModel::class.java.classLoader)
            val availablePaymentTypes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Reads exactly size ints in order; a size of 0 gives an empty list, not null.
                List(size) { parcel.readInt() }
            }
            val minMinutes = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxDays = if (parcel.readInt() == 0) null else parcel.readInt()
            val hardReminderInMinutes = if (parcel.readInt() == 0) null else parcel.readInt()
            val minHoursBetweenReservations = if (parcel.readInt() == 0) null else parcel.readInt()

            return TransferEditModel(
                id = id,
                domainType = domainType,
                transferDate = transferDate,
                transferTime = transferTime,
                vehicleType = vehicleType,
                startPlaceName = startPlaceName,
                endPlaceName = endPlaceName,
                passengerPenaltyFee = passengerPenaltyFee,
                transferPaymentDetails = transferPaymentDetails,
                isEditable = isEditable,
                transferNotes = transferNotes,
                availablePaymentTypes = availablePaymentTypes,
                minMinutes = minMinutes,
                maxDays = maxDays,
                hardReminderInMinutes = hardReminderInMinutes,
                minHoursBetweenReservations = minHoursBetweenReservations
            )
        }

        override fun newArray(size: Int): Array<TransferEditModel?> = arrayOfNulls(size)
    }
}
