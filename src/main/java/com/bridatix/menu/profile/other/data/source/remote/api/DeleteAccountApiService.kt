/*
 * Declares the Retrofit call behind account deletion: a suspending POST of a ReportIssueRequest
 * body to /issue/send that yields an IssueContactResponse.
 */
package com.bridatix.menu.profile.other.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.ReportIssueRequest
import com.bridatix.base.basepackage.domain.entitiy.response.IssueContactResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteAccountApiService {
    @POST("/issue/send")
    suspend fun postReportIssue(@Body request: ReportIssueRequest): IssueContactResponse
}
