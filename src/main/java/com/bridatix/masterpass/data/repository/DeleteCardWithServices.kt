/*
 * Asks the SDK to delete a card by name for the current session.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.DeleteCardListener

// SDK MasterPass Fun -------------------------------------------------------------------------------------------------

internal suspend fun MasterpassRepositoryImpl.deleteCardWithServices(
    cardName: String,
    callback: DeleteCardListener
) {
    // The card name goes between the OTP token and the session ID; the result comes back through
    // callback.
    getMasterPassServices().deleteCard(
        session.otpToken,
        cardName,
        session.sessionId,
        callback
    )
}
