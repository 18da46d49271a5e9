/*
 * Marks each fetched agreement as new or not by comparing it with the list saved earlier. It then
 * overwrites the stored list with the whole marked list, including unchanged entries.
 */
package com.bridatix.splash.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.login.util.AgreementType

internal suspend fun saveAgreements(
    vm: SplashVM,
    response: AgreementsAndCheckModel
) {
    val previous = vm.preferencesManager.getAgreementUrls()

    val mergedList = response.result.orEmpty().map { agreement ->
        val id = agreement.id

        // Entries without an id are stored unchanged, since AgreementType.fromValue needs one.
        if (id != null) {
            agreement.copy(
                isNew = vm.isNewAgreement(
                    previous?.result,
                    response.result.orEmpty(),
                    AgreementType.fromValue(id)
                )
            )
        } else {
            // id null ise direkt geri dön
            agreement
        }
    }

    vm.preferencesManager.saveAgreementUrls(
        AgreementsAndCheckModel(mergedList)
    )
}
