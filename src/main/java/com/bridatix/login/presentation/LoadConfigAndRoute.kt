/*
 * When agreement data is stored, signs all four agreement types at their latest stored versions;
 * otherwise it fetches the config. Any exception from these steps is only logged.
 */
package com.bridatix.login.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.type.AgreementType
import com.bridatix.base.utils.getLatestVersionId
import timber.log.Timber
import kotlin.collections.listOfNotNull

suspend fun LoadConfigAndRoute(vm: OtpVM) {
    try {
        val data: AgreementsAndCheckModel? =
            vm.preferencesManager.getAgreementUrls()
        if (data != null) {
            val signList: MutableList<AgreementsSingList> = mutableListOf()
                // Every pair is flagged true, so all four types are signed, while a false flag
                // would drop that type through mapNotNullTo.
                listOfNotNull(
                    Pair(AgreementType.USER_AGREEMENT, true),
                    Pair(AgreementType.COMMERCIAL_ELECTRONIC_COMMUNICATION_DISCLOSURE, true),
                    Pair(AgreementType.PRIVACY_POLICY, true),
                    Pair(AgreementType.EXPLICIT_CONSENT_TEXT, true)
                ).mapNotNullTo(signList) { (type, shouldSign) ->
                    if (shouldSign) AgreementsSingList(
                        type.value,
                        getLatestVersionId(type.value, data)
                    ) else null
                }
            // The request holds one entry per signed type, each with the version that
            // getLatestVersionId picks from the stored data.
            vm.signAgreements(
                AgreementsSignRequest(signList)
            )
        } else {
            // With no stored agreement data there is nothing to sign, so the config is fetched
            // directly.
            vm.fetchConfig()
        }

    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
    }
}
