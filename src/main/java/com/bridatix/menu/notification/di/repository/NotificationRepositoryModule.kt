/*
 * Supplies NotificationApiService to Dagger by having the injected Retrofit build its proxy
 * implementation, scoped as a singleton so one instance is reused.
 */
package com.bridatix.menu.notification.di.repository

import com.bridatix.menu.notification.data.source.remote.api.NotificationApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object NotificationRepositoryModule {

    @Provides
    @Singleton
    fun provideNotificationRepository(
        retrofit: Retrofit
    ): NotificationApiService = retrofit.create(NotificationApiService::class.java)
}
