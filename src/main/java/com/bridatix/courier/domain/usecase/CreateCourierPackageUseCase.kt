/*
 * Exposes package creation as a flow-based use case by forwarding the CreateCourierPackageRequest
 * unchanged to the repository.
 */
package com.bridatix.courier.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CreateCourierPackageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CourierPackagesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.courier.domain.repository.CourierRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreateCourierPackageUseCase @Inject constructor(
    private val repository: CourierRepository
) : BaseFlowUseCase<CreateCourierPackageRequest, CourierPackagesResponse>() {
    /**
     * Returns the repository's cold flow as it is, so creation is requested on each collection and
     * any API error goes to the collector.
     */
    override fun execute(params: CreateCourierPackageRequest): Flow<CourierPackagesResponse> {
        return repository.createCourierPackage(params)
    }

}
