/*
 * Builds the trusted-contacts API client from the Retrofit instance qualified by
 * PassengerRetrofit, so requests use that instance's base URL and HTTP client; Dagger keeps one
 * per component.
 */
package com.bridatix.menu.trustedcontacts.di.repository

import com.bridatix.menu.trustedcontacts.data.source.remote.api.TrustedContactsApiService
import com.bridatix.network.passenger.di.PassengerRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal object TrustedContactsRepositoryModule {

    @Provides
    @Singleton
    fun provideTrustedContactsApiService(
        @PassengerRetrofit retrofit: Retrofit,
    ): TrustedContactsApiService =
        retrofit.create(TrustedContactsApiService::class.java)
}
