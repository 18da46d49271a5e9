/*
 * Adapts the repository to the shared flow use case contract: execute forwards the request
 * unchanged and returns the repository's cold Flow, so the POST happens only when the caller
 * collects it, and execute itself adds no mapping or error handling.
 */
package com.bridatix.menu.applang.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SetLanguageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetLanguageResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.applang.domain.repository.AppLanguageRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetLanguageUseCase @Inject constructor(
    private val appLanguageRepository: AppLanguageRepository,
) : BaseFlowUseCase<SetLanguageRequest, SetLanguageResponse>() {

    override fun execute(params: SetLanguageRequest): Flow<SetLanguageResponse> {
        return appLanguageRepository.setLanguage(params)
    }
}
