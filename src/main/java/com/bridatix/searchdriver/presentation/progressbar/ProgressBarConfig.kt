package com.bridatix.searchdriver.presentation.progressbar

/**
 * Configuration for the progress bar simulator.
 *
 * @param variant The visual variant to use (Shimmer, Single, Segmented)
 * @param stateDurations How long each state lasts in milliseconds
 * @param statePercentages The target percentage fill for each state (0.0-1.0)
 * @param subtitleLoopDelay Delay between looping subtitle messages in milliseconds
 */
data class ProgressBarConfig(
    val variant: ProgressBarVariant,
    val stateDurations: List<Long>,
    val statePercentages: List<Float>,
    val subtitleLoopDelay: Long,
) {
    /**
     * State boundaries fall at 10s, 38s, 88s and 238s elapsed. After 238s the bar holds at 95% and
     * never reaches 100%.
     */
    companion object {
        /**
         * Default configuration: 4 states
         * - 0-30% (10s)
         * - 30-60% (28s)
         * - 60-85% (50s)
         * - 85-95% (150s)
         */
        val DEFAULT =
            ProgressBarConfig(
                variant = ProgressBarVariant.SINGLE,
                stateDurations = listOf<Long>(10_000L, 28_000L, 50_000L, 150_000L),
                statePercentages = listOf<Float>(0.3f, 0.6f, 0.85f, 0.95f),
                subtitleLoopDelay = 7_000L,
            )
    }
}
