/*
 * Use case that adapts the repository to BaseFlowUseCase: callers hand it a ReportIssueRequest and
 * get back the repository's Flow.
 */
package com.bridatix.menu.profile.other.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ReportIssueRequest
import com.bridatix.base.basepackage.domain.entitiy.response.IssueContactResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.other.domain.repository.DeleteAccountRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DeleteAccountUseCase @Inject constructor(
    private val repository: DeleteAccountRepository,
) : BaseFlowUseCase<ReportIssueRequest, IssueContactResponse>() {
    override fun execute(params: ReportIssueRequest): Flow<IssueContactResponse> {
        // Passes the request through unchanged. Nothing is validated or mapped at this layer, so
        // whatever the fragment builds is exactly what gets posted.
        return repository.deleteAccount(req = params)
    }
}
