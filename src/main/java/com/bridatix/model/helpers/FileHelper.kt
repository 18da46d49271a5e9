/*
 * Reads text from app assets or raw resources and turns JSON text into Gson trees or typed
 * objects. The top-level convertToObject maps any value to another type by writing it to JSON and
 * reading it back. Both paths build a lenient Gson that writes nulls.
 */
package com.bridatix.model.helpers

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.StringReader

class FileHelper {
    companion object {
        /**
         * Gson throws if the parsed root is not of the requested kind, e.g. calling asJsonArray on
         * an object.
         */
        fun String.asJsonArray() = JsonParser().parse(this).asJsonArray
        fun String.asJsonObject() = JsonParser().parse(this).asJsonObject

        @Throws(IOException::class)
        fun Context.getTextFromAssets(fileName: String) =
            assets.open(fileName).bufferedReader().use {
                // use closes the reader even when readText throws.
                it.readText()
            }

        fun Context.getTextFromRawResources(resourceId: Int) =
            resources.openRawResource(resourceId).bufferedReader().use {
                it.readText()
            }


        inline fun <reified T> parseAny(json: String): T {
            val gson = GsonBuilder()
                .setLenient()
                .serializeNulls()
                .create()
            return gson.fromJson(json, T::class.java)
        }
    }
}

// Converts any object to T by round-tripping it through JSON.
inline fun <reified T> Any?.convertToObject(): T? {
    val gson = GsonBuilder()
        .setLenient()
        .disableHtmlEscaping()
        .serializeNulls()
        .create()
    val response = gson.toJson(this)
    return if (response != null) {
        val jsonReader = JsonReader(StringReader(response))
        jsonReader.isLenient = true
        gson.fromJson<T>(jsonReader, T::class.java)
    } else {
        null
    }
}
