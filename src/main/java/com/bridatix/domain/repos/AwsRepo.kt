/*
 * Loads the passenger configuration by forwarding straight to AwsApiService, with no caching or
 * error handling.
 */
package com.bridatix.domain.repos

import com.bridatix.base.BaseRepo
import com.bridatix.domain.api.AwsApiService
import com.bridatix.model.passengermodels.PassengerConfigModel

class AwsRepo(private val awsApiService: AwsApiService) :
    BaseRepo() {
    suspend fun getConfig(): PassengerConfigModel = awsApiService.getConfig()
}
