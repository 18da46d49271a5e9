/*
 * Acts on a debt-paid flag: false does nothing; true logs the debt-payment event, opens
 * PayDebtActivity with isCameFromMartiPass set to true, and finishes the detail activity.
 */
package com.bridatix.commonui.activity.martipass.detail

import android.content.Intent
import androidx.core.os.bundleOf
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.utils.logEvent

class DebtPaymentResultHandler(private val activity: MartiPassSubscriptionDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isDebtPayed: Boolean) {
        if (isDebtPayed) {
            activity.logEvent(EventTypes.MAIN_DEBT_PAYMENT)
            KtxUtils.insiderLog(EventTypes.MAIN_DEBT_PAYMENT)
            val intent = Intent(activity, PayDebtActivity::class.java)
                .putExtras(bundleOf("isCameFromMartiPass" to true))
            activity.startActivity(intent)
            // Finishing removes the detail screen from the back stack, so leaving PayDebtActivity
            // does not return to it.
            activity.finish()
        }
    }
}
