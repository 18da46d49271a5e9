/*
 * Serializable wrapper around a single, non-null polyline string.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import java.io.Serializable

data class Section(
    val polyline: String
) : Serializable
