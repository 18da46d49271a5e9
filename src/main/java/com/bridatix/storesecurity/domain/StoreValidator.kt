package com.bridatix.storesecurity.domain

/**
 * Validates whether the app was installed from an approved app store.
 */
interface StoreValidator {
    /**
     * Performs validation and returns a result indicating
     * whether the installation source is approved.
     */
    fun validateStore(): StoreValidationResult
}
