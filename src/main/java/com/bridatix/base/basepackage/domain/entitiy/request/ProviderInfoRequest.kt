/*
 * Request body pairing a provider type code with a card id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ProviderInfoRequest(
    val providerType: Int,
    val cardId: Int
)
