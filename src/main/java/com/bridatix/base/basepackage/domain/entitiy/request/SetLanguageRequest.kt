/*
 * Holds a single language value as an immutable string.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class SetLanguageRequest(
    val language: String,
)
