package com.bridatix.location.data

import android.content.Context
import android.location.Geocoder
import com.bridatix.location.domain.repository.ProvinceResolver
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Resolves the province (the address's admin area) of a point with the platform Geocoder. No
 * geocoder, no match or a geocoder failure all give null.
 */
class ProvinceResolverImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ProvinceResolver {

    override suspend fun getProvince(latitude: Double, longitude: Double): String? =
        withContext(Dispatchers.IO) {
            if (!Geocoder.isPresent()) return@withContext null
            try {
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocation(latitude, longitude, 1)
                    ?.firstOrNull()
                    ?.adminArea
            } catch (e: Exception) {
                Timber.e(e, "Province lookup failed")
                null
            }
        }
}
