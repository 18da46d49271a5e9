package com.bridatix.base.base.viewmodel

/**
 * Decides which error names [BaseViewModel.logBackendError] reports to monitoring: only names the
 * backend sent. Blank names and the constants the app makes itself for a failure on the device
 * side (no connection, time-out, a dropped or broken response) are not backend errors.
 */
object BackendErrorFilter {
    private val clientSideErrors = setOf(
        "NO_INTERNET_CONNECTION",
        "TIME_OUT",
        "TRY_AGAIN",
        "ERROR_EOFE",
    )

    fun shouldLog(errorName: String): Boolean =
        errorName.isNotBlank() && errorName !in clientSideErrors
}
