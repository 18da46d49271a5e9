/*
 * Holds a card's name, number, loyalty code and product name as plain strings.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

class MasterpassCardModel(
    val cardName: String,
    val cardNo: String,
    val loyaltyCode: String,
    val productName: String
)
