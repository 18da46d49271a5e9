/*
 * Holds a customer's traffic fine and turns fineDate into display text. The two extension
 * functions format it in the locale of the saved language.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.content.Context
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import java.text.SimpleDateFormat
import java.util.Locale

data class CustomerTrafficFineModel(
    val id: Int? = null,
    val fineDate: String? = null,
    val filePaths: List<String>? = null,
    val parkingFee: String? = null,
    val towingFee: String? = null,
    val fineFee: String? = null,
    val totalAmount: String? = null,
    val fineAddress: String? = null,
    val rideDetails: RideDetailsModel? = null
) : BaseModel()

/**
 * Reads only the leading yyyy-MM-dd part, because parse(String) ignores trailing text; a null
 * fineDate gives "-".
 */
fun CustomerTrafficFineModel.getFormattedStartDate(context : Context): String {
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd",Locale(getSavedLanguageFromPrefs(context)))
        val date = fineDate?.let { sourceFormat.parse(it) }
        val formatter = SimpleDateFormat("EEE, d MMMM yyyy",Locale(getSavedLanguageFromPrefs(context)))
        return date?.let { formatter.format(it) } ?: "-"
}

/**
 * Needs the full date-time form; a date-only string throws ParseException from this call.
 */
fun CustomerTrafficFineModel.getFormattedStartTime(context : Context): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale(getSavedLanguageFromPrefs(context)))
    val date = fineDate?.let { inputFormat.parse(it) }
    val outputFormat = SimpleDateFormat("HH:mm",Locale(getSavedLanguageFromPrefs(context)))
    return date?.let { outputFormat.format(it) } ?: "-"
}
