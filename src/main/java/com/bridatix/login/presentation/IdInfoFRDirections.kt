/*
 * Builds the navigation directions available from the ID info screen: two action-only directions
 * to the transition and onboarding verification screens, and three global actions that delegate to
 * LoginNavigationDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.bridatix.login.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.login.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class IdInfoFRDirections private constructor() {
  companion object {
    fun actionIdInfoFrToTransitionFR(): NavDirections = ActionOnlyNavDirections(R.id.action_idInfoFr_to_transitionFR)

    fun actionIdInfoFrToOnboardingVerificationFR(): NavDirections =
        		ActionOnlyNavDirections(R.id.action_idInfoFr_to_onboardingVerificationFR)

    /**
     * Both argument models are forwarded unchanged to the shared login graph actions.
     */
    fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections =
        		LoginNavigationDirections.actionGlobalDynamicWebViewFR(argsModel)

    fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections =
        		LoginNavigationDirections.actionGlobalDynamicDialogFR(argsModel)

    fun actionGlobalLoginFR(): NavDirections = LoginNavigationDirections.actionGlobalLoginFR()
  }
}
