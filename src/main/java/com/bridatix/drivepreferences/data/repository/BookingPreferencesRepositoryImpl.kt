/*
 * Turns remotely configured booking preferences into selectable rows and request values for the
 * current user. A remote config JSON is read from shared preferences, and its bookingPreferences
 * field is parsed again to find the row ids for a vehicle type, or all active ids for the menu.
 * Each id is matched with a localized title and option list, and the index the user saved through
 * PreferencesManager is laid over it. Saving merges the new selections into the stored map, and
 * the ask-every-trip flag is stored beside it.
 */
package com.bridatix.drivepreferences.data.repository

import android.content.Context
import com.google.gson.Gson
import com.bridatix.drivepreferences.data.BookingPreferencesConfigParser
import com.bridatix.drivepreferences.data.dto.BookingPreferencesConfigDto
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyUtils
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class BookingPreferencesRepositoryImpl @Inject constructor(
    private val sharedPrefManager: SharedPrefManager,
    private val preferencesManager: PreferencesManager
) : BookingPreferencesRepository {

    /**
     * Emits an empty list when there is no config or the vehicle type has no entry; ids without a
     * title key or options are dropped by buildRow.
     */
    override fun getBookingPreferenceRows(vehicleTypeId: Int): Flow<List<BookingPreferenceRow>> = flow {
        val valueList = readValueListFor(vehicleTypeId)
        if (valueList.isEmpty()) {
            return@flow emit(emptyList())
        }
        val stored = preferencesManager.getBookingPreferences()
        val rows = valueList.mapNotNull { id ->
            buildRow(id, stored)
        }
        emit(rows)
    }

    override fun saveBookingPreferences(selections: Map<Int, Int>): Flow<Unit> = flow {
        // Merging keeps saved indexes for row ids missing from selections, while ids present in
        // selections overwrite the saved index.
        val current = preferencesManager.getBookingPreferences().toMutableMap()
        current.putAll(selections)
        preferencesManager.saveBookingPreferences(current)
        emit(Unit)
    }

    /**
     * With 3 options and no stored index, selected is 2 and the tag ends in Option3; a stored 5 is
     * clamped to 2, which gives the same tag.
     */
    override suspend fun buildPreferencesForRequest(vehicleTypeId: Int): Map<Int, String> {
        val valueList = readValueListFor(vehicleTypeId)
        if (valueList.isEmpty()) {
            return emptyMap()
        }
        val stored = preferencesManager.getBookingPreferences()
        return valueList.mapNotNull { id ->
            val count = PoKeyUtils.getDynamicPoList(optionPrefix(id)).size
            if (count == 0) return@mapNotNull null
            val selected = (stored[id] ?: (count - 1)).coerceIn(0, count - 1)
            // Option tags are 1-based
            id to "bookingPreferences${id}Option${selected + 1}"
        }.toMap()
    }

    /**
     * Unlike getBookingPreferenceRows, ids come from the parser over the whole config, not from a
     * single vehicle entry.
     */
    override fun getMenuBookingPreferenceRows(): Flow<List<BookingPreferenceRow>> = flow {
        val json = readConfigJson()
        val activeValueList = BookingPreferencesConfigParser.allActiveValueList(json)
        if (activeValueList.isEmpty()) {
            return@flow emit(emptyList())
        }
        val stored = preferencesManager.getBookingPreferences()
        val rows = activeValueList.mapNotNull { id ->
            buildRow(id, stored)
        }
        emit(rows)
    }

    override fun getBookingPreferencesAskEveryTrip(): Flow<Boolean> = flow {
        emit(preferencesManager.getBookingPreferencesAskEveryTrip())
    }

    override fun getBookingPreferencesAskEveryTripOrNull(): Flow<Boolean?> = flow {
        emit(preferencesManager.getBookingPreferencesAskEveryTripOrNull())
    }

    override fun saveBookingPreferencesAskEveryTrip(askEveryTrip: Boolean): Flow<Unit> = flow {
        preferencesManager.saveBookingPreferencesAskEveryTrip(askEveryTrip)
        emit(Unit)
    }

    override fun saveMenuBookingPreferences(
        selections: Map<Int, Int>,
        askEveryTrip: Boolean
    ): Flow<Unit> = flow {
        // The selection map and the flag are two separate writes, with the map saved first.
        val current = preferencesManager.getBookingPreferences().toMutableMap()
        current.putAll(selections)
        preferencesManager.saveBookingPreferences(current)
        preferencesManager.saveBookingPreferencesAskEveryTrip(askEveryTrip)
        emit(Unit)
    }

    /**
     * Returns only the bookingPreferences field; a blank value, the literal text null, or JSON
     * that fails to parse all yield null.
     */
    private fun readConfigJson(): String? {
        val sp = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = sp.getString("remoteConfig", null)
        val remoteConfig =
            json?.takeIf { it.isNotBlank() && it != "null" }
                ?.let {
                    try {
                        Gson().fromJson(it, RemoteConfigEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
        return remoteConfig?.bookingPreferences
    }

    private fun readValueListFor(vehicleTypeId: Int): List<Int> {
        val raw = readConfigJson()
        if (raw.isNullOrBlank()) return emptyList()
        // The bookingPreferences value is itself JSON and is parsed a second time; an exception or
        // a null result gives an empty list.
        val configDto = runCatching {
            Gson().fromJson(raw, BookingPreferencesConfigDto::class.java)
        }.getOrElse { return emptyList() } ?: return emptyList()
        // The first entry with a matching vehicleType wins, and later duplicates are ignored.
        return configDto.vehicleConfig
            ?.firstOrNull { it.vehicleType == vehicleTypeId }
            ?.valueList
            ?: emptyList()
    }

    /**
     * valueOf throws for names with no enum constant, and runCatching turns that into null so the
     * row is skipped.
     */
    private fun rowTitleKey(rowId: Int): PoKeyProperties? =
        runCatching { PoKeyProperties.valueOf("bookingPreferences$rowId") }.getOrNull()

    private fun optionPrefix(rowId: Int): String = "bookingPreferences${rowId}Option"

    private fun buildRow(
        rowId: Int,
        stored: Map<Int, Int>
    ): BookingPreferenceRow? {
        val titleKey = rowTitleKey(rowId) ?: return null
        val title = PoKeys.get(titleKey)
        val options = PoKeyUtils.getDynamicPoList(optionPrefix(rowId))
        if (options.isEmpty()) return null
        // The last option is the default; coerceIn clamps a stale stored index, so 7 with 4
        // options becomes 3 and a negative index becomes 0.
        val defaultWhenNoCache = options.size - 1
        val initialIndex = (stored[rowId] ?: defaultWhenNoCache).coerceIn(0, options.size - 1)
        return BookingPreferenceRow(
            rowId,
            title,
            options,
            initialIndex
        )
    }
}
