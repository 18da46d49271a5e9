/*
 * Records the active-package popup OK event through logEvent and KtxUtils.insiderLog, then reruns
 * initUi on the detail activity with false, like ReloadUiAction.
 */
package com.bridatix.commonui.activity.martipass.detail

import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent

class ActivePackagePopupOkAction(private val activity: MartiPassSubscriptionDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.logEvent(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_POPUP_OK)
        KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_POPUP_OK)
        activity.initUi(false)
    }
}
