package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * The app's remote settings (/app/getConfig), kept in the local data once fetched. androidVersion
 * is the newest app version; a higher value than the installed one asks for an update. The fine
 * amounts are per vehicle type; rideStartWalletThreshold is the wallet balance a ride needs.
 * isKvkkRead is set locally once the privacy text has been read.
 */
data class ConfigModel(
    val androidVersion: Float = Defaults.emptyFloat(),
    val scooterFineAmount: Float? = null,
    val motorFineAmount: Float? = null,
    val mopedFineAmount: Float? = null,
    val isTcknValidated: Boolean? = null,
    val isSeriNoActive: Boolean? = null,
    val isSelfieEnabled: Boolean? = null,
    val isExplicitConsentEnabled: Boolean? = null,
    val isInboundEnabled: Boolean? = null,
    val subscriptionEnabled: Boolean? = null,
    val igCampaignCheckCycle: Int? = null,
    val friendInviteCouponAmountValue: Float? = null,
    val rideStartWalletThreshold: Float? = null,
    var isKvkkRead: Boolean? = null,
) : BaseModel()
