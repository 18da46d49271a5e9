package com.bridatix.network.utils

object NetworkConstants {
    const val ANDROID = "And"

    const val HEADER_MARTI_API_VERSION = "X-MARTI-API-VERSIONS"
    const val HEADER_ACCESS_TOKEN = "X-ACCESS-TOKEN"
    const val HEADER_USER_AGENT = "User-Agent"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val HEADER_USER_TYPE = "X-USER-TYPE"
    const val HEADER_TIME_ZONE = "timezone"
    const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
    const val HEADER_DOMAIN_ID = "domain-id"
    const val HEADER_INTEGRATIONID = "INTEGRATIONID"
    const val HEADER_ADVERTISING_ID = "X-DEVICE-IDFA"
    const val HEADER_NOTIFICATION_TOKEN = "oneSignalId"
    const val HEADER_ANDROID_ID = "vendor-id"
    const val HEADER_REQUEST_ID = "X-REQUEST-ID"
    const val HEADER_ADJUST_ID = "X-Device-Adjust-ID"
    const val HEADER_FIREBASE_APP_INSTANCE_ID = "x-firebase-app-instance-id"
    const val PLATFORM = "platform"
    const val USER_TYPE = "user-type"
    /**
     * Plain Int, unlike the String header values around it.
     */
    const val TIME_ZONE = 3
    const val TAG_PRICE_TEST_OPTION = "x-price-segmentation-variant"


    /**
     * Matched by whole-string equality in isAuthFree, so an entry must equal the compared url
     * exactly.
     */
    val AUTH_FREE_ENDPOINTS = listOf(
        "/app/getConfig",
        "/settings/updateOneSignalId",
        "passengerConfig.json",
        "prod-poKeys-passenger-android-tr-new.json",
        "prod-poKeys-passenger-android-en-new.json",
        "/agreements",
        "/agreements/sign",
        "/settings/getMyProfile",
        "/customer/signin",
        "/customer/validatePhone"
    )

    /**
     * Returns the negation of list membership: a listed url gives false.
     */
    fun isAuthFree(url:String):Boolean {
        return !AUTH_FREE_ENDPOINTS.contains(url)
    }
}
