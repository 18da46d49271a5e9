/*
 * Turns the main repository's passenger config call into a flow use case that takes no input.
 */
package com.bridatix.splash.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.MainRepo
import javax.inject.Inject

class PassengerConfigUseCase @Inject constructor(
    private val repo: MainRepo
) : BaseFlowUseCase<Unit, PassengerConfigModel>() {
    /**
     * No mapping happens here.
     */
    override fun execute(params: Unit) = repo.getConfig()
}
