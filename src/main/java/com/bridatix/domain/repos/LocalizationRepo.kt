/*
 * Gives access to the English and Turkish string tables by forwarding each call directly to
 * LocalizationApiService, with no caching.
 */
package com.bridatix.domain.repos

import com.bridatix.base.BaseRepo
import com.bridatix.domain.api.LocalizationApiService

class LocalizationRepo(val apiService: LocalizationApiService) :
    BaseRepo() {

    suspend fun fetchEnStrings(): Map<String, String> = apiService.fetchEnAppStrings()
    suspend fun fetchTrStrings(): Map<String, String> = apiService.fetchTrAppStrings()
}
