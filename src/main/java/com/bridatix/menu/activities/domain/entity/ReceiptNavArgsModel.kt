/*
 * Parcelable receipt data passed between screens, plus two helpers that reformat endDate in the
 * language saved in preferences. The Parcel constructor and writeToParcel must keep the same field
 * order. Each nullable number and the discount list is written as a 0/1 presence flag followed by
 * its value, while the string and the two nested parcelables are written directly.
 */
package com.bridatix.menu.activities.domain.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.DiscountModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentModel
import com.bridatix.base.utils.getSavedLanguageFromPrefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.jvm.Throws

data class ReceiptNavArgsModel(
    val totalPrice: Float?,
    val ridePrice: Float?,
    val tax: Float?,
    val taxRate: Int?,
    val discounts: List<DiscountModel>?,
    val charged: Float?,
    val endDate: String?,
    val bookingPaymentInfo: BookingPaymentInfoModel?,
    val ridePayment: PaymentModel?
) : Parcelable {

    /**
     * Parses endDate with the yyyy-MM-dd pattern and reprints it as day, short localized month
     * name and four-digit year. A null endDate yields "-", but a string that does not match the
     * pattern makes parse throw ParseException.
     */
    fun getFormattedEndDate(context: Context): String {
        val lang = getSavedLanguageFromPrefs(context)
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale(lang))
        val date: Date? = endDate?.let { dateFormatter.parse(it) }
        val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale(lang))
        return date?.let { formattedDate.format(it) } ?: "-"
    }

    /**
     * Works like getFormattedEndDate, but expects endDate to include hour and minute, and prints a
     * two-digit year with the time.
     */
    @Throws(ParseException::class)
    fun getFormattedEndDateHour(context: Context): String {
        val lang = getSavedLanguageFromPrefs(context)
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale(lang))
        val date: Date? = endDate?.let { dateFormatter.parse(it) }
        val formattedDate = SimpleDateFormat("dd/MM/yy HH:mm", Locale(lang))
        return date?.let { formattedDate.format(it) } ?: "-"
    }

    /**
     * Reads fields in the order that writeToParcel writes them; a 0 flag means null and skips
     * reading the value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<DiscountModel>().apply {
            // The count is read first, then each discount is read with this class's loader; a null
            // item makes !! throw.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ReceiptNavArgsModel::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readParcelable(ReceiptNavArgsModel::class.java.classLoader),
        parcel.readParcelable(ReceiptNavArgsModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a totalPrice of 12.5 writes 1 and then 12.5, while null writes only 0.
        totalPrice?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        ridePrice?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        tax?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        taxRate?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // An empty list still writes 1 and then 0, so it comes back as an empty list, not null.
        discounts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { d -> parcel.writeParcelable(d, flags) }
        } ?: parcel.writeInt(0)
        charged?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        // writeString and writeParcelable encode null themselves, so these fields get no presence
        // flag.
        parcel.writeString(endDate)
        parcel.writeParcelable(bookingPaymentInfo, flags)
        parcel.writeParcelable(ridePayment, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceiptNavArgsModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptNavArgsModel = ReceiptNavArgsModel(parcel)
        override fun newArray(size: Int): Array<ReceiptNavArgsModel?> = arrayOfNulls(size)
    }
}
