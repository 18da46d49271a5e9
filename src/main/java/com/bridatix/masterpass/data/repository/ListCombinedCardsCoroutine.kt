/*
 * Calls the passenger and then the rider combined-card service with an empty card list and
 * discards both responses. Any exception is printed and swallowed, so the caller never sees a
 * failure.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.base.basepackage.domain.entitiy.request.MasterpassCardRequest

internal class ListCombinedCardsCoroutine(
    private val repository: MasterpassRepositoryImpl
) {
    suspend operator fun invoke(){
        try {
            repository.masterpassPassengerApiService.listCombinedCards(MasterpassCardRequest(listOf() ))
            repository.masterpassRiderApiService.listCombinedCards(MasterpassCardRequest(listOf() ))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
