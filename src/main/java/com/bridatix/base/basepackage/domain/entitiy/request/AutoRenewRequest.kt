/*
 * Sets the autoRenew flag on or off for one subscription id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class AutoRenewRequest(
    val subscriptionId: Int,
    val autoRenew: Boolean
)
