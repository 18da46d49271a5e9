/*
 * Maps a business type to a PoKeyStrategy and caches one instance per type. Repeated lookups
 * return the same object until clearCache empties the map.
 */
package com.bridatix.local.pokey

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

object PoKeyStrategyFactory {
    private val strategyCache = mutableMapOf<BusinessType, PoKeyStrategy>()

    private fun createStrategy(businessType: BusinessType): PoKeyStrategy {
        return when (businessType) {
            BusinessType.COURIER -> CourierPoKeyStrategy()
            BusinessType.TAG -> TagPoKeyStrategy()
            else -> TagPoKeyStrategy()
        }
    }

    fun getStrategy(businessType: BusinessType): PoKeyStrategy {
        return strategyCache.getOrPut(businessType) {
            createStrategy(businessType)
        }
    }

    fun clearCache() {
        strategyCache.clear()
    }
}
