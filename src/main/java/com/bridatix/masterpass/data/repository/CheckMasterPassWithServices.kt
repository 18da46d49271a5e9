/*
 * Starts the SDK's checkMasterPass request using the current session.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.CheckMasterPassListener

// SDK MasterPass Fun -------------------------------------------------------------------------------------------------

internal suspend fun MasterpassRepositoryImpl.checkMasterPassWithServices(
    callback: CheckMasterPassListener
) {
    // Returns once the call is issued; the outcome arrives through callback.
    getMasterPassServices().checkMasterPass(
        session.otpToken,
        session.sessionId,
        callback
    )
}
