/*
 * Builds navigation directions for the login screen: an action without arguments to the OTP
 * screen, plus global web view, dialog and login actions that forward to LoginNavigationDirections
 * and pass any argument model straight through. The constructor is private, so only the companion
 * functions can be used.
 */
package com.bridatix.login.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.login.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class LoginFRDirections private constructor() {
    companion object {
        fun actionLoginFRToOtpFR(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFR_to_otpFR)

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = LoginNavigationDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = LoginNavigationDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalLoginFR(): NavDirections = LoginNavigationDirections.actionGlobalLoginFR()
    }
}
