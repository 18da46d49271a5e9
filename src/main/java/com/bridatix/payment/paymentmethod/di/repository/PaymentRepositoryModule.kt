/*
 * Creates the two payment API service proxies from Retrofit and scopes each as a singleton, so the
 * proxy is built once and reused.
 */
package com.bridatix.payment.paymentmethod.di.repository

import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentPassengerApiService
import com.bridatix.payment.paymentmethod.data.soruce.remote.api.PaymentRiderApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit


@Module
object PaymentRepositoryModule {

    @Singleton
    @Provides
    fun providePaymentPassengerRepository(@PassengerRetrofit retrofit: Retrofit): PaymentPassengerApiService =
        retrofit.create(PaymentPassengerApiService::class.java)


    @Singleton
    @Provides
    fun providePaymentRiderRepository(retrofit: Retrofit): PaymentRiderApiService =
        retrofit.create(PaymentRiderApiService::class.java)
}
