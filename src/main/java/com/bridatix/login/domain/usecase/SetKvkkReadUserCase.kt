/*
 * Calls OtpRepository.setKvkkRead with no arguments and returns its Flow of KvkkReadResponse
 * unchanged; the Unit params passed to execute are never read.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.response.KvkkReadResponse
import com.bridatix.login.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetKvkkReadUserCase @Inject constructor(
    private val repository: OtpRepository
) : BaseFlowUseCase<Unit, KvkkReadResponse>() {
    override fun execute(params: Unit): Flow<KvkkReadResponse> {
        return repository.setKvkkRead()
    }
}
