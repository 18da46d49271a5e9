/*
 * Supplies the Retrofit-generated AddCardRiderApiService, built from the injected Retrofit
 * instance.
 */
package com.bridatix.payment.addcard.di

import com.bridatix.payment.addcard.data.source.remote.api.AddCardRiderApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal object AddCardRepositoryModule {
    @Singleton
    @Provides
    fun providePaymentPassengerRepository(retrofit: Retrofit): AddCardRiderApiService {
        return retrofit.create(AddCardRiderApiService::class.java)
    }
}
