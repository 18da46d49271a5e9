// Stand-in for the app's backends (see BackendStandIn.kt): what the activities screen asks for beside the trip lists
// of SupportRoutes.kt, and a ride's detail and invoice.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import com.google.android.gms.maps.model.LatLng
import java.util.Base64
import java.util.Locale

internal fun BackendStandIn.historyRoutes() {
    // The CO2 the rider's ended rental rides saved against the same way by car, and the trees that this month's saving
    // stands for.
    route("POST", "$RIDER/history/getEcoSummary") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val rides = state.endedRides[token].orEmpty()
        val month = Rental.time(System.currentTimeMillis()).take(7)
        val monthKg = rides.filter { it.end.startsWith(month) }.sumOf { it.co2Kg() }
        success(mapOf("totalCooSavingsKg" to Math.round(rides.sumOf { it.co2Kg() } * 100) / 100.0, "monthlyTreeSavings" to (monthKg / TREE_KG_A_MONTH).toInt()))
    }

    // One ended ride of the rider: its vehicle, times, places, price, how it was paid (the rider's card, else the
    // wallet), the CO2 it saved and its invoice, ready as a PDF.
    route("POST", "$RIDER/history/detail") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val ended = state.endedRides[token].orEmpty().firstOrNull { it.ride.id == call.body.get("rideId")?.asInt }
            ?: return@route failure("INVALID_RIDE")
        val card = state.wallet(token)?.card
        success(
            mapOf(
                "scooter" to mapOf("code" to ended.ride.vehicle.code, "vehicleType" to ended.ride.vehicle.type),
                "ride" to mapOf(
                    "id" to ended.ride.id, "startTime" to ended.ride.start, "endTime" to ended.end, "price" to ended.price,
                    "distance" to ended.meters(), "duration" to ended.minutes, "vehicleType" to ended.ride.vehicle.type.toString(),
                    "startLocation" to state.placeName(ended.from), "endLocation" to state.placeName(ended.to),
                ),
                "payment" to mapOf(
                    "paymentType" to if (card != null) 0 else 2, "paymentMethod" to card?.let { "${it.name} **** ${it.last4}" }.orEmpty(),
                    "ridePrice" to ended.price, "totalPrice" to ended.price, "charged" to ended.price, "refId" to ended.refId(),
                ),
                "ecoSummary" to mapOf("cooSavingsKg" to Math.round(ended.co2Kg() * 100) / 100.0),
                "invoice" to mapOf("refId" to ended.refId(), "pdfReady" to true),
            )
        )
    }

    // The invoice of the rider's ended ride with that reference: a one-page PDF with its vehicle, places, times and price.
    route("POST", "$RIDER/invoice/getDocumentData") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val ended = state.endedRides[token].orEmpty().firstOrNull { it.refId() == call.body.get("refId")?.asString }
            ?: return@route failure("INVOICE_NOT_FOUND")
        val lines = listOf(
            "Invoice ${ended.refId()}", "Vehicle: ${ended.ride.vehicle.code}",
            "From: ${state.placeName(ended.from)}, ${ended.ride.start.take(16).replace('T', ' ')}",
            "To: ${state.placeName(ended.to)}, ${ended.end.take(16).replace('T', ' ')}",
            "Total: %.2f TRY".format(Locale.ROOT, ended.price),
        )
        success(
            mapOf(
                "refId" to ended.refId(), "fileName" to "${ended.refId()}.pdf", "contentType" to "application/pdf",
                "base64" to Base64.getEncoder().encodeToString(pdf(lines)),
            )
        )
    }
}

/** The reference of a ride's invoice. */
private fun EndedRide.refId() = "RIDE-${ride.id}"

/** The name of the ride place within 300 m of [place], else its latitude and longitude. */
private fun BackendState.placeName(place: LatLng) =
    ridePlaces.firstOrNull { distanceKm(it.lat, it.lon, place.latitude, place.longitude) < 0.3 }?.title
        ?: "%.4f, %.4f".format(Locale.ROOT, place.latitude, place.longitude)

/** A one-page PDF that writes [lines] in Helvetica, one under the other (characters outside Latin-1 as '?'). */
private fun pdf(lines: List<String>): ByteArray {
    val text = lines.joinToString(" T* ") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj" }
    val content = "BT /F1 12 Tf 16 TL 50 800 Td $text ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${content.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$content\nendstream",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** A car gives off 0.12 kg of CO2 a kilometre; a ride that replaced one saved that. */
private fun EndedRide.co2Kg() = meters() / 1000.0 * 0.12

/** What one tree takes up in a month: 22 kg a year. */
private const val TREE_KG_A_MONTH = 22.0 / 12
