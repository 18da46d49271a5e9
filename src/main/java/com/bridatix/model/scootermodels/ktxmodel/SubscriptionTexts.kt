/*
 * Holds a subscription's name and description lines, both optional, defaulting to null.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class SubscriptionTexts(
    val name: String? = null,
    val description: List<String>? = null,
)
