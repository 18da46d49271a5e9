/*
 * Two ways a campaign discount is expressed: as a percentage or as an amount.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class CampaignDiscountTypes {
    PERCENTAGE,
    AMOUNT
}
