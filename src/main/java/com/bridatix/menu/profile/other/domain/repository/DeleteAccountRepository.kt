/*
 * Repository that wraps the single remote call of the delete flow in a cold Flow, so callers can
 * treat it like any other flow-based source.
 */
package com.bridatix.menu.profile.other.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.ReportIssueRequest
import com.bridatix.base.basepackage.domain.entitiy.response.IssueContactResponse
import com.bridatix.menu.profile.other.data.source.remote.api.DeleteAccountApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAccountRepository @Inject constructor(
    private val deleteAccountApiService: DeleteAccountApiService,
) : BaseRepository() {
    /**
     * The POST runs only when the flow is collected, once per collection. Any network or HTTP
     * exception is thrown to the collector rather than emitted.
     */
    fun deleteAccount(req: ReportIssueRequest): Flow<IssueContactResponse> = flow { emit(deleteAccountApiService.postReportIssue(req)) }
}
