/*
 * Relays logout and login signals to whoever collects the matching flow at trigger time; nothing
 * is replayed, so later subscribers never see earlier events.
 */
package com.bridatix.session

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class SessionEventManager @Inject constructor() {

    private val _logoutFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val logoutFlow: SharedFlow<Unit> = _logoutFlow.asSharedFlow()

    private val _loginFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val loginFlow: SharedFlow<Unit> = _loginFlow.asSharedFlow()


    fun triggerLogout() {
        // tryEmit never suspends; it returns false and drops the event when a slow collector
        // leaves the one buffer slot full.
        _logoutFlow.tryEmit(Unit)
    }

    fun triggerLogin() {
        _loginFlow.tryEmit(Unit)
    }
}
