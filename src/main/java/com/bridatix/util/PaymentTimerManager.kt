/*
 * Runs a per-second countdown for tag payment that is saved to preferences, with its length taken
 * from the passenger config. startOrResume either resumes from the saved seconds or restarts at
 * the configured length, and it saves each tick so a later call can continue. At zero, clear
 * resets the stored state and onTimeout runs on Main.
 */
package com.bridatix.util

import com.bridatix.local.datastore.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class PaymentTimerManager @Inject constructor(
    val preferencesManager: PreferencesManager
) {
    private var timerFlow: Flow<Int>? = null
    private var timerJobScope: CoroutineScope? = null
    private var timerJob: Job? = null


    fun startOrResume(scope: CoroutineScope, onTimeout: () -> Unit) {
        // Cancels any earlier countdown so that only one job writes the saved seconds.
        timerJob?.cancel()
        timerJobScope = scope

        timerJob = scope.launch(Dispatchers.IO) {
            val config = preferencesManager.getPassengerConfig()?.tagPaymentBackgroundTimer ?: 0
            // A missing or non-positive config turns the timer off, and nothing is saved.
            if (config <= 0) return@launch

            val saved = preferencesManager.getTagPaymentBackgroundTimer() ?: 0
            val firstOpen = preferencesManager.getTagPaymentTimerFirstOpen()

            val startValue: Int = when {
                // Example: with config 120, saved 45 and firstOpen true, the count resumes at 45.
                // If the flag is not true or saved is 0, it restarts at 120.
                firstOpen != true || saved <= 0 -> {
                    preferencesManager.saveTagPaymentTimerFirstOpen(true)
                    preferencesManager.saveTagPaymentBackgroundTimer(config)

                    config
                }

                else -> saved
            }

            timerFlow = countdownFlow(startValue)

            timerFlow
                ?.onEach { secondsLeft ->
                    preferencesManager.saveTagPaymentBackgroundTimer(secondsLeft)

                }
                ?.onCompletion { cause ->
                    if (cause == null) {
                        // A null cause means the countdown ended normally, so cancelling the job
                        // never triggers onTimeout.
                        clear()
                        // clear has just cancelled this coroutine's own job, so NonCancellable
                        // lets onTimeout still run.
                        withContext(NonCancellable + Dispatchers.Main) {
                            onTimeout()
                        }
                    }

                }
                ?.collect { _ -> }
        }
    }

    fun clear() {
        timerJob?.cancel()
        timerJob = null
        timerJobScope = null
        // The reset writes run in a new scope, so the cancelled job does not stop them.
        timerJobScope = CoroutineScope(Dispatchers.IO)
        timerJobScope?.launch {
            preferencesManager.saveTagPaymentTimerFirstOpen(false)
            preferencesManager.saveTagPaymentBackgroundTimer(0)

        }
    }

    /**
     * Unlike clear, this keeps the saved seconds and flag, so the next startOrResume resumes from
     * them.
     */
    fun cancelOnlyTimer() {
        timerJob?.cancel()
        timerJob = null
        timerJobScope = null

    }

    /**
     * Emits the start value, then one less each second, ending with 0. For example, 3 gives 3, 2,
     * 1, 0.
     */
    private fun countdownFlow(startSeconds: Int): Flow<Int> = flow {
        var remaining = startSeconds
        while (remaining > 0) {
            emit(remaining)
            delay(1000L)
            remaining--
        }
        emit(0)
    }.flowOn(Dispatchers.Default)
}
