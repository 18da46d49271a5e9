/*
 * Returns its pair unchanged, typed as a String-to-nullable-value pair.
 */
package com.bridatix.monitoring.domain.extensions

fun insiderParameterOf(pair: Pair<String, Any?>): Pair<String, Any?> = pair
