package com.bridatix.invitefragment.di.repository

import com.bridatix.invitefragment.data.source.remote.api.InviteFriendPassengerApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object InviteFriendRepositoryModule {

    @Singleton
    @Provides
    fun provideInviteFriendRepository(retrofit: Retrofit): InviteFriendPassengerApiService =
        retrofit.create(InviteFriendPassengerApiService::class.java)
}
