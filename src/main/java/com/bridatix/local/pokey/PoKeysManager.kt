/*
 * Serves localized strings from three layers: a JSON file in raw resources named by the language
 * code, a copy saved in preferences, and a table pushed from an API. init must run before lookups.
 * Until then every map is empty and reads return empty strings. Reads try keys first, then the
 * saved map, then the bundled map.
 */
package com.bridatix.local.pokey

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.ext.asJsonObject
import com.bridatix.local.pokey.ext.getTextFromRawResources
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class PoKeysManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    @ApplicationContext private val context: Context
) {
    /**
     * The active table is the saved map when it is non-empty, otherwise the bundled map, and
     * updateFromApi replaces it as a whole.
     */
    var keys: Map<String, String> = emptyMap()
        private set

    private var localMap: Map<String, String> = emptyMap()
    private var sharedPrefMap: Map<String, String> = emptyMap()

    private var lang: String? = Locale.getDefault().language

    suspend fun init() {
        lang = preferencesManager.getLanguage()
        val language  = lang ?: Locale.getDefault().language
        localMap = getLocalizedStringsFromResource(language)
        sharedPrefMap = preferencesManager.getPoKeys() ?: emptyMap()
        keys = if (sharedPrefMap.isEmpty()) localMap else sharedPrefMap
    }

    fun get(key: String): String {
        val possibleValues = listOf(
            keys[key],
            sharedPrefMap[key],
            localMap[key]
        )
        // Blank values are skipped, so a blank entry falls through to the next layer, and a key
        // with no hit in any layer yields the empty string.
        return possibleValues.firstOrNull { !it.isNullOrBlank() } ?: ""
    }

    fun getWithPoProperties(key: PoKeyProperties): String {
        return keys[key.name] ?: sharedPrefMap[key.name]?.takeIf { it.isNotBlank() } ?: localMap[key.name]?.takeIf { it.isNotBlank() } ?: localMap["genericWarningMessage"]?: ""
    }

    fun getValue(key: String): String = get(key)

    fun withArgs(key: String, vararg args: Any?): String {
        val pattern = getValue(key)
        return String.format(pattern, *args)
    }

    fun getIntValue(key: String): Int? = getValue(key).toIntOrNull()

    /**
     * Only a value that parses to 1 gives true, so "true" gives false.
     */
    fun getBoolValue(key: String): Boolean = getIntValue(key) == 1

    fun getLanguage(): String = lang ?: Locale.getDefault().language

    suspend fun updateFromApi(newData: Map<String, String>) {
        // The saved and bundled maps stay as they were loaded, so keys missing from the new data
        // still resolve through get.
        keys = newData
        preferencesManager.savePoKeys(newData)
    }

    private fun getLocalizedStringsFromResource(language: String): Map<String, String> {
        return try {
            // getIdentifier returns 0 when no raw file matches the language, and that gives an
            // empty map.
            val resourceId = context.resources.getIdentifier(language, "raw", context.packageName)
            if (resourceId != 0) {
                context.getTextFromRawResources(resourceId).asJsonObject().let { jsonElement ->
                    val type = object : TypeToken<Map<String, String>>() {}.type
                    Gson().fromJson<Map<String, String>>(jsonElement, type)!!
                }
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
