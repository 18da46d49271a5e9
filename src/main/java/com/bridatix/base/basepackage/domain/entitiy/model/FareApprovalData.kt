/*
 * Wraps a single fare amount as a Float.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class FareApprovalData(val fare: Float)
