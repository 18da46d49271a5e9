/*
 * Forwards each remote config result from a flow into the view model's remote config state,
 * whether it is a success or a failure.
 */
package com.bridatix.splash.presentation

import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteConfigCollector(private val vm: SplashVM) : FlowCollector<Result<RemoteConfigEntity>> {
    override suspend fun emit(value: Result<RemoteConfigEntity>) {
        vm._remoteConfigState.value = value
    }
}
