package com.bridatix.storesecurity.domain

/**
 * Provides environment-level information about whether store validation is enabled.
 */
interface StoreValidationEnvProvider {
    /**
     * When false, validation is skipped and the install source counts as approved.
     */
    fun isStoreValidationEnabled(): Boolean
}
