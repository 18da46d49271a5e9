/*
 * Error handler for the background check: a non-null message without ID_NOT_VERIFIED clears
 * loading, and null changes nothing.
 */
package com.bridatix.login.presentation

internal class CheckDriverAvailabilityOnResult(
    private val vm: OtpVM,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let {
            if(!it.contains("ID_NOT_VERIFIED"))
                vm._loadingState.value = false
        }
    }
}
