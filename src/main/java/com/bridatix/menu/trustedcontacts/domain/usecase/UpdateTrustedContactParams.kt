/*
 * Pairs a contact id with its update body as one use case parameter.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTrustedContactRequest

data class UpdateTrustedContactParams(
    val id: Int,
    val body: UpdateTrustedContactRequest,
)
