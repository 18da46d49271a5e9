/*
 * When passed true, shows a MasterpassSuccessDialog whose callback reloads the activity's default
 * card; when passed false, it returns without showing anything.
 */
package com.bridatix.marti.ui.activities.main

import com.bridatix.commonui.fragments.masterpassSuccess.MasterpassSuccessDialog

internal class MainActivityKtLinkMasterPassDialogLambda(private val activity: MainActivityKt) : (Boolean) -> Unit{
    override fun invoke(it: Boolean) {
        if (!it)
            return
        val failedDialog = MasterpassSuccessDialog.newInstance() {
            activity.getDefaultCard()
        }
        failedDialog.show(activity.supportFragmentManager)
    }
}
