/*
 * Picks one agreement's Turkish or English URL from a fetched agreements model, based on the
 * language saved in preferences.
 */
package com.bridatix.login.util

import android.content.Context
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.utils.Defaults
import com.bridatix.base.utils.getSavedLanguageFromPrefs

fun getAgreementUrl(
    agreementTypeId:Int,
    agreementModel: AgreementsAndCheckModel,
    context: Context
): String {
    // Only an exact "tr" selects trUrl. Any other saved language uses enUrl, and a null list,
    // missing id or null URL yields Defaults.emptyString().
    return if (getSavedLanguageFromPrefs(context) == "tr") {
        agreementModel.result?.find { it.id == agreementTypeId }?.trUrl ?: Defaults.emptyString()
    } else {
        agreementModel.result?.find { it.id == agreementTypeId }?.enUrl ?: Defaults.emptyString()
    }
}
