/*
 * Animates the title to its driver-found state, pauses one second so the change is seen, then
 * navigates to dispatch using the search arguments.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dispatch.domain.DispatchArgsModel
import kotlinx.coroutines.delay

suspend fun navigateToDispatchAfterDriverFound(fr: SearchDriverFR) {
    fr.binding.tvTitle.animateToDriverFound()
    delay(1000)
    fr.safeNavigate(
        SearchDriverFRDirections.actionSearchDriverFRToDispatchFR(
            DispatchArgsModel(
                fr.args.searchDriverNavArgsModel?.triggerPoint.orEmpty(),
                fr.args.searchDriverNavArgsModel?.type ?: BusinessType.TAG,
                fr.args.searchDriverNavArgsModel?.isToros ?: false,
            )
        )
    )
}
