/*
 * Wraps three courier API calls (creating a package, fetching package details and submitting a
 * review) in cold flows so the use cases can hand them on as Flow results.
 */
package com.bridatix.courier.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.CreateCourierPackageRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CourierPackagesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import com.bridatix.courier.data.source.remote.api.CourierApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CourierRepository  @Inject constructor(
    private val courierApiService: CourierApiService
) : BaseRepository(){

    /**
     * Nothing is sent until the flow is collected. Each collection repeats the request, and any
     * exception from the API call reaches the collector because it is not caught here.
     */
    fun createCourierPackage(request: CreateCourierPackageRequest): Flow<CourierPackagesResponse> {
        return flow {
            emit(courierApiService.createCourierPackage(request))
        }
    }

    fun getCourierPackageDetails(): Flow<CourierPackagesResponse> {
        return flow {
            emit(courierApiService.getPackageDetails())
        }
    }

    fun courierReviewSubmit(req: TripReviewRequest): Flow<CourierReviewResponse> {
        return flow {
            emit(courierApiService.courierReviewSubmit(req))
        }
    }

}
