/*
 * Exposes three NavDirections factories through the companion of a class that cannot be
 * instantiated. Each one forwards unchanged to LoginNavigationDirections, so map code can reach
 * the global web view, dialog and login destinations.
 */
package com.bridatix.map.presentation

import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.login.LoginNavigationDirections
import com.bridatix.webview.domain.DynamicWebViewArgsModel

/**
 * The private constructor makes the companion functions the only way to use this class.
 */
class MapFRDirections private constructor(){

    companion object {
        fun actionGlobalDynamicWebViewFR(argsModel: DynamicWebViewArgsModel): NavDirections {

            return LoginNavigationDirections .actionGlobalDynamicWebViewFR(argsModel)
        }

        fun actionGlobalDynamicDialogFR(argsModel: DynamicDialogsArgsModel): NavDirections {
            return LoginNavigationDirections .actionGlobalDynamicDialogFR(argsModel)

        }

        fun actionGlobalLoginFR(): NavDirections {
            return LoginNavigationDirections .actionGlobalLoginFR()
        }

    }
}
