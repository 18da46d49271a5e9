/*
 * Exposes string values held in the native library as JNI functions, grouped by service into
 * Debug, Release and, for some groups, Staging variants. The library is loaded once, when the
 * object is first used, so every getter depends on that load succeeding.
 */
package com.bridatix.nativekey

object NativeKeyProvider {

    init {
        // Runs on first access to the object; if the library can't be found or linked,
        // System.loadLibrary throws UnsatisfiedLinkError and the object can't be initialised.
        System.loadLibrary("native-lib")
    }

    /**
     * Each external function is implemented in the loaded library, and its value can't be seen
     * from Kotlin.
     */
    external fun getNewrelicApiKeyDebug(): String
    external fun getNewrelicApiKeyRelease(): String
    external fun getNewrelicApiKeyStaging(): String

    external fun getAdjustAppTokenDebug(): String
    external fun getAdjustAppTokenRelease(): String
    external fun getAdjustAppTokenStaging(): String

    external fun getMapsApiKeyDebug(): String
    external fun getMapsApiKeyRelease(): String
    external fun getMapsApiKeyStaging(): String

    external fun getInsiderApiKeyDebug(): String
    external fun getInsiderApiKeyRelease(): String
    external fun getInsiderApiKeyStaging(): String

    /**
     * This group has no Staging variant, unlike the groups above it.
     */
    external fun getMixpanelTokenDebug(): String
    external fun getMixpanelTokenRelease(): String

    external fun getMixpanelApiKeyDebug(): String
    external fun getMixpanelApiKeyRelease(): String

    external fun getMasterpassUrlDebug(): String
    external fun getMasterpassUrlRelease(): String
    external fun getMasterpassUrlStaging(): String

    external fun getMasterpassMerchantIdDebug(): String
    external fun getMasterpassMerchantIdRelease(): String
    external fun getMasterpassMerchantIdStaging(): String

    external fun getMasterpassTerminalGroupIdDebug(): String
    external fun getMasterpassTerminalGroupIdRelease(): String
    external fun getMasterpassTerminalGroupIdStaging(): String

    external fun getDengageIntegrationDebugKey(): String
    external fun getDengageIntegrationReleaseKey(): String

    external fun getYolbilSdkDebugKey(): String
    external fun getYolbilSdkReleaseKey(): String

    external fun getYolbilUrlDebugKey(): String
    external fun getYolbilUrlReleaseKey(): String

    /**
     * The only getter with no build-type variant.
     */
    external fun getAesCourierKey(): String
}
