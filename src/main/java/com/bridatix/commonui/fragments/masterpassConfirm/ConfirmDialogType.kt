/*
 * Lists the two uses of the Masterpass confirm dialog, each with its title text.
 */
package com.bridatix.commonui.fragments.masterpassConfirm

import androidx.annotation.StringRes
import com.bridatix.commonui.R

enum class ConfirmDialogType(@StringRes val titleRes : Int) {
    Payment(R.string.masterpass_confirm_info),
    AutoTopup(R.string.masterpass_confirm_info_auto_topup)
}
