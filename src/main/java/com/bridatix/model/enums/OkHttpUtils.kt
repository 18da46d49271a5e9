/*
 * Cancels the client's queued and running calls whose request tag equals NETWORK_REQUEST_TAG,
 * leaving all other calls alone.
 */
package com.bridatix.model.enums

import okhttp3.OkHttpClient

class OkHttpUtils(private val client: OkHttpClient) {

    companion object {
        /**
         * Compared by equals against each request's tag, so a request must carry this same string
         * to be cancelled.
         */
        val NETWORK_REQUEST_TAG: Any = "martiNetworkRequest"
    }

    fun clearQue() {
        for (call in client.dispatcher.queuedCalls()) {
            if (NETWORK_REQUEST_TAG == call.request().tag()) {
                call.cancel()
            }
        }
        for (call in client.dispatcher.runningCalls()) {
            if (NETWORK_REQUEST_TAG == call.request().tag()) {
                call.cancel()
            }
        }
    }
}
