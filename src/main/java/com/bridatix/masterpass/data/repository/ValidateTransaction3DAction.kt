/*
 * Passes the web view and callback to the repository's Masterpass services for 3D transaction
 * validation; the outcome arrives through the callback.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.attributes.MasterPassWebView

class ValidateTransaction3DAction(
    private val impl: MasterpassRepositoryImpl,
    private val webView: MasterPassWebView,
    private val callback: ValidateTransaction3DCallback
) {
    suspend fun execute() {
        impl.getMasterPassServices().validateTransaction3D(webView, callback)
    }
}
