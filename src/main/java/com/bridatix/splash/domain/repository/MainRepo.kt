/*
 * Wraps the passenger config download in a cold flow that fetches once per collection and emits
 * the parsed model; network or parsing errors reach the collector as exceptions.
 */
package com.bridatix.splash.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.splash.data.source.remote.api.AwsConfigApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainRepo @Inject constructor(
    private val mainApiService: AwsConfigApiService,
) : BaseRepository() {
    fun getConfig(): Flow<PassengerConfigModel> = flow{
        emit(mainApiService.getConfig())
    }
}
