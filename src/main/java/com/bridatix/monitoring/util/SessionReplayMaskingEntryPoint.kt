/*
 * Hilt entry point in the fragment component, which lets non-injected fragment code fetch the
 * session-replay registration use case from Hilt.
 */
package com.bridatix.monitoring.util

import com.bridatix.monitoring.domain.usecase.RegisterSessionReplaySensitiveViewsUseCase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@EntryPoint
@InstallIn(FragmentComponent::class)
interface SessionReplayMaskingEntryPoint {
    fun registerSessionReplaySensitiveViewsUseCase(): RegisterSessionReplaySensitiveViewsUseCase
}
