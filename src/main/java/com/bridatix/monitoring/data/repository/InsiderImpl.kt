/*
 * Guards the Insider SDK behind two conditions: a stored auth token and the passenger config flag,
 * both read from preferences on every check. initialize starts the SDK and geofence tracking at
 * most once. A login requested before that is kept in pendingIntegrationId and replayed when
 * initialize runs. The synchronized blocks on stateLock stop initialization, login and logout from
 * interleaving, and logout clears any pending login so it cannot be replayed later. Event tracking
 * and FCM handling run only while both conditions hold.
 */
package com.bridatix.monitoring.data.repository

import android.app.Application
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.repository.InsiderRepository
import com.bridatix.nativekey.SecureApiKeyProvider
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderEvent
import com.pelteno.insider.InsiderIdentifiers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class InsiderImpl @Inject constructor(
    private val insider: Insider,
    private val secureApiKeyProvider: SecureApiKeyProvider,
    private val identifiers: InsiderIdentifiers,
    private val applicationContext: Context,
    private val application: Application,
    private val preferencesManager: PreferencesManager
) : InsiderRepository {

    /**
     * Written only inside the lock, but volatile so that insiderTrackEvent and
     * insiderFCMNotification can read it without locking.
     */
    @Volatile
    private var isInitialized: Boolean = false

    @Volatile
    private var pendingIntegrationId: String? = null

    private val stateLock = Any()

    private val isConfigEnabled: Boolean
        get() = preferencesManager.getPassengerConfig()?.insiderSdkEnabledPassenger ?: false

    private val hasToken: Boolean
        get() = (preferencesManager.getTokenSync()?.length ?: 0) > 0

    /**
     * Both getters query preferences each time, so canRun can change between calls, for example
     * when the stored token becomes empty.
     */
    private val canRun: Boolean
        get() = hasToken && isConfigEnabled

    override fun initialize(application: Application?, activity: Class<*>?) {
        try {
            synchronized(stateLock) {
                if (!isInitialized) {
                    // Nothing is recorded here, so a later initialize call retries once the
                    // conditions hold.
                    if (!canRun) {
                        return
                    }

                    insider.init(this.application, secureApiKeyProvider.getInsiderKey())
                    Insider.Instance.startTrackingGeofence()
                    isInitialized = true

                    // Replays a login queued by insiderLogin before the SDK was ready.
                    // flushPendingLogin takes stateLock again, and because synchronized is
                    // reentrant the nested lock does not deadlock.
                    flushPendingLogin()
                } else {
                    flushPendingLogin()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Insider initialize failed")
        }
    }

    override fun insiderLogin(integrationId: String?) {
        synchronized(stateLock) {
            // Stored first, so a call that arrives before initialization, or while the SDK is
            // disabled, is remembered for flushPendingLogin.
            pendingIntegrationId = integrationId

            if (!isInitialized) {
                return
            }

            if (!canRun) {
                return
            }

            performLogin(integrationId)
            // Cleared only after performLogin returns; if it throws, the ID stays pending.
            pendingIntegrationId = null
        }
    }

    private fun flushPendingLogin() {
        synchronized(stateLock) {
            val pending = pendingIntegrationId ?: return

            if (!canRun) {
                return
            }

            performLogin(pending)
            pendingIntegrationId = null
        }
    }

    private fun performLogin(integrationId: String?) {
            identifiers.addUserID(integrationId)
        insider.getCurrentUser().login(identifiers)
    }

    override fun insiderLogout() {
        synchronized(stateLock) {
            // Always clear pending state to prevent later login
            pendingIntegrationId = null

            if (!isInitialized) {
                return
            }

            // Logout regardless of SDK config
            Insider.Instance.getCurrentUser()?.logout()
        }
    }

    override fun insiderTrackEvent(
        type: String,
        eventProperties: Map<String, Any>?
    ) {

        if (!isInitialized) {
            return
        }

        if (!canRun) {
            return
        }

        val eventName = type.lowercase()
            val event = insider.tagEvent(eventName)

            eventProperties?.forEach {
                // Each entry goes through addParam, which lowercases the key and drops any value
                // that is not an Int, String, Boolean or Double.
                event.addParam(Pair(it.key, it.value))
            }
            event.build()

    }

    override fun insiderFCMNotification(
        remoteMessage: RemoteMessage
    ) {
        if (!canRun) {
            return
        }

        if (!isInitialized) {
            // Tries a lazy initialize so that a push arriving before startup initialization can
            // still be handled. If the SDK is still not initialized, the message is dropped.
            initialize()
            if (!isInitialized) {
                return
            }
        }
        insider.handleFCMNotification(applicationContext, remoteMessage)
    }

    private fun InsiderEvent.addParam(parameter: Pair<String, Any?>) {
        // For example, ("Amount", 12.5) becomes key "amount" via addParameterWithDouble, while a
        // Long or Float value hits else and is skipped. Locale.ENGLISH keeps the lowercasing
        // independent of the device locale.
        when (parameter.second) {
            is Int -> {
                val key = parameter.first.lowercase(Locale.ENGLISH)
                this.addParameterWithInt(key, parameter.second as Int)
            }

            is String -> {
                val key = parameter.first.lowercase(Locale.ENGLISH)
                this.addParameterWithString(key, parameter.second as String)
            }

            is Boolean -> {
                val key = parameter.first.lowercase(Locale.ENGLISH)
                this.addParameterWithBoolean(key, parameter.second as Boolean)
            }

            is Double -> {
                val key = parameter.first.lowercase(Locale.ENGLISH)
                this.addParameterWithDouble(key, parameter.second as Double)
            }

            else -> Unit
        }
    }
}
