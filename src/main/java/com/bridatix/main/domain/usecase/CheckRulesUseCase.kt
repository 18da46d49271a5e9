/*
 * Runs the rules check through MainPassengerRepository as a BaseFlowUseCase whose input is a
 * LatLonModel.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.response.CheckRulesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainPassengerRepository
import javax.inject.Inject

class CheckRulesUseCase @Inject constructor(
    private val repository: MainPassengerRepository,
) :  BaseFlowUseCase<LatLonModel, CheckRulesResponse>() {
    /**
     * The LatLonModel is passed on unchanged, so any validation of it must happen in the caller or
     * the repository.
     */
    override fun execute(params: LatLonModel) = repository.checkRules(params)
}
