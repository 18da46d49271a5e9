/*
 * Carries an issue type and description, which default to 1 and "Report" when omitted.
 */
package com.bridatix.model.request.passengerrequest

data class PassengerIssueRequest(
    val type: Int = 1,
    val description: String = "Report"
)
