/*
 * Forwards coordinates unchanged to the injected ProvinceResolver, so callers can invoke the use
 * case like a function.
 */
package com.bridatix.location.domain.usecase

import com.bridatix.location.domain.repository.ProvinceResolver
import jakarta.inject.Inject

class GetProvinceUseCase @Inject constructor(
    private val resolver: ProvinceResolver
) {
    suspend operator fun invoke(lat: Double, lon: Double): String? =
        resolver.getProvince(lat, lon)
}
