/*
 * Ties the socket connection to the app coming to the foreground and to login events. When the
 * observed lifecycle starts, it connects and requests passenger info. It then launches a coroutine
 * on the application scope that collects login events, and it does this once per observer
 * instance. Each login event reconnects the socket and requests passenger info again.
 */
package com.bridatix.network.socket.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bridatix.network.socket.di.ApplicationScope
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.repository.SocketRepository
import com.bridatix.session.SessionEventManager
import com.pluto.plugins.logger.PlutoLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SocketLifecycleObserver @Inject constructor(
    private val socketRepository: SocketRepository,
    private val sessionEventManager: SessionEventManager,
    @ApplicationScope private val scope: CoroutineScope
) : DefaultLifecycleObserver {
    
    /**
     * Keeps later onStart calls from launching a second login collector; it is never reset, so a
     * collector is launched at most once.
     */
    private var isLoginListenerStarted = false

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.tag(TAG).d("Uygulama ön plana geçti")
        // Uygulama ön plana geldiğinde: bağlan ve başlangıç verilerini al
        socketRepository.connect()
        // Sent on every start, so passenger info is requested again each time the app returns to
        // the foreground.
        socketRepository.send(Outgoing.GetPassengerInfo)
        startLoginListener()
    }
    
    /**
     * Login event listener'ı başlatır.
     * Login işlemi tamamlandığında socket'i yeniden bağla ve yolcu bilgisini iste.
     */
    private fun startLoginListener() {
        if (isLoginListenerStarted) return
        isLoginListenerStarted = true
        
        // The collector runs in the application scope, not the owner's lifecycle, so it keeps
        // receiving login events after onStop.
        scope.launch {
            sessionEventManager.loginFlow.collect {
                // Reconnect comes before send so the passenger info request goes out on the
                // reconnected socket.
                Timber.tag(TAG).d("Login event received, reconnecting socket with fresh token...")
                PlutoLog.d("SocketLifecycleObserver", "Login event received, reconnecting socket with fresh token...")
                
                // Token yenilendi, socket'i yeniden bağla (yeni token ile)
                socketRepository.reconnect()
                
                // Gerekli verileri gönder
                socketRepository.send(Outgoing.GetPassengerInfo)
            }
        }
    }
    
    companion object {
        private const val TAG = "SocketLifecycleObserver"
    }
}
