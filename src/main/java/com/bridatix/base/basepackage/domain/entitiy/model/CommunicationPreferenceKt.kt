/*
 * Maps a CommunicationPreference to a request, passing the call, email and SMS flags positionally,
 * so their order must match the request constructor; iysPermission is not passed.
 */
@file:JvmName("CommunicationPreferenceKt")

package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.request.CommunicationPreferenceRequest

fun CommunicationPreference.toCommunicationPreferenceRequest():CommunicationPreferenceRequest{
    return CommunicationPreferenceRequest(
        callPermission, emailPermission, smsPermission
    )
}
