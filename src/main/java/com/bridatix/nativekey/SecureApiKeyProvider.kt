/*
 * Gives injected callers one accessor per value. Each accessor forwards straight to the Release
 * variant in NativeKeyProvider, so Debug and Staging values are never reached through this class.
 * The class holds no state, and every call goes into native code again.
 */
package com.bridatix.nativekey

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecureApiKeyProvider @Inject constructor() {

    fun getNewRelicKey(): String {
        return NativeKeyProvider.getNewrelicApiKeyRelease()
    }

    fun getAdjustToken(): String {
        return NativeKeyProvider.getAdjustAppTokenRelease()
    }

    fun getMapsKey(): String {
        return NativeKeyProvider.getMapsApiKeyRelease()
    }

    fun getInsiderKey(): String {
        return NativeKeyProvider.getInsiderApiKeyRelease()
    }

    fun getMixpanelTokenKey(): String {
        return NativeKeyProvider.getMixpanelTokenRelease()
    }

    fun getMixpanelApiKey(): String {
        return NativeKeyProvider.getMixpanelApiKeyRelease()
    }

    fun getMasterpassUrl(): String {
        return NativeKeyProvider.getMasterpassUrlRelease()
    }

    fun getMasterpassMerchantId(): String {
        return NativeKeyProvider.getMasterpassMerchantIdRelease()
    }

    fun getMasterpassTerminalGroupId(): String {
        return NativeKeyProvider.getMasterpassTerminalGroupIdRelease()
    }

    fun getDengageIntegrationKey(): String {
        return NativeKeyProvider.getDengageIntegrationReleaseKey()
    }

    fun getYolbilSdkKey(): String {
        return NativeKeyProvider.getYolbilSdkReleaseKey()
    }

    fun getYolbilUrlKey(): String {
        return NativeKeyProvider.getYolbilUrlReleaseKey()
    }

    /**
     * Forwards to the one getter that has no Debug or Release form, so it returns the same value
     * in every build.
     */
    fun getAesCourierKey(): String {
        return NativeKeyProvider.getAesCourierKey()
    }
}
