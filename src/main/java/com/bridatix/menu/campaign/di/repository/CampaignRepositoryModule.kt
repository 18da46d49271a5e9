/*
 * Turns each campaign API interface into a Retrofit proxy and picks the Retrofit instance by
 * qualifier: the unqualified one for riders, @PassengerRetrofit for passengers, and
 * @CampaignRetrofit for the URL-driven detail service.
 */
package com.bridatix.menu.campaign.di.repository

import com.bridatix.menu.campaign.data.source.remote.api.AwsCampaignApiService
import com.bridatix.menu.campaign.data.source.remote.api.PassengerCampaignApiService
import com.bridatix.menu.campaign.data.source.remote.api.RiderCampaignApiService
import com.bridatix.network.aws.util.CampaignRetrofit
import com.bridatix.network.passenger.di.PassengerRetrofit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object CampaignRepositoryModule {
    @Singleton
    @Provides
    fun provideRiderCampaignRepository(retrofit: Retrofit): RiderCampaignApiService {
        return retrofit.create(RiderCampaignApiService::class.java)
    }

    @Singleton
    @Provides
    fun providePassengerCampaignRepository(@PassengerRetrofit retrofit: Retrofit): PassengerCampaignApiService {
        return retrofit.create(PassengerCampaignApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAwsCampaignRepository(@CampaignRetrofit retrofit: Retrofit): AwsCampaignApiService {
        return retrofit.create(AwsCampaignApiService::class.java)
    }
}
