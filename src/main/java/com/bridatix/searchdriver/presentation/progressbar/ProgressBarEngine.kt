/*
 * Turns the time since start into a staged progress fraction and publishes it on a state flow for
 * observers. start first calls stop, stores the config and key strategy, records a start
 * timestamp, then launches a main-dispatcher loop that recomputes and writes the state until a
 * completed state appears. computeState sums the configured durations to find the current stage
 * and interpolates linearly between the previous and current stage percentages. stop cancels the
 * loop and sets the flow back to null.
 */
package com.bridatix.searchdriver.presentation.progressbar

import android.os.SystemClock
import com.bridatix.local.pokey.PoKeyStrategy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Engine that computes driver-search progress bar state, exposed through [state].
 *
 * Call [start] to begin, [stop] to cancel.
 *
 * Uses [SystemClock.elapsedRealtime] for timing — immune to device time changes.
 * Driven by a coroutine loop at 50ms intervals.
 */
@Singleton
class ProgressBarEngine
    @Inject
    constructor() {
        private val _state = MutableStateFlow<ProgressBarStateInfo?>(null)
        val state: StateFlow<ProgressBarStateInfo?> = _state.asStateFlow()

        private var config: ProgressBarConfig? = null
        private var poKeyStrategy: PoKeyStrategy? = null
        private var startElapsedRealtime: Long = 0
        private var timerJob: Job? = null
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        // This stays true after the loop breaks on completion, because the final state remains in
        // the flow until stop clears it.
        fun isRunning(): Boolean = timerJob?.isActive == true || _state.value != null

        fun start(
            config: ProgressBarConfig,
            poKeyStrategy: PoKeyStrategy,
        ) {
            // Cancelling the previous job first ensures only one loop writes to the flow; the
            // restart also resets the timestamp.
            stop()

            this.config = config
            this.poKeyStrategy = poKeyStrategy
            startElapsedRealtime = SystemClock.elapsedRealtime()

            timerJob =
                scope.launch {
                    while (isActive) {
                        val info = computeState()
                        _state.value = info

                        // After breaking, the completed state stays published and the job ends.
                        if (info.isComplete) break

                        delay(50)
                    }
                }
        }

        fun stop() {
            timerJob?.cancel()
            timerJob = null
            _state.value = null
        }

        // A missing config or key strategy yields a completed empty state, so a running loop exits
        // after one tick.
        private fun computeState(now: Long = SystemClock.elapsedRealtime()): ProgressBarStateInfo {
            val cfg =
                config ?: return ProgressBarStateInfo(
                    stateIndex = 0,
                    stateTitle = "",
                    stateMessages = emptyList(),
                    overallFraction = 0f,
                    rawProgress = 0f,
                    isComplete = true,
                )
            val keys =
                poKeyStrategy ?: return ProgressBarStateInfo(
                    stateIndex = 0,
                    stateTitle = "",
                    stateMessages = emptyList(),
                    overallFraction = 0f,
                    rawProgress = 0f,
                    isComplete = true,
                )

            // Empty durations give the same completed empty state, which also keeps lastIndex
            // below from being -1.
            if (cfg.stateDurations.isEmpty()) {
                return ProgressBarStateInfo(
                    stateIndex = 0,
                    stateTitle = "",
                    stateMessages = emptyList(),
                    overallFraction = 0f,
                    rawProgress = 0f,
                    isComplete = true,
                )
            }

            val elapsedMs = now - startElapsedRealtime

            var cumulativeMs = 0L
            for (i in cfg.stateDurations.indices) {
                // Each stage lasts at least 1000 ms, so stage boundaries can be later than
                // configured, and the division below never divides by zero.
                val durationMs = cfg.stateDurations[i].coerceAtLeast(1000L)
                cumulativeMs += durationMs
                val timeInState = elapsedMs - (cumulativeMs - durationMs)

                // With DEFAULT at 20000 ms, stage 0 ends at 10000, so stage 1 matches: timeInState
                // 10000, stateProgress 10000/28000 ≈ 0.357, overall 0.3 + 0.3 × 0.357 ≈ 0.407.
                if (elapsedMs < cumulativeMs) {
                    val stateProgress = (timeInState.toFloat() / durationMs).coerceIn(0f, 1f)
                    // A missing percentage falls back to 0 for the previous stage and to 1 for the
                    // target.
                    val prevPercentage = if (i > 0) cfg.statePercentages.getOrElse(i - 1) { 0f } else 0f
                    val targetPercentage = cfg.statePercentages.getOrElse(i) { 1f }
                    val overallFraction =
                        (prevPercentage + (targetPercentage - prevPercentage) * stateProgress).coerceIn(0f, 1f)

                    // The key strategy is asked with 1-based stage numbers.
                    return ProgressBarStateInfo(
                        stateIndex = i,
                        stateTitle = keys.getProgressStateTitle(i + 1),
                        stateMessages = keys.getProgressStateMessages(i + 1),
                        overallFraction = overallFraction,
                        rawProgress = stateProgress,
                        isComplete = false,
                    )
                }
            }

            // All states consumed — done
            val lastIdx = cfg.stateDurations.lastIndex
            // Past the total time (238000 ms for DEFAULT), the fraction holds at the last
            // percentage, or at DEFAULT_MAX_PERCENTAGE if there are fewer percentages than
            // durations.
            return ProgressBarStateInfo(
                stateIndex = lastIdx,
                stateTitle = keys.getProgressStateTitle(lastIdx + 1),
                stateMessages = keys.getProgressStateMessages(lastIdx + 1),
                overallFraction = cfg.statePercentages.getOrElse(lastIdx) { DEFAULT_MAX_PERCENTAGE },
                rawProgress = 1.0f,
                isComplete = true,
            )
        }

        companion object {
            /** Default maximum completion percentage (95%) */
            const val DEFAULT_MAX_PERCENTAGE = 0.95f
        }
    }
