/*
 * Always reports store validation as disabled, so StoreValidatorImpl skips its installer check.
 */
package com.bridatix.storesecurity.domain

import javax.inject.Inject

class StoreValidationEnvProviderImpl @Inject constructor() : StoreValidationEnvProvider {
    override fun isStoreValidationEnabled(): Boolean = false
}
