/*
 * Fetches default card information from SuperMemberRepository.defaultCardInfo; it takes Unit
 * because the request needs no input, and it returns the repository's Flow of DefaultCardResponse
 * without mapping it.
 */
package com.bridatix.menu.supermember.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDefaultCardUseCase @Inject constructor(
    private val repository: SuperMemberRepository
) : BaseFlowUseCase<Unit, DefaultCardResponse>() {
    override fun execute(params: Unit): Flow<DefaultCardResponse> {
        return repository.defaultCardInfo()
    }
}
