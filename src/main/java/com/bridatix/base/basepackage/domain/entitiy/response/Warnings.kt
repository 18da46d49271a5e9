/*
 * Serializable pair of optional string lists; either list may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import java.io.Serializable

data class Warnings(
    val lines: List<String>?,
    val stops: List<String>?
) : Serializable
