/*
 * issueTypeId is required; isInboundEnabled is nullable and defaults to false when omitted.
 */
package com.bridatix.model.request.scooterrequest.request

data class IssueContactRequest (
    val issueTypeId: Int,
    val isInboundEnabled : Boolean? = false
)
