/*
 * Static NavDirections factories for the transition screen, and the private constructor prevents
 * instances. actionTransitionFRToMapFR builds the local action to the map screen with no
 * arguments. The other factories delegate to LoginNavigationDirections global actions, passing
 * along any args model.
 */
package com.bridatix.login.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.login.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class TransitionFRDirections private constructor() {
    companion object {
        fun actionTransitionFRToMapFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transitionFR_to_mapFR)

        fun actionGlobalDynamicWebViewFR(
            argsModel: DynamicWebViewArgsModel,
        ): NavDirections = LoginNavigationDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(
            argsModel: DynamicDialogsArgsModel,
        ): NavDirections = LoginNavigationDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalLoginFR(): NavDirections = LoginNavigationDirections.actionGlobalLoginFR()
    }
}
