/*
 * Builds navigation directions for the OTP screen: two actions without arguments, one to the map
 * screen and one to the idInfoFr destination, plus global web view, dialog and login actions
 * forwarded to LoginNavigationDirections along with their argument models. The constructor is
 * private, so only the companion functions can be used.
 */
package com.bridatix.login.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.login.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class OtpFRDirections private constructor() {
    companion object {
        fun actionOtpFRToMapFR(): NavDirections = ActionOnlyNavDirections(R.id.action_otpFR_to_mapFR)

        fun actionOtpFRToIdInfoFr(): NavDirections = ActionOnlyNavDirections(R.id.action_otpFR_to_idInfoFr)

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = LoginNavigationDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = LoginNavigationDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalLoginFR(): NavDirections = LoginNavigationDirections.actionGlobalLoginFR()
    }
}
