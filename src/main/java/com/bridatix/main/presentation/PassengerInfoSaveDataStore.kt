/*
 * Saves a fetched passenger info to the view model's data store. The reference code is saved
 * first, with a default used when it is null, and then the whole model.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel

import timber.log.Timber

internal class PassengerInfoSaveDataStore(
    private val vm: MainVM,
    private val result: PassengerInfoModel
) {
    suspend operator fun invoke() {
        try {
            vm.dataStoreManager.saveReferenceCode(result.referenceCode ?: "")
            vm.dataStoreManager.savePassengerInfo(result)
        } catch (e: Exception) {
            Timber.tag("Error").d("dataStoreProcess: ${e.message}")
        }
    }
}
