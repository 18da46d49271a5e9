package com.bridatix.storesecurity.domain

/**
 * Represents the result of validating the app's installation source.
 */
sealed class StoreValidationResult {
    object Valid : StoreValidationResult()
    /**
     * installerPackage is null when the installer could not be read.
     */
    data class Invalid(val installerPackage: String?) : StoreValidationResult()
}
