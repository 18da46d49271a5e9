package com.bridatix.main.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reloads the available drivers once a minute while the scope stays active.
internal suspend fun MainFR.pollAvailableDrivers(scope: CoroutineScope) {
    while (scope.isActive) {
        // Waits before each load, so the first reload comes a minute later.
        delay(60_000)
        loadAvailableDrivers()
    }
}
