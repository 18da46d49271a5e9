/*
 * Collects HTTP header names as compile-time constants, so each exact header name is written once
 * and inlined wherever a request is built.
 */
package com.bridatix.domain.api

object NetworkConstants {
    const val HEADER_TIME_ZONE = "timezone"
    const val HEADER_USER_TYPE = "X-USER-TYPE"
    const val HEADER_ACCESS_TOKEN = "X-ACCESS-TOKEN"
    const val HEADER_INTEGRATIONID = "INTEGRATIONID"
    const val HEADER_USER_AGENT = "User-Agent"
    const val HEADER_MARTI_API_VERSION = "X-MARTI-API-VERSIONS"
    const val HEADER_REQUEST_ID = "X-REQUEST-ID"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"


}
