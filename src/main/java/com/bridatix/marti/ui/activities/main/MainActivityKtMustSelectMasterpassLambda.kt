/*
 * Callback that starts CreditCardListActivity from the main activity with a plain Intent that
 * carries no extras.
 */
package com.bridatix.marti.ui.activities.main

import android.content.Intent
import com.bridatix.commonui.activity.payment.CreditCardListActivity

internal class MainActivityKtMustSelectMasterpassLambda(private val activity: MainActivityKt) : () -> Unit{
    override fun invoke() {
        activity.startActivity(Intent(activity, CreditCardListActivity::class.java))
    }
}
