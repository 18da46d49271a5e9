package com.bridatix.splash.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted value to the view model's remote config state.
 */
internal class RemoteConfigCollector<T>(private val vm: SplashVM) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Overwrites the previous value, so only the latest emission is kept.
        vm._remoteConfigState.value = value
    }
}
