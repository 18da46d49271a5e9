/*
 * Warms up the map SDK by building one MapView with rendering disabled, and publishes readiness
 * through isReadyFlow. ensureInitialized shares a single in-flight Deferred, guarded by a mutex,
 * so concurrent callers await the same attempt. That attempt runs init up to three times with
 * growing delays, and a failed attempt clears the Deferred so a later call can start over.
 */
package com.bridatix.trip.presentation

import android.content.Context
import com.evmeno.yolbil.projections.EPSG4326
import com.evmeno.yolbil.ui.MapView
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

object YolbilSdkHolder {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val initialized = AtomicBoolean(false)
    private val mutex = Mutex()
    @Volatile
    private var initJob: Deferred<Boolean>? = null

    // 🔥 State Flow for observing SDK readiness
    private val _isReadyFlow = MutableStateFlow(false)
    val isReadyFlow: StateFlow<Boolean> = _isReadyFlow.asStateFlow()

    suspend fun ensureInitialized(context: Context): Boolean {
        if (_isReadyFlow.value) return true

        // The first await needs no lock; inside the lock initJob is checked again so only one
        // caller creates the job.
        return initJob?.await() ?: mutex.withLock {
            initJob?.await() ?: scope.async(start = CoroutineStart.LAZY) {
                // Clearing initJob on failure lets the next call retry instead of reusing the
                // false result.
                performInitWithRetry(context).also { if (!it) initJob = null }
            }.also { initJob = it }.await()
        }
    }

    private suspend fun performInitWithRetry(context: Context): Boolean {
        val maxAttempts = 3
        _isReadyFlow.value = false

        repeat(maxAttempts) { attempt ->
            try {
                // Resetting the flag makes init actually run again on each attempt, since its
                // compareAndSet skips the work while the flag is true.
                initialized.set(false)
                init(context)

                if (_isReadyFlow.value) return true

                if (attempt < maxAttempts - 1) {
                    // Waits 1000 ms after attempt 0 and 2000 ms after attempt 1, with no wait
                    // after the last attempt.
                    delay((1 shl attempt) * 1000L)
                }
            } catch (e: Exception) {
                Timber.tag("YolbilSDK").e(e, "Attempt ${attempt + 1} to init failed")
            }
        }

        Timber.tag("YolbilSDK").e("Failed after $maxAttempts attempts")
        return false
    }


    fun init(context: Context) {
        // Only one concurrent caller gets past this check; the catch resets the flag so init can
        // run again.
        if (initialized.compareAndSet(false, true)) {
            try {
                val mapView = MapView(context)
                mapView.options.baseProjection = EPSG4326()
                mapView.setRenderDisabled(true)
                _isReadyFlow.value = true
            } catch (e: Exception) {
                Timber.tag("YolbilSDK").e(e, "Initialization failed")
                initialized.set(false)
                _isReadyFlow.value = false
            }
        }
    }
}
