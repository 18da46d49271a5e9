package com.bridatix.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

object GsonUtil {
    /**
     * Creates a Gson instance with TripVehicleTypes adapter
     */
    fun createGsonForVehicleTypes(): Gson {
        // A new builder is made on every call, and only TripVehicleTypes gets a custom adapter.
        // Every other type keeps Gson's default mapping.
        return GsonBuilder()
            .registerTypeAdapter(TripVehicleTypes::class.java, TripVehicleTypesAdapter())
            .create()
    }

    /**
     * TypeAdapter for TripVehicleTypes that handles deserialization
     * of Int IDs to TripVehicleTypes values and serialization back to Int IDs.
     */
    private class TripVehicleTypesAdapter : TypeAdapter<TripVehicleTypes?>() {
        /**
         * Writes the numeric id, so reading the output back goes through the NUMBER branch.
         */
        override fun write(out: JsonWriter, value: TripVehicleTypes?) {
            if (value == null) {
                out.nullValue()
                return
            }
            // Serialize to the Int ID
            out.value(value.id)
        }

        /**
         * Never throws. Null, non-numeric strings, other token kinds and parse failures all yield
         * null.
         */
        override fun read(reader: JsonReader): TripVehicleTypes? {
            return try {
                when (reader.peek()) {
                    JsonToken.NULL -> {
                        reader.nextNull()
                        null
                    }
                    JsonToken.NUMBER -> {
                        // If it's a number, parse as Int ID
                        val id = reader.nextInt()
                        TripVehicleTypes.fromId(id)
                    }
                    JsonToken.STRING -> {
                        // If it's a string, try to parse as Int ID
                        val value = reader.nextString()
                        // "12" reads as id 12, while "abc" gives null.
                        val id = value.toIntOrNull()
                        if (id != null) {
                            TripVehicleTypes.fromId(id)
                        } else {
                            // Return null for unknown strings to prevent crashes
                            null
                        }
                    }
                    else -> {
                        // Skip any other type of value
                        reader.skipValue()
                        null
                    }
                }
            } catch (e: Exception) {
                // Catch any parsing error and skip the value to prevent crashes
                try {
                    // Skipping moves the reader past the bad token so later fields can still be
                    // parsed. If the skip also fails, null is still returned.
                    reader.skipValue()
                } catch (skipException: Exception) {
                    // Ignore skip errors
                }
                null
            }
        }
    }
}
