/*
 * Builds NavDirections for the login graph's global actions: one without arguments that goes to
 * the login screen, and two that carry a model to a web view or dialog destination. Callers can
 * get directions only through the companion factories, because the constructor and the direction
 * classes that carry arguments are private. Each time arguments is read, the model is packed into
 * a new Bundle under the key argsModel.
 */
package com.bridatix.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import java.io.Serializable

class LoginNavigationDirections private constructor() {
    private data class ActionGlobalDynamicWebViewFR(
      val argsModel: DynamicWebViewArgsModel
      ):NavDirections{
      /**
       * Uses the fully qualified R of the login module for the action id.
       */
      override val actionId: Int = com.bridatix.login.R.id.action_global_dynamicWebViewFR
      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The check runs on the declared model class, and Parcelable is tested before
          // Serializable, so a model that implements both is stored as Parcelable.
          if (Parcelable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(DynamicWebViewArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
          } else {
            // Reached only if the model type implements neither interface; the error appears when
            // arguments is read, not when the directions are created.
            throw UnsupportedOperationException(DynamicWebViewArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

    }
    /**
     * Packs its argument the same way as the web view action, but for DynamicDialogsArgsModel; as
     * a data class, two instances are equal when their models are equal.
     */
    private data class ActionGlobalDynamicDialogFR(
      val argsModel: DynamicDialogsArgsModel
      ):NavDirections{
      override val actionId: Int = com.bridatix.login.R.id.action_global_dynamicDialogFR
      override val arguments: Bundle
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.putParcelable("argsModel", this.argsModel as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(DynamicDialogsArgsModel::class.java)) {
            result.putSerializable("argsModel", this.argsModel as Serializable)
          } else {
            throw UnsupportedOperationException(DynamicDialogsArgsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

    }
    companion object {
        /**
         * Takes no arguments, so ActionOnlyNavDirections returns an empty Bundle.
         */
        fun actionGlobalLoginFR(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFR)


        fun actionGlobalDynamicWebViewFR(
          argsModel: DynamicWebViewArgsModel
        ):NavDirections= ActionGlobalDynamicWebViewFR(
            argsModel
        )
              fun actionGlobalDynamicDialogFR(
          argsModel: DynamicDialogsArgsModel
        ):NavDirections= ActionGlobalDynamicDialogFR(
            argsModel
        )

    }
}
