/*
 * Forwards an app-language change as a use case: execute passes the AppLanguagePreferenceRequest
 * unchanged to the repository, whose flow sends it to setAppLanguage and emits the single
 * SetAppLanguagePreferenceResponse.
 */
package com.bridatix.menu.settings.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.AppLanguagePreferenceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetAppLanguagePreferenceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetAppLanguagePreferenceUseCase @Inject constructor(
    private val riderSettingsRepository: RiderSettingsRepository
) : BaseFlowUseCase<AppLanguagePreferenceRequest, SetAppLanguagePreferenceResponse>(){
    /**
     * This returns before any request is sent; the call happens only when the flow is collected.
     */
    override fun execute(params: AppLanguagePreferenceRequest): Flow<SetAppLanguagePreferenceResponse> {
        return riderSettingsRepository.setAppLanguagePreference(params)
    }
}
