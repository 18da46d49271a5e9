/*
 * Exposes the country code list from a local source and the login call from a remote API, each as
 * a cold flow emitting one result, so both are consumed the same way.
 */
package com.bridatix.login.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.login.data.source.local.json.LocalCountryCodeDataSource
import com.bridatix.login.data.source.remote.api.LoginApiService
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.domain.entitiy.response.LoginResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository @Inject constructor(
    private val loginApiService: LoginApiService,
    private val localCountryCodeDataSource: LocalCountryCodeDataSource
) : BaseRepository() {
    /**
     * The list is read when the flow is collected, not when this method is called, and again on
     * every collection.
     */
    fun countryCodeList(): Flow<List<CountryModel>> = flow {
        emit(localCountryCodeDataSource.getCountryList())
    }

    /**
     * The request goes to the API as given; a failed call surfaces as an exception in the
     * collector.
     */
    fun login(
        request: LoginRequest
    ): Flow<LoginResponse> = flow {
        emit(loginApiService.login(request))
    }
}
