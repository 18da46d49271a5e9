/*
 * Adapts the SDK's check-MasterPass listener to a suspended coroutine: the analytics and the
 * resumer go to MasterpassListener under the operation label, while onSuccess decodes the account
 * status itself and resumes cont with the user's link state.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.results.CheckMasterPassResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.util.MasterpassCodes
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Callback -----------------------------------------------------------------------------------------------------------

class CheckMasterPassCallback(
    private val cont: CancellableContinuation<MasterpassResult>,
    resumer: (MasterpassResult) -> Unit,
    analytics: MasterpassAnalytics,
) : MasterpassListener<CheckMasterPassResult>(
    analytics = analytics,
    resume = resumer,
    operation = "Check Masterpass Internal"
), CheckMasterPassListener {

    override fun onSuccess(result: CheckMasterPassResult?) {
        // Characters 2..6 of accountStatus hold the user status code
        val status =
            result?.accountStatus?.take(6)?.takeLast(5)

        // Unmatched values, including null, become ErrorDetail with the raw accountStatus and
        // refNo parsed as Int, or null if refNo is missing or not numeric; a status shorter than
        // six characters is used as is, e.g. "AB" stays "AB".
        val userStatus = when (status) {
            MasterpassCodes.LINKED_USER.code -> MasterpassResult.Success.UserStatus.Linked
            MasterpassCodes.NOT_LINKED_USER.code -> MasterpassResult.Success.UserStatus.NotLinked
            MasterpassCodes.NOT_REGISTERED_USER.code -> MasterpassResult.Success.UserStatus.NotRegistered
            else -> MasterpassResult.Failure.ErrorDetail(
                result?.accountStatus,
                result?.refNo?.toIntOrNull(),
            )
        }

        // Resume MasterPass Cont
        cont.resume(value = userStatus)
    }
}
