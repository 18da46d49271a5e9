/*
 * After a 300 ms pause, opens the shared dynamic dialog with an address-error icon at 120 by 120
 * dp and the localized add-stop-not-allowed message. Only the cancel button is shown, with
 * localized text, and the dialog can be dismissed. The approve button is hidden and has no text.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import kotlinx.coroutines.delay

internal suspend fun SelectAddressFR.showAddStopNotAllowedDialog() {
    // Because this pause suspends, the function can only be called from a coroutine.
    delay(300)
    val action =
        SelectAddressFRDirections.actionGlobalDynamicDialogFR(
            DynamicDialogsArgsModel(
                icon = com.bridatix.resource.R.drawable.ic_reservation_address_error,
                iconWidthDp = 120,
                iconHeightDp = 120,
                titleText = PoKeys.get(PoKeyProperties.reservationAddStopNotAllowedMessage),
                cancelButtonText = PoKeys.get(PoKeyProperties.reservationAddStopNotAllowedButtonText),
                isCancelClickVisibility = true,
                approveButtonText = null,
                isCancelable = true,
                isApproveClickVisibility = false,
                titleTextColor = com.bridatix.resource.R.color.text_primary,
                cancelButtonTextColor = com.bridatix.resource.R.color.text_primary,
                key = "",
            ),
        )
    safeNavigate(action)
}
