/*
 * Dagger module that builds one SearchDriverApiService for the scope from the @PassengerRetrofit
 * Retrofit, so every endpoint shares that client's base URL and converters.
 */
package com.bridatix.searchdriver.di.repository

import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.searchdriver.data.source.remote.api.SearchDriverApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object SearchDriverRepositoryModule {

    @Singleton
    @Provides
    fun provideSearchDriverRepository(
        @PassengerRetrofit retrofit: Retrofit,
    ): SearchDriverApiService {
        return retrofit.create(SearchDriverApiService::class.java)
    }
}
