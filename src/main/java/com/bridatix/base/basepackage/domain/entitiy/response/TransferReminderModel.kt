/*
 * Holds one transfer reminder record, made of nullable ids, numeric codes, date strings and trip
 * estimates, and lets it be passed between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed order and CREATOR.createFromParcel reads them back in that same order. Any
 * change to one side must be mirrored in the other, or every later field is read from the wrong
 * bytes. transferStartTime is computed again on each access from transferStartDate.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Every property defaults to null, so the class can be built with no arguments, and equals,
 * hashCode and copy come from the data class.
 */
data class TransferReminderModel(
    val id: Int? = null,
    val domainType: Int? = null,
    val status: Int? = null,
    val driverId: Int? = null,
    val passengerId: Int? = null,
    val transferStartDate: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val estimatedDistance: Double? = null,
    val estimatedDuration: Int? = null,
    val vehicleType: Int? = null

) : Parcelable {

    // Start time of the transfer as "HH:mm" in UTC
    val transferStartTime: String?
        get() {
            // Instant.parse needs an ISO-8601 instant with a Z or an offset. A string without a
            // zone throws DateTimeParseException, which is not caught here and reaches the caller.
            // A null date gives a null time.
            val instant = transferStartDate?.let { Instant.parse(it) }
            return instant?.let {
                // The hour shown is the UTC hour, not the device's local hour. For example, an
                // instant at 21:05 UTC prints "21:05" in any time zone.
                LocalDateTime.ofInstant(it, ZoneOffset.UTC).toLocalTime()
                    .format(DateTimeFormatter.ofPattern("HH:mm"))
            }
        }


    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id = 7 writes the ints 1 and 7, while a null id writes only 0. A null field
        // therefore takes one int less in the parcel.
        if (this.id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id)
        }
        if (this.domainType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.domainType)
        }
        if (this.status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.status)
        }
        if (this.driverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.driverId)
        }
        if (this.passengerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.passengerId)
        }
        // writeString can store null by itself, so the three date strings need no presence flag.
        parcel.writeString(this.transferStartDate)
        parcel.writeString(this.createdDate)
        parcel.writeString(this.updatedDate)
        // The flag is an Int but the value is a Double, so the reader must use readDouble for this
        // slot.
        if (this.estimatedDistance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.estimatedDistance)
        }
        if (this.estimatedDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.estimatedDuration)
        }

        // This is the last slot. New fields must be appended here and at the matching position in
        // createFromParcel.
        if (this.vehicleType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.vehicleType)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferReminderModel> = object : Parcelable.Creator<TransferReminderModel> {
            override fun createFromParcel(parcel: Parcel): TransferReminderModel {
                // The flag is read before the value. Any nonzero flag counts as present, although
                // the writer only ever emits 1.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val domainType = if (parcel.readInt() == 0) null else parcel.readInt()
                val status = if (parcel.readInt() == 0) null else parcel.readInt()
                val driverId = if (parcel.readInt() == 0) null else parcel.readInt()
                val passengerId = if (parcel.readInt() == 0) null else parcel.readInt()
                val transferStartDate = parcel.readString()
                val createdDate = parcel.readString()
                val updatedDate = parcel.readString()
                val estimatedDistance = if (parcel.readInt() == 0) null else parcel.readDouble()
                val estimatedDuration = if (parcel.readInt() == 0) null else parcel.readInt()
                val vehicleType = if (parcel.readInt() == 0) null else parcel.readInt()

                return TransferReminderModel(
                    id,
                    domainType,
                    status,
                    driverId,
                    passengerId,
                    transferStartDate,
                    createdDate,
                    updatedDate,
                    estimatedDistance,
                    estimatedDuration,
                    vehicleType
                )
            }

            // Returns an array of nulls that the framework fills in.
            override fun newArray(size: Int): Array<TransferReminderModel?> {
                return arrayOfNulls(size)
            }
        }

    }

}
