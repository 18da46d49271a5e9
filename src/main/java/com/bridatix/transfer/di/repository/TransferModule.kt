/*
 * Dagger module that builds TransferApiService from the Retrofit instance qualified with
 * PassengerRetrofit.
 */
package com.bridatix.transfer.di.repository

import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.transfer.data.source.remote.api.TransferApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object TransferModule {

    /**
     * Singleton scope keeps one generated proxy per component.
     */
    @Provides
    @Singleton
    fun provideTransferApiService(@PassengerRetrofit retrofit: Retrofit): TransferApiService =
        retrofit.create(TransferApiService::class.java)

}
