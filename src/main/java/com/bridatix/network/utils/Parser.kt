package com.bridatix.network.utils

import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.StringReader

internal inline fun <reified T> Any?.convertToObject(): T? {
    // Round-trips through JSON to turn any object into T. serializeNulls keeps null fields present
    // during the round trip.
    val gson = GsonBuilder()
        .setLenient()
        .disableHtmlEscaping()
        .serializeNulls()
        .create()
    val stringObject = GsonInstrumentation.toJson(gson, this)
    // No JSON text means there is nothing to parse, so the result is null.
    if (stringObject == null) return null
    val json = JsonReader(StringReader(stringObject)).apply {
        // Lenient reading accepts relaxed JSON that strict parsing would reject.
        isLenient = true
    }
    return GsonInstrumentation.fromJson(gson, json, T::class.java)
}
