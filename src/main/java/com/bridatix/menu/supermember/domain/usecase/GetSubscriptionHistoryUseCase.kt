/*
 * Reads subscription history through SuperMemberRepository.subscriptionHistoryInfo and returns its
 * Flow of GetSubscriptionHistoryResponse unchanged; the parameter is Unit because no input is
 * sent, so every call asks for the same history.
 */
package com.bridatix.menu.supermember.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetSubscriptionHistoryResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSubscriptionHistoryUseCase @Inject constructor(
    private val repository: SuperMemberRepository
) : BaseFlowUseCase<Unit, GetSubscriptionHistoryResponse>() {
    override fun execute(params: Unit): Flow<GetSubscriptionHistoryResponse> {
        return repository.subscriptionHistoryInfo()
    }
}
