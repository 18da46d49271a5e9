/*
 * Hides the main shimmer only when shouldHide is true, and a false value does nothing.
 */
package com.bridatix.main.presentation

internal suspend fun MainFR.handleShimmerVisibility(shouldHide: Boolean) {
    if (shouldHide) hideMainShimmer()
}
