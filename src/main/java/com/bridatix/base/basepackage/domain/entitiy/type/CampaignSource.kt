package com.bridatix.base.basepackage.domain.entitiy.type

/**
 * displayName is the shown text, not the constant name. fromDomainType never returns MARTI; only
 * TAG or COURIER come out of it.
 */
enum class CampaignSource(val displayName: String) {
    TAG("TAG"),
    MARTI("Martı"),
    COURIER("Kurye");

    companion object {
        private const val DOMAIN_TYPE_TAG = 1
        private const val DOMAIN_TYPE_COURIER = 2

        /**
         * Maps an API/domain type (1 = TAG, 2 = COURIER) to [CampaignSource].
         * Unknown or null values default to [TAG].
         */
        fun fromDomainType(domainType: Int?): CampaignSource =
            when (domainType) {
                DOMAIN_TYPE_TAG -> TAG
                DOMAIN_TYPE_COURIER -> COURIER
                else -> TAG
            }
    }
}
