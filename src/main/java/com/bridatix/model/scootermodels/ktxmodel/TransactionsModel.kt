/*
 * Holds one transaction as a Parcelable model. getFormattedDate parses transactionTime with a
 * fixed millisecond pattern and reformats it as dd.MM.yyyy, returning an empty string for blank or
 * unparseable input.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.enums.TransactionTypes
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Parcelize
data class TransactionsModel(
    val amount: Float,
    val note: String,
    val transactionTime: String,
    val txId: Int,
    val type: TransactionTypes,
    val total: Int? = 40,
    val invoiceUrl: String?,
    val refId:String?
) : BaseModel (), Parcelable{

    fun getFormattedDate():String{
        return try {
            if (transactionTime.isNotBlank() ) {
                // Formatters are created on every call, so no SimpleDateFormat instance is shared.
                val inputFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                )
                val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                // A text whose start does not match the pattern throws ParseException, which the
                // catch turns into "".
                val date = inputFormat.parse(transactionTime)
                if (date != null) outputFormat.format(date) else ""
            } else {
                ""
            }
        } catch (e: ParseException) {
            ""
        }
    }
}
