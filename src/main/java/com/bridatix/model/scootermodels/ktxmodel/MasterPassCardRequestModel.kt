/*
 * Carries the card name, number, loyalty code and product name for a card request.
 */
package com.bridatix.model.scootermodels.ktxmodel

class MasterPassCardRequestModel(
    val cardName: String,
    val cardNo: String,
    val loyaltyCode: String,
    val productName: String
)
