package com.bridatix.searchdriver.presentation.progressbar

/**
 * Interface for rendering progress bar state.
 */
interface SearchProgressBar {
    /** Update the bar with the current computed state from [ProgressBarEngine]. */
    fun updateProgress(stateInfo: ProgressBarStateInfo)

    /** Reset the bar. */
    fun reset()
}
