package com.bridatix.drivepreferences.data

import com.google.gson.Gson
import com.bridatix.drivepreferences.data.dto.BookingPreferencesConfigDto
import com.bridatix.drivepreferences.data.dto.VehicleConfigDto

/**
 * Parses booking preferences config JSON and resolves value list per vehicle type.
 */
object BookingPreferencesConfigParser {

    /**
     * Returns the value list of selected preference IDs for the given vehicle type.
     * If vehicleType is not present in config, returns empty list (no booking preferences for that vehicle).
     */
    fun valueListFor(json: String?, vehicleTypeId: Int): List<Int> {
        if (json.isNullOrBlank()) return emptyList()
        // Malformed JSON or a null parse result yields an empty list instead of an exception.
        val dto = runCatching {
            Gson().fromJson(json, BookingPreferencesConfigDto::class.java)
        }.getOrNull() ?: return emptyList()
        // First match wins if a vehicle type appears twice; entries with a null vehicleType never
        // match.
        val vehicle: VehicleConfigDto? = dto.vehicleConfig?.find { it.vehicleType == vehicleTypeId }
        return vehicle?.valueList ?: emptyList()
    }

    /**
     * Returns true if the given vehicle type has at least one booking preference configured.
     */
    fun hasPreferencesFor(json: String?, vehicleTypeId: Int): Boolean =
        valueListFor(json, vehicleTypeId).isNotEmpty()

    /**
     * Returns deduplicated values from all vehicle types in the config.
     */
    fun allActiveValueList(json: String?): List<Int> {
        if (json.isNullOrBlank()) return emptyList()
        val dto = runCatching {
            Gson().fromJson(json, BookingPreferencesConfigDto::class.java)
        }.getOrNull() ?: return emptyList()
        // Entries with a null valueList add nothing; distinct keeps first-seen order, so [1,2] and
        // [2,3] give [1,2,3].
        val list = dto.vehicleConfig?.flatMap { it.valueList ?: emptyList() }?.distinct()
        return list ?: emptyList()
    }

    /** True if config has any active preferences for any vehicle. */
    fun hasAnyActivePreferences(json: String?): Boolean =
        allActiveValueList(json).isNotEmpty()
}
