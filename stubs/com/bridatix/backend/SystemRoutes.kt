// Stand-in for the app's backends (see BackendStandIn.kt): what the jobs the system starts reach (push, the
// live connection), and the images the app shows from the image host.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.success
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal fun BackendStandIn.systemRoutes() {
    // The pop-up the home asks for (at its start, and after a push that names one): a balance a friend sent, once.
    route("POST", "$RIDER/customer/hasPopup") { call ->
        val sent = call.token?.let { state.receivedBalances.remove(it) }
        success(
            mapOf(
                "status" to (sent != null),
                "type" to 0,
                "aditionalData" to sent?.let { mapOf("amount" to it.first, "senderName" to it.second) },
            )
        )
    }

    // A country's flag (the country list's images): a plain placeholder, one solid colour each country code.
    route("GET", "/flags/{code}.png") { call ->
        val flag = BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB)
        flag.createGraphics().apply { color = Color(call.params.getValue("code").hashCode() and 0xFFFFFF); fillRect(0, 0, 24, 16); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(flag, "png", it) }.toByteArray()
        MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
    }
}
