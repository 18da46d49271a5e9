package com.bridatix.domain.legacyapi

import android.os.Looper
import com.bridatix.common.R
import com.bridatix.common.data.CommonLocalData
import com.google.gson.JsonObject
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The legacy client's retry on timeout: a server that never answers ends in the time-out message. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    @Test
    fun `a request whose server keeps timing out is retried once, then reports the time-out`() {
        val context = RuntimeEnvironment.getApplication()
        CommonLocalData.init(context)
        ServerSocket(0, 50, InetAddress.getByName("localhost")).use { server ->
            // Takes each connection and never answers it.
            val held = mutableListOf<Socket>()
            Thread { runCatching { while (true) server.accept().let { synchronized(held) { held += it } } } }.apply { isDaemon = true }.start()
            val errors = mutableListOf<String>()
            ApiClient.with(context).setBaseUrl("http://localhost:${server.localPort}").setEndPoint("/status")
                .setTimeOut(300)
                .callRequest(object : NetworkResponse {
                    override fun onSuccess(response: JsonObject?) {}
                    override fun onError(error: String) = synchronized(errors) { errors += error }
                })
            val deadline = System.currentTimeMillis() + 10_000
            while (synchronized(errors) { errors.isEmpty() } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals(listOf(context.getString(R.string.CONNECTION_TIME_OUT)), synchronized(errors) { errors.toList() })
            assertEquals(2, synchronized(held) { held.size })
        }
    }
}
