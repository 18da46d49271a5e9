/*
 * Each constant describes one place where the link popup appears, bundling its title, body, button
 * text, whether the phone number is shown and the four analytics events the fragment logs.
 */
package com.bridatix.commonui.fragments.masterpass.linkmasterpass

import androidx.annotation.StringRes
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R

/**
 * titleRes and hasPhoneNumber have defaults, so a constant that leaves them out gets no title and
 * no phone row.
 */
enum class LinkMasterpassType(
    @StringRes val titleRes: Int? = null,
    @StringRes val descriptionRes: Int,
    val hasPhoneNumber: Boolean = false,
    @StringRes val buttonRes: Int,
    val event: LinkEvent,
) {
    /**
     * This variant has no title and no phone number, and its button reads as add.
     */
    Main(
        descriptionRes = R.string.masterpass_account_link_text,
        buttonRes = R.string.add,
        event = LinkEvent(
            open = EventTypes.MAIN_MASTERPASS_POPUP,
            close = EventTypes.MAIN_MASTERPASS_CLOSE,
            later = EventTypes.MAIN_MASTERPASS_LATER,
            confirm = EventTypes.MAIN_MASTERPASS_ADD
        )
    ),
    /**
     * This variant sets a title, shows the phone number and uses its own wallet-cards events.
     */
    Cards(
        titleRes = R.string.have_a_masterpass_card,
        descriptionRes = R.string.have_a_masterpass_card_info,
        hasPhoneNumber = true,
        buttonRes = R.string.yes_wanna,
        event = LinkEvent(
            open = EventTypes.WALLET_CARDS_MP_POPUP,
            close = EventTypes.WALLET_CARDS_MP_POPUP_CLOSE,
            later = EventTypes.WALLET_CARDS_MP_POPUP_LATER,
            confirm = EventTypes.WALLET_CARDS_MP_POPUP_CONFIRM
        )
    )
}
