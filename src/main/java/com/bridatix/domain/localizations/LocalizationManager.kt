/*
 * Loads the app's string table for the device language from LocalizationRepo. A non-empty result
 * is stored in the global PoKeys.map and returned as Success; an empty one is returned as Error.
 * Exceptions from the repo are not caught and reach the caller.
 */
package com.bridatix.domain.localizations

import com.bridatix.domain.repos.LocalizationRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import java.util.Locale

class LocalizationManager(private val repo: LocalizationRepo) {

    sealed class LocalizationResult {
        class Success(val data: Map<String, String>?) : LocalizationResult()

        /**
         * Error keeps the map it received, which may be empty, so callers can still inspect it.
         */
        class Error(val data: Map<String, String>? = null, val message: ErrorType?) :
            LocalizationResult()
    }


    suspend fun fetchAppStrings(): LocalizationResult {
        // Only an English-language locale loads English strings; every other locale loads Turkish ones
        val result = when (Locale.getDefault().language) {
            "en" -> repo.fetchEnStrings()
            else -> repo.fetchTrStrings()
        }

        // An empty map yields UNKNOWN_ERROR and leaves whatever PoKeys.map held before unchanged.
        return if (!result.isNullOrEmpty()) {
            PoKeys.map = result
            LocalizationResult.Success(result)
        } else {
            LocalizationResult.Error(result, ErrorType.UNKNOWN_ERROR)
        }
    }
}
