/*
 * Lists the approved app stores by installer package name and looks stores up by that package
 * name.
 */
package com.bridatix.storesecurity.domain

enum class AppStore(val installerPackage: String, val displayName: String) {
    GOOGLE_PLAY("com.android.vending", "Google Play Store"),
    HUAWEI("com.huawei.appmarket", "Huawei AppGallery"),
    SAMSUNG("com.sec.android.app.samsungapps", "Samsung Galaxy Store"),
    AMAZON("com.amazon.venezia", "Amazon Appstore");

    companion object {
        /**
         * Keyed by installer package. Each entry's package is distinct, so associateBy drops no
         * store.
         */
        private val installerMap = entries.associateBy { it.installerPackage }

        /**
         * Returns null both for an unknown package and for a null installer.
         */
        fun fromInstaller(installer: String?): AppStore? = installerMap[installer]
        /**
         * A null installer is never a key, so it counts as not approved.
         */
        fun isApproved(installer: String?): Boolean = installer in installerMap
        fun approvedInstallers(): Set<String> = installerMap.keys
    }
}
