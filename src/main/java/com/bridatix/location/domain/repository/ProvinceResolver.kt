/*
 * Contract for turning a coordinate pair into a province name, or null.
 */
package com.bridatix.location.domain.repository

interface ProvinceResolver {
    suspend fun getProvince(latitude: Double, longitude: Double): String?
}
