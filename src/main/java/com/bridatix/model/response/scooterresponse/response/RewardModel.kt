package com.bridatix.model.response.scooterresponse.response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The Int fields default to -1, so a missing value differs from a real zero.
 */
data class RewardModel(
    val id: Int = -1,
    val type: Int = -1,
    val amount: Int = -1,
    val maxEarningPerUser: Int = -1,
    val startDate: String? = null,
    val endDate: String? = null,
) {

    /**
     * endDate reformatted as dd.MM.yyyy, or an empty string on any unusable input; blank or T-less
     * values give "" without parsing.
     */
    val formattedDate: String
        get() = if (endDate.isNullOrBlank() || !endDate.contains("T")) {
            ""
        } else {
            // 'Z' is matched literally, so the time is read in the default zone, which can shift
            // the day shown.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            try {
                // Text that does not match throws ParseException, which the catch below turns into
                // an empty string.
                inputFormat.parse(endDate)?.let {
                    outputFormat.format(it)
                } ?: ""
            } catch (e: ParseException) {
                ""
            }
        }
}
