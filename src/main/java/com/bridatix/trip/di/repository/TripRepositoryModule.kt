/*
 * Provides the trip feature's network and routing objects as singletons. The repository gets a
 * TripPassengerApiService created from the PassengerRetrofit-qualified client, so its calls use
 * that client's base URL and converters. The route service gets the application context and two
 * keys read from SecureApiKeyProvider.
 */
package com.bridatix.trip.di.repository

import android.content.Context

import com.bridatix.nativekey.SecureApiKeyProvider
import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.trip.data.source.remote.api.TripPassengerApiService
import com.bridatix.trip.domain.repository.TripPassengerRepository
import com.bridatix.trip.presentation.YolbilRouteService

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object TripRepositoryModule {
    @Provides
    @Singleton
    fun provideMainPassengerRepository(
        @PassengerRetrofit retrofit: Retrofit,
    ): TripPassengerRepository {
        // create builds a runtime proxy that implements the interface's annotated methods.
        val apiService = retrofit.create(TripPassengerApiService::class.java)
        return TripPassengerRepository(apiService)
    }

    @Provides
    @Singleton
    fun provideYolbilRouteService(
        @ApplicationContext context: Context,
        secureApiKeyProvider: SecureApiKeyProvider
    ): YolbilRouteService {
        // The application context is passed so this long-lived singleton holds no reference to an
        // activity.
        return YolbilRouteService(
            context,
            secureApiKeyProvider.getYolbilUrlKey(),
            secureApiKeyProvider.getYolbilSdkKey()
        )
    }

}
