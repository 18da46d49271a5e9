/*
 * Supplies review dependencies to the Hilt singleton graph: two Retrofit-generated API services
 * and the Play In-App Review manager. The passenger service is built from the Retrofit qualified
 * with PassengerRetrofit, while the rider service takes the unqualified Retrofit binding, so the
 * two can be backed by different clients.
 */
package com.bridatix.review.di.repository

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bridatix.network.passenger.di.PassengerRetrofit
import com.bridatix.review.data.source.remote.api.ReviewPassengerApiService
import com.bridatix.review.data.source.remote.api.ReviewRiderApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ReviewRepositoryModule {

    @Provides
    @Singleton
    fun provideReviewRepository(
        @PassengerRetrofit retrofit: Retrofit
    ): ReviewPassengerApiService = retrofit.create(ReviewPassengerApiService::class.java)

    @Provides
    @Singleton
    fun provideRiderReviewRepository(
        retrofit: Retrofit
    ): ReviewRiderApiService = retrofit.create(ReviewRiderApiService::class.java)

    /**
     * Not scoped, so each injection site gets a new ReviewManager created from the application
     * context.
     */
    @Provides
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }
}
