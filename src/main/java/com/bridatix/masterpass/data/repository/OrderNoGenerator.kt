/*
 * Produces a random order number whose shape depends on the vpos provider name, compared
 * case-insensitively; unrecognized names get a full 36-character UUID.
 */
package com.bridatix.masterpass.data.repository

import java.util.UUID

/**
 * Vpos providerine göre orderNo (işlem tekil referansı) üretir.
 */
internal object OrderNoGenerator {

    private const val YKB = "YKB"
    private const val PAYTR = "PAYTR"
    private const val PAYTR_WALLET = "PAYTR-WALLET"

    fun generate(vpos: String): String {
        return when (vpos.uppercase()) {
            YKB -> {
                val uuid = UUID.randomUUID()
                // First 20 of 36 UUID characters, three hyphens included.
                uuid.toString().take(20)
            }

            PAYTR,
            PAYTR_WALLET -> {
                val uuid1 = UUID.randomUUID()
                val uuid2 = UUID.randomUUID()
                val combinedString = "$uuid1$uuid2"
                val cleanedString = combinedString.replace("-", "")
                // Two UUIDs give 72 characters, 64 without hyphens, cut to 49 hex characters.
                cleanedString.take(49)
            }

            else -> UUID.randomUUID().toString()
        }
    }
}
