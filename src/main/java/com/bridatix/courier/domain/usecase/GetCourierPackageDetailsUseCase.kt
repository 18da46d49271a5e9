/*
 * Fetches courier package details through the repository; it needs no input, so the parameter type
 * is Unit.
 */
package com.bridatix.courier.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CourierPackagesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.courier.domain.repository.CourierRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCourierPackageDetailsUseCase @Inject constructor(
    private val repo: CourierRepository,
) : BaseFlowUseCase<Unit, CourierPackagesResponse>() {
    /**
     * params is ignored; callers pass Unit, and each collection issues a fresh fetch.
     */
    override fun execute(params: Unit): Flow<CourierPackagesResponse> {
        return repo.getCourierPackageDetails()
    }
}
