/*
 * Confirms a finished top-up and logs that the screen opened. The OK button launches
 * MainActivityKt with startRide set to true, using flags that clear the existing task so the main
 * screen becomes its new root. A ClassNotFoundException from that launch is logged instead of
 * crashing.
 */
package com.bridatix.commonui.activity.paymentverification

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.bridatix.base.BaseActivity
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.ActivityTopupSuccessBinding
import com.bridatix.marti.ui.activities.main.MainActivityKt

class TopUpSuccessActivity :
    BaseActivity<ActivityTopupSuccessBinding, TopUpSuccessViewModel>(
        ActivityTopupSuccessBinding::class,
        TopUpSuccessViewModel::class
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.WALLET_RELOADSUCCESS_OPEN)
        viewBinding.btnOk.setOnClickListener {
            try {
                val intent = Intent(this, MainActivityKt::class.java)
                intent.putExtra("startRide", true)
                // CLEAR_TASK only takes effect together with NEW_TASK; together they remove this
                // screen and the verification screen beneath it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                Utils.logEvent(this, EventTypes.WALLET_RELOADSUCCESS_START)
                startActivity(intent)
            } catch (e: java.lang.ClassNotFoundException) {
                Log.e("ClassNotFound", e.message.toString(), e)
            }
        }
    }
}
