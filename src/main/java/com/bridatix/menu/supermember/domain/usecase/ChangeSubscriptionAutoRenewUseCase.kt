/*
 * Passes an AutoRenewRequest unchanged to the repository's auto-renew change call and returns that
 * call's Flow of BaseResponse, so callers get the server's plain result; nothing in the request is
 * checked or altered here.
 */
package com.bridatix.menu.supermember.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AutoRenewRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeSubscriptionAutoRenewUseCase @Inject constructor(
    private val repository: SuperMemberRepository
) : BaseFlowUseCase<AutoRenewRequest, BaseResponse>() {
    override fun execute(params: AutoRenewRequest): Flow<BaseResponse> {
        return repository.changeSubscriptionAutoRenew(params)
    }
}
