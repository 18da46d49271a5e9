/*
 * Wraps the two string-table downloads in cold flows: each collection makes a fresh network call
 * and emits one map, and a failed call is thrown to the collector.
 */
package com.bridatix.splash.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.splash.data.source.remote.api.PoKeyApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AwsPoKeyRepo @Inject constructor(
    private val apiService: PoKeyApiService,
) : BaseRepository() {
    fun getTrPoKeys(): Flow<Map<String, String>> = flow{
        emit(apiService.fetchTrAppStrings())
    }

    fun getEnPoKeys(): Flow<Map<String, String>> = flow{
        emit(apiService.fetchEnAppStrings())
    }
}
