/*
 * Captures Map<Int, Int> as a runtime type for Gson deserialization.
 */
package com.bridatix.local.datastore

import com.google.gson.reflect.TypeToken

public class BookingPreferencesTypeToken internal constructor() : TypeToken<Map<Int, Int>>()
