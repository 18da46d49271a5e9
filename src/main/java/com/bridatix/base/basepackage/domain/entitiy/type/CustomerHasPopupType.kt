/*
 * Ties each customer popup kind to an integer code, with DEFAULT as 0.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class CustomerHasPopupType(val value: Int) {
    DEFAULT(0),
    INACTIVE_RIDE(1),
    CLAIMED_CAMPAIGN(2),
    CLAIMED_CAMPAIGN_INELIGIBLE(3)
}
