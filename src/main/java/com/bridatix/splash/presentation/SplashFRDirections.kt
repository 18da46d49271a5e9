/*
 * Builds navigation actions that leave the splash screen. Two actions are local to this screen and
 * are built from resource ids, while three global actions delegate to the login graph's
 * directions.
 */
package com.bridatix.splash.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.login.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor leaves the companion as the only entry point.
 */
class SplashFRDirections private constructor() {
  public companion object {
    public fun actionSplashFRToMapFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFR_to_mapFR)

    public fun actionSplashFRToLoginFR(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFR_to_loginFR)

    /**
     * Delegates to the login graph and passes the argument model through untouched.
     */
    public fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        LoginNavigationDirections.actionGlobalDynamicWebViewFR(argsModel)

    public fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        LoginNavigationDirections.actionGlobalDynamicDialogFR(argsModel)

    public fun actionGlobalLoginFR(): NavDirections = LoginNavigationDirections.actionGlobalLoginFR()
  }
}
