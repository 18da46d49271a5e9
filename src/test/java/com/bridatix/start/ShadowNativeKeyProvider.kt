package com.bridatix.start

import com.bridatix.nativekey.NativeKeyProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's side of the app's JNI key provider, whose native library (libnative-lib) is absent here:
 * every key the app reads through SecureApiKeyProvider is empty, so the SDK setups run without one and
 * the hidden values stay hidden. Robolectric instruments the class (robolectric.properties), which also
 * turns its System.loadLibrary into a no-op.
 */
@Implements(NativeKeyProvider::class)
class ShadowNativeKeyProvider {
    @Implementation fun getNewrelicApiKeyRelease() = ""
    @Implementation fun getAdjustAppTokenRelease() = ""
    @Implementation fun getMapsApiKeyRelease() = ""
    @Implementation fun getInsiderApiKeyRelease() = ""
    @Implementation fun getMixpanelTokenRelease() = ""
    @Implementation fun getMixpanelApiKeyRelease() = ""
    @Implementation fun getMasterpassUrlRelease() = ""
    @Implementation fun getMasterpassMerchantIdRelease() = ""
    @Implementation fun getMasterpassTerminalGroupIdRelease() = ""
    @Implementation fun getDengageIntegrationReleaseKey() = ""
    @Implementation fun getYolbilSdkReleaseKey() = ""
    @Implementation fun getYolbilUrlReleaseKey() = ""
    @Implementation fun getAesCourierKey() = ""
}
