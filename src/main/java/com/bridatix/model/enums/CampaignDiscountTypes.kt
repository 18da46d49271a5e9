/*
 * Whether a campaign discount is a percentage or a fixed amount.
 */
package com.bridatix.model.enums

enum class CampaignDiscountTypes{
    PERCENTAGE,
    AMOUNT
}
