/*
 * Carries a card reader's message and card UID, both defaulting to empty strings.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class CardReaderResponse(
    val message: String = "",
    val cardUid: String = ""
)
