@file:JvmName("CampaignRedDotManagerKt")

package com.bridatix.menu.campaign.domain.manager

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import java.time.Instant

/** Parsed `updatedAt` epoch millis, or null when missing, unparsable or not positive. */
internal fun PassengerCampaignModel.parsedUpdatedAtMillis(): Long? =
    runCatching { updatedAt?.let { Instant.parse(it).toEpochMilli() } }.getOrNull()?.takeIf { it > 0L }
