/*
 * Collects every field of an issue report, each of them nullable and none with a default.
 */
package com.bridatix.model.request.scooterrequest

 /**
  * It is a plain class, so Kotlin generates no equals, hashCode or copy for it.
  */
 class ReportIssueRequest(
    val issueTypeId : Int?,
    val priority : Int?,
    val code : String?,
    val location : String?,
    val comments : String?,
    val latitude : Double?,
    val longitude : Double?,
    val photo : String?,
    val isInboundEnabled: Boolean?,
    val vehicleType: Int?

)
