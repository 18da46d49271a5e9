/*
 * A Hilt module that supplies one app-wide MotionlessTracker, built from the injected
 * PreferencesManager.
 */
package com.bridatix.trip.di

import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.trip.domain.MotionlessTracker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object MotionlessTrackerModule {
    @Provides
    @Singleton
    fun provideMotionlessTracker(
        preferencesManager: PreferencesManager,
    ): MotionlessTracker {
        // Because of the singleton scope, every injection point receives this same tracker
        // instance.
        return MotionlessTracker(preferencesManager)
    }
}
