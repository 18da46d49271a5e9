/*
 * Issue report payload in which every field is nullable; as a plain class, it does not get
 * data-class equality or copy.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

class ReportIssueRequest(
	val issueTypeId: Int?,
	val priority: Int?,
	val code: String?,
	val location: String?,
	val comments: String?,
	val latitude: Double?,
	val longitude: Double?,
	val photo: String?,
	val isInboundEnabled: Boolean?,
	val vehicleType: Int?
)
