/*
 * Parallel lists of per-state durations and percentages filled by Gson, where any entry may be
 * null.
 */
package com.bridatix.searchdriver.data.source.remote.dto

data class ProgressBarState(
    val stateDurations: List<Int?>,
    val statePercentages: List<Int?>
)
