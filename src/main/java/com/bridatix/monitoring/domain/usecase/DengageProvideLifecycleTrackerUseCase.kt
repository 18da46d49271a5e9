/*
 * Returns the activity lifecycle callbacks object that the Dengage repository provides. This use
 * case does not register it; that is left to whoever receives it.
 */
package com.bridatix.monitoring.domain.usecase

import android.app.Application

import com.bridatix.monitoring.domain.repository.DengageRepository

import javax.inject.Inject

class DengageProvideLifecycleTrackerUseCase @Inject constructor(
    private val dengageRepository: DengageRepository
) {
    fun provideDengageLifeCycleCallback(): Application.ActivityLifecycleCallbacks {
        return dengageRepository.provideLifecycleTracker()
    }
}
