/*
 * Builds navigation directions for the information screen: an action without arguments to the map
 * screen, and global actions delegated to LoginNavigationDirections, two of which take web view or
 * dialog argument models. The constructor is private, so only the companion functions can be used.
 */
package com.bridatix.login.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.login.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class InformationFRDirections private constructor() {
    companion object {
        fun actionInformationFRToMapFR(): NavDirections = ActionOnlyNavDirections(R.id.action_informationFR_to_mapFR)

        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections = LoginNavigationDirections.actionGlobalDynamicWebViewFR(argsModel)

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections = LoginNavigationDirections.actionGlobalDynamicDialogFR(argsModel)

        fun actionGlobalLoginFR(): NavDirections = LoginNavigationDirections.actionGlobalLoginFR()
    }
}
