/*
 * Dagger provides the two payment-menu Retrofit API services as singletons. The passenger service
 * is built from the Retrofit qualified with PassengerRetrofit, while the rider service uses the
 * unqualified Retrofit binding.
 */
package com.bridatix.menu.payment.di

import com.bridatix.menu.payment.data.source.remote.api.PaymentMenuPassengerApiService
import com.bridatix.menu.payment.data.source.remote.api.PaymentMenuRiderApiService
import com.bridatix.network.passenger.di.PassengerRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object PaymentMenuRepositoryModule {

    @Singleton
    @Provides
    fun providePaymentMenuPassengerRepository(@PassengerRetrofit retrofit: Retrofit): PaymentMenuPassengerApiService =
        retrofit.create(PaymentMenuPassengerApiService::class.java)

    /**
     * This provider takes the unqualified Retrofit, so the graph must also bind a Retrofit without
     * a qualifier; the rider service then uses that client's base URL and settings.
     */
    @Singleton
    @Provides
    fun providePaymentMenuRiderRepository(retrofit: Retrofit): PaymentMenuRiderApiService =
        retrofit.create(PaymentMenuRiderApiService::class.java)

}
