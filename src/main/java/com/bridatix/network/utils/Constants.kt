package com.bridatix.network.utils

/**
 * Declared as Long to match timeout setters that take a Long amount.
 */
internal const val API_TIMEOUT = 30L
