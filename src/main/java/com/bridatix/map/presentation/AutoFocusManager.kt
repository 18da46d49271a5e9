package com.bridatix.map.presentation

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Harita otomatik odaklanma (auto-focus) yönetimi.
 *
 * Kullanıcı harita ile etkileşime girdiğinde (kaydırma, yakınlaştırma vb.)
 * otomatik odaklama 5 saniye süreyle devre dışı kalır.
 */
class AutoFocusManager(private val scope: CoroutineScope) {

    companion object {
        private const val INACTIVITY_TIMEOUT_MS = 5000L
    }

    private var inactivityTimerJob: Job? = null
    var onAutoFocusReEnabled: (() -> Unit)? = null

    private var _isAutoFocusEnabled: Boolean = true
    val isAutoFocusEnabled: Boolean get() = _isAutoFocusEnabled

    var targetPoint: LatLng? = null

    /**
     * Kullanıcı haritaya dokunduğunda (pan/zoom) auto-focus'u 5 saniye kapat.
     */
    fun onUserGesture() {
        _isAutoFocusEnabled = false
        // Cancelling the old timer makes every gesture restart the full 5 s window, so an earlier
        // timer cannot re-enable focus too soon.
        inactivityTimerJob?.cancel()
        inactivityTimerJob = scope.launch {
            delay(INACTIVITY_TIMEOUT_MS)
            _isAutoFocusEnabled = true
            // The callback fires only when the timer expires. forceEnable and reset never invoke
            // it.
            onAutoFocusReEnabled?.invoke()
        }
    }

    /**
     * Bekleyen inaktivite timer'ını iptal edip auto-focus'u hemen yeniden açar.
     */
    fun forceEnable() {
        inactivityTimerJob?.cancel()
        _isAutoFocusEnabled = true
    }

    fun reset() {
        inactivityTimerJob?.cancel()
        _isAutoFocusEnabled = true
        // Unlike forceEnable, reset also clears targetPoint.
        targetPoint = null
    }
}
