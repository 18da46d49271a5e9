/*
 * Holds the numeric id of the card to make the default.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class SetDefaultCardRequest constructor(
    val id: Int,
)
