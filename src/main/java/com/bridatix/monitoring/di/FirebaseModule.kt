/*
 * Exposes the Firebase Analytics and Crashlytics SDK instances to Hilt and combines them into one
 * FirebaseImpl. The repository therefore gets them through injection instead of looking them up
 * itself.
 */
package com.bridatix.monitoring.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bridatix.monitoring.data.repository.FirebaseImpl
import com.bridatix.monitoring.domain.repository.FirebaseRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context
    ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * FirebaseCrashlytics.getInstance() uses the default FirebaseApp. That app must already be
     * initialized when this is first injected, or the call throws.
     */
    @Singleton
    @Provides
    fun provideFirebaseCrashlytics(
    ): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()


    @Singleton
    @Provides
    fun provideFirebaseRepository(
        firebaseAnalytics: FirebaseAnalytics,
        firebaseCrashlytics: FirebaseCrashlytics
    ): FirebaseRepository {
        return FirebaseImpl(
            firebaseAnalytics,
            firebaseCrashlytics
        )
    }
}
