package com.bridatix.searchdriver.presentation.progressbar

/**
 * Current computed state of the progress bar.
 *
 * @param stateIndex Zero-based index of the current state
 * @param stateTitle Title text for the current state
 * @param stateMessages List of message strings for the current state
 * @param overallFraction Overall completion as a fraction (0.0-1.0)
 * @param rawProgress Progress within the current state (0.0-1.0)
 * @param isComplete True when all states have been consumed
 */
data class ProgressBarStateInfo(
    val stateIndex: Int,
    val stateTitle: String,
    val stateMessages: List<String>,
    val overallFraction: Float,
    val rawProgress: Float,
    val isComplete: Boolean,
)
