package com.bridatix.menu.campaign.di.repository

import com.bridatix.menu.campaign.data.source.remote.api.AwsCampaignApiService
import com.bridatix.menu.campaign.data.source.remote.api.PassengerCampaignApiService
import com.bridatix.menu.campaign.data.source.remote.api.RiderCampaignApiService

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
    fun providePassengerCampaignRepository(retrofit: Retrofit): PassengerCampaignApiService {
        return retrofit.create(PassengerCampaignApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideAwsCampaignRepository(retrofit: Retrofit): AwsCampaignApiService {
        return retrofit.create(AwsCampaignApiService::class.java)
    }
}
