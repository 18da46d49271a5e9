/*
 * Records the bought-popup button event through logEvent and KtxUtils.insiderLog, then calls
 * initUi with true, the only action among these that passes true.
 */
package com.bridatix.commonui.activity.martipass.detail

import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent

class BoughtPopupButtonAction(private val activity: MartiPassSubscriptionDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.logEvent(EventTypes.SUPER_MEMBER_BOUGHT_POPUP_BUTTON)
        KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_BOUGHT_POPUP_BUTTON)
        activity.initUi(true)
    }
}
