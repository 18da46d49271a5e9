/*
 * A suspending wrapper that delegates directly to the repository's unlink.
 */
package com.bridatix.masterpass.data.repository

internal class UnlinkCardsCoroutine(
    private val repository: MasterpassRepositoryImpl
) {
    suspend operator fun invoke() {
        repository.unlink()
    }
}
