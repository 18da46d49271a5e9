/*
 * Parses a JSON string as ProgressBarStateDto and returns its nested config, printing the error
 * and returning null if parsing fails.
 */
package com.bridatix.searchdriver.data.source.remote.mapper

import com.google.gson.Gson
import com.bridatix.searchdriver.data.source.remote.dto.ProgressBarState
import com.bridatix.searchdriver.data.source.remote.dto.ProgressBarStateDto

object ProgressBarConfigStateParser {
    private val gson = Gson()

    fun createProgressBarConfig(json: String): ProgressBarState? {
        return try {
            // Empty input makes fromJson return null, so the property read throws and the catch
            // returns null.
            gson.fromJson(json, ProgressBarStateDto::class.java).driverSearchProgressBarConfig
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
