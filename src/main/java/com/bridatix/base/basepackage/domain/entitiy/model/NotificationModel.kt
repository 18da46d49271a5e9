/*
 * Describes one notification read from JSON, with Defaults filling any field left unset. It can
 * also turn its timestamp string into a day, full month name and year display string.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class NotificationModel(
    @SerializedName("id")
    val id: Int = Defaults.emptyNumber(),

    @SerializedName("date")
    val date: String = Defaults.emptyString(),

    @SerializedName("message")
    val message: String = Defaults.emptyString(),

    @SerializedName("isRead")
    val isRead: Boolean=Defaults.emptyBoolean(),

    @SerializedName("readDate")
    val readDate: String = Defaults.emptyString(),

    @SerializedName("deeplinkPath")
    val deeplinkPath: Int = Defaults.emptyNumber()
) : BaseModel() {

    /**
     * Returns an empty string in three cases: when date is empty, when it fails to parse, or when
     * parsing yields null. Otherwise text shaped like yyyy-MM-ddTHH:mm:ss.SSSZ becomes dd MMMM
     * yyyy.
     */
    fun getFormattedDate(): String {
        val inputDate = date.takeIf { it.isNotEmpty() }
        val outputDate = ""
        return inputDate?.let {
            // The quoted 'Z' only matches the letter, so the time is read in the device's default
            // time zone, and month names follow the default locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // A ParseException is caught here and turned into an empty string, so it never reaches
            // the caller.
            try {
                val parsedDate = inputFormat.parse(it)
                parsedDate?.let {
                    outputFormat.format(parsedDate) ?: ""
                } ?: ""
            } catch (e: ParseException) {
                ""
            }
        } ?: outputDate
    }
}
