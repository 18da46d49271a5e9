/*
 * Confirms a debt or fine payment and sends the user on when the button is pressed. The target
 * depends on the flags PayDebtActivity put in the intent, checked in a fixed order.
 * isCameFromMartiPass goes to MartiPassActivity, else isCameFromAbg goes to SendBalanceActivity,
 * else isCameFromTag goes to one of the passenger main screens, and otherwise to MainActivityKt.
 * Only the non-MartiPass targets get the new-task and clear-top flags.
 */
package com.bridatix.commonui.activity.debt

import android.content.Intent
import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.martipass.MartiPassActivity
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceActivity
import com.bridatix.commonui.databinding.ActivityPayDebtSuccessBinding
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.passenger.ui.main.PassengerMainActivity
import com.bridatix.passenger.ui.main.PassengerMainOldActivity

class PayDebtSuccessActivity :
    BaseActivity<ActivityPayDebtSuccessBinding, PayDebtSuccessViewModel>(
        ActivityPayDebtSuccessBinding::class,
        PayDebtSuccessViewModel::class
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val isCameFromAbg =
            intent.getBooleanExtra("isCameFromAbg", false)
        val isCameFromTag =
            intent.getBooleanExtra("isCameFromTag", false)
        val isCameFromMartiPass =
            intent.getBooleanExtra("isCameFromMartiPass", false)

        // Only the button label changes here, and the click target is chosen below.
        if(isCameFromMartiPass) {
            viewBinding.btnOk.text = getString(R.string.buy_martipass)
        }

        viewBinding.btnOk.setOnClickListener {

            if (isCameFromMartiPass) {
                val intent = Intent(this, MartiPassActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(
                    this, if (isCameFromAbg) {
                        SendBalanceActivity::class.java
                    } else if (isCameFromTag) {
                        // A null passengerConfig or a null flag fails the == true test and picks
                        // PassengerMainOldActivity.
                        if (localData.passengerConfig?.isTagMainMapview == true) {
                            PassengerMainActivity::class.java
                        } else {
                            PassengerMainOldActivity::class.java
                        }
                    } else {
                        MainActivityKt::class.java
                    }
                )
                // CLEAR_TOP removes activities stacked above an existing instance of the target in
                // its task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }


        }
    }
}
