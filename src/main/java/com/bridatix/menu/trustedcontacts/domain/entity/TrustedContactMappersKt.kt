/*
 * Maps a TrustedContactModel from a response to a TrustedContactItem by copying its fields and
 * turning the numeric sharingRules into a share option; a missing or unknown rule becomes MANUAL.
 */
@file:JvmName("TrustedContactMappersKt")

package com.bridatix.menu.trustedcontacts.domain.entity

import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactModel

internal fun TrustedContactModel.toItem(): TrustedContactItem =
    TrustedContactItem(
        id = id,
        name = name,
        countryCode = countryCode,
        phoneNumber = phoneNumber,
        shareOption = TrustedContactShareOption.fromRule(sharingRules),
    )
