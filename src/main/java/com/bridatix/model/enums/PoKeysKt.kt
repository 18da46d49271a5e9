/*
 * Loads the key-to-text map behind PoKeys by reading the raw resource named after a language code,
 * parsing it as JSON, passing it back through a lenient Gson and returning it as a String map; any
 * exception yields an empty map.
 */
@file:JvmName("PoKeysKt")

package com.bridatix.model.enums

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.bridatix.model.helpers.FileHelper
import java.io.StringReader
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

@OptIn(KoinInternalApi::class)
internal fun getLocalizedStringsFromResource(lan: String): Map<String, String> {
    return try {
        // Koin must already hold a Context when PoKeys first loads; otherwise this call throws and
        // an empty map is returned.
        val context = GlobalContext.get().scopeRegistry.rootScope.get<Context>(Context::class, null, null).applicationContext
        // The resource name equals the language code, so the code "en" looks for a raw resource
        // named en.
        val id = context.resources?.getIdentifier(lan, "raw", context.packageName)
        if (id != null) {
            val jsonObject = with(FileHelper) { context.getTextFromRawResources(id).asJsonObject() }
            val returnGson: Gson = GsonBuilder()
                .setLenient()
                .disableHtmlEscaping()
                .serializeNulls()
                .create()
            val jsonTree: String? = returnGson.toJson(jsonObject as Any?)
            val result = jsonTree?.let {
                val reader = JsonReader(StringReader(it))
                // accept non-strict JSON
                reader.isLenient = true
                returnGson.fromJson<Map<String, String>>(reader, Map::class.java)
            }
            return result ?: emptyMap()
        }
        emptyMap()
    } catch (exception: Exception) {
        emptyMap()
    }
}
