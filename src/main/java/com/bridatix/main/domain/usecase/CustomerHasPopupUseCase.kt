/*
 * Exposes the customer popup lookup as a BaseFlowUseCase with Unit input, and its result type is
 * nullable like MainRiderRepository.customerHasPopup, so a null value may be emitted.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CustomerHasPopupResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainRiderRepository
import javax.inject.Inject

class CustomerHasPopupUseCase @Inject constructor(
    private val repo : MainRiderRepository
) : BaseFlowUseCase<Unit, CustomerHasPopupResponse?>() {
    override fun execute(params: Unit) =repo.customerHasPopup()
}
