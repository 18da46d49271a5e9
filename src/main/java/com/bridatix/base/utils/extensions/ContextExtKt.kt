/*
 * Context helpers for the clipboard, drawables, reverse geocoding and loading a bundled city list.
 * getProvinceSafely runs on Dispatchers.IO and returns a province name or null. It uses the
 * callback-based Geocoder on API 33 and above, and the blocking call below that. Any exception,
 * empty result or geocoder error ends in null. getCityListFromJson reads and parses the raw city
 * resource with Gson on every call, without caching.
 */
package com.bridatix.base.utils.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.CityModel
import com.bridatix.resource.R
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Replaces the primary clip; the clip label is always the fixed string "IBAN", whatever text is
 * copied.
 */
fun Context.copyToClipBoard(textCopy : String) {
    val clipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("IBAN", textCopy)
    clipboardManager.setPrimaryClip(clipData)
}

fun Context.getDrawableCompat(drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableResId)
}

/**
 * Koordinatlardan il adını (province) güvenli şekilde alır.
 *
 * Davranış:
 * - Geocoder.isPresent() false ise: null döner (sessizce failure yutar).
 * - API 33+ için callback-tabanlı geocoder kullanır.
 * - API < 33 için senkron getFromLocation kullanır.
 *
 * Hata veya eksik veri durumunda null döner.
 */
suspend fun Context.getProvinceSafely(latitude: Double, longitude: Double): String? =
    withContext(Dispatchers.IO) {
        if (!Geocoder.isPresent()) return@withContext null

        // Uses the tr-TR locale, so returned place names follow that locale where the geocoder
        // supports it.
        val geocoder = Geocoder(this@getProvinceSafely, Locale("tr", "TR"))

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Suspends until the listener fires; both callbacks resume exactly once, with the
                // province or with null.
                suspendCancellableCoroutine { cont ->
                    val listener = object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            val address = addresses.firstOrNull()
                            // Same rule as the older path: adminArea, else locality, both trimmed;
                            // an empty address list yields null.
                            val province = address?.adminArea?.trim() ?: address?.locality?.trim()
                            cont.resume(province)
                        }

                        override fun onError(errorMessage: String?) {
                            cont.resume(null)
                        }
                    }
                    geocoder.getFromLocation(latitude, longitude, 1, listener)
                }
            } else {
                // Blocking network or disk lookup, run here on the IO dispatcher chosen above.
                val results = geocoder.getFromLocation(latitude, longitude, 1)
                val address = results?.firstOrNull() ?: return@withContext null
                // Prefer adminArea (province). If missing, fall back to locality (city).
                return@withContext address.adminArea?.trim() ?: address.locality?.trim()
            }
        } catch (e: Exception) {
            // Sessizce null döndür — hata ayrıntıları gerekiyorsa buraya Timber veya loglama ekleyin.
            return@withContext null
        }
    }

fun Context.getCityListFromJson(): List<CityModel> {
    // Reads the whole raw resource into memory on the caller's thread.
    val inputStream = resources.openRawResource(R.raw.city)
    val jsonString = inputStream.bufferedReader().use { it.readText() }
    // The anonymous TypeToken subclass keeps the generic List<CityModel> type so Gson knows the
    // element type.
    val listType = object : TypeToken<List<CityModel>>() {}.type
    return Gson().fromJson(jsonString, listType)
}
