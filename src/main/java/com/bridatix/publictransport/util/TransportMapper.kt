/*
 * Turns a transport route response into display models: route cards, line chips and step-by-step
 * itineraries. A leg (path entry) counts as walking when its routeId equals "walking" in any
 * letter case, and as transit otherwise. A walking leg becomes one walk chip holding its minutes,
 * and a transit leg becomes one chip per line id with the icon shown only on the first. Times are
 * epoch milliseconds, turned into whole minutes with TimeUnit or into HH:mm text. toUiModels
 * builds full cards, toRouteLineUiModels builds only the chips, and toStepItems builds the
 * itinerary; none of them keeps state between calls.
 */
package com.bridatix.publictransport.util

import android.content.Context

import com.bridatix.base.basepackage.domain.entitiy.model.AlternativeLineUiModel
import com.bridatix.base.basepackage.domain.entitiy.model.PublicTransportRouteUiModel
import com.bridatix.base.basepackage.domain.entitiy.model.RouteLineUiModel
import com.bridatix.base.basepackage.domain.entitiy.response.Route
import com.bridatix.base.basepackage.domain.entitiy.response.TransportRouteResponse
import com.bridatix.base.basepackage.domain.entitiy.type.LineType
import com.bridatix.base.utils.toHourMinuteFormat
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.toLineType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Builds one card per route, in response order. The card id is the route's position in the list,
 * so ids are unique only within one response. The context is used only to format the duration
 * text.
 */
fun TransportRouteResponse.toUiModels(context: Context): List<PublicTransportRouteUiModel> {
    // Formats in the device's default locale and time zone, and one formatter is shared by every
    // route in this call.
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

    return this.routes.mapIndexed { index, route ->
        val pathList = route.path
        val firstPath = pathList.firstOrNull()
        val lastPath = pathList.lastOrNull()

        // With no legs the duration falls back to 0, and both ends of the time range show "-".
        val totalDurationMinutes = if (firstPath != null && lastPath != null) {
            // Spans from the first leg's departure to the last leg's arrival, so waits between
            // legs count; e.g. 08:00 to 08:47 gives 47, with leftover seconds dropped by
            // toMinutes.
            TimeUnit.MILLISECONDS.toMinutes(lastPath.arrivalTime - firstPath.departureTime).toInt()
        } else {
            0
        }

        val lineSegments = pathList.flatMap { path ->
            if (path.routeId.equals("walking", ignoreCase = true)) {
                // Clamped twice: a negative span becomes 0, and any walk under a minute shows as
                // 1; e.g. 30 s gives 0 and then 1, and 150 s gives 2.
                val duration = TimeUnit.MILLISECONDS
                    .toMinutes((path.arrivalTime - path.departureTime).coerceAtLeast(0)).coerceAtLeast(1)

                listOf(
                    RouteLineUiModel(
                        name = duration.toString(),
                        type = LineType.WALK,
                        showIcon = true
                    )
                )
            } else {
                // A leg with no type is shown as a bus.
                val lineType = path.type?.toLineType() ?: LineType.BUS
                // The main line id comes first, followed by the alternates. If lineId is null, the
                // first alternate takes the icon.
                val allLineIds = listOfNotNull(path.lineId) + (path.alternateLineId ?: emptyList())

                allLineIds.mapIndexed { i, id ->
                    RouteLineUiModel(
                        name = id,
                        type = lineType,
                        showIcon = i == 0
                    )
                }
            }
        }

        val startTime = firstPath?.let { sdf.format(Date(it.departureTime)) } ?: "-"
        val endTime = lastPath?.let { sdf.format(Date(it.arrivalTime)) } ?: "-"
        val durationText = totalDurationMinutes.toHourMinuteFormat(context)
        val price = route.totalFee.toTurkishLiraPrice()

        // The description is the boarding time followed by the boarding stop text. Either part is
        // left out when its data is missing, so the result may be empty.
        val desc = buildString {
            // The boarding leg is the first leg that is not "walking" and has at least one
            // stop. This check ignores letter case.
            val boardingStep = pathList.firstOrNull { !it.routeId.equals("walking", ignoreCase = true) && !it.stops.isNullOrEmpty() }

            // The formatted time fills a localized template, and a trailing space separates it
            // from the stop text.
            if (boardingStep != null) {
                append(
                    PoKeys.withArgs(
                        PoKeyProperties.publicTransportTime.toString(),
                        sdf.format(Date(boardingStep.departureTime))
                    ) + " "
                )
            }

            // A blank or missing first stop name drops the stop part but keeps the time.
            val stopName = boardingStep?.stops?.firstOrNull()?.stopName?.takeIf { it.isNotBlank() }
            stopName?.let {
                append(PoKeys.withArgs(PoKeyProperties.publicTransportSelectRouteCardDetail.toString(), it))
            }
        }

        PublicTransportRouteUiModel(
            id = index.toString(),
            timeRange = "$startTime - $endTime",
            duration = durationText,
            price = price,
            description = desc,
            lines = lineSegments
        )
    }
}
/**
 * Builds the same chips as toUiModels does for a single route, without times, price or
 * description.
 */
fun Route.toRouteLineUiModels(): List<RouteLineUiModel> {
    return path.flatMap { path ->
        when {
            path.routeId.equals("walking", true) -> {
                // Integer division gives the same whole minutes as TimeUnit.toMinutes for
                // non-negative spans, and the result is then raised to at least 1.
                val durationMin = ((path.arrivalTime - path.departureTime).coerceAtLeast(0) / 1000 / 60)
                listOf(
                    RouteLineUiModel(
                        name = durationMin.coerceAtLeast(1).toString(),
                        type = LineType.WALK,
                        showIcon = true
                    )
                )
            }

            else -> {
                val type = path.type?.toLineType() ?: LineType.BUS
                val allIds = listOfNotNull(path.lineId) + (path.alternateLineId ?: emptyList())
                allIds.mapIndexed { i, id ->
                    RouteLineUiModel(
                        name = id,
                        type = type,
                        showIcon = i == 0
                    )
                }
            }
        }
    }
}
/**
 * Produces the itinerary in leg order. A walk leg yields one WalkStep, and a transit leg yields an
 * optional boarding stop, a line step and an optional arrival stop. A TransferStep goes only
 * between two transit legs that follow each other directly; a walk leg between them means no
 * TransferStep is added.
 */
fun Route.toStepItems(): List<StepItem> {
    val list = mutableListOf<StepItem>()
    // Tracks whether the leg just handled was transit. It starts false, so the first leg never
    // gets a transfer before it.
    var previousWasNonWalk = false

    for (path in this.path) {
        val isWalk = path.routeId.equals("walking", true)

        if (!isWalk && previousWasNonWalk) {
            list.add(StepItem.TransferStep)
        }
        if (isWalk) {
            val minutes = TimeUnit.MILLISECONDS
                .toMinutes((path.arrivalTime - path.departureTime).coerceAtLeast(0))
                .coerceAtLeast(1)
            list.add(
                StepItem.WalkStep(
                    durationInMinutes = minutes.toInt(),
                    distanceInMeters = path.walkDistance
                )
            )
        } else {
            // Added only when the first stop exists and has a non-null name.
            path.stops?.firstOrNull()?.stopName?.let { stopName ->
                val lineType = path.type?.toLineType() ?: LineType.BUS
                list.add(StepItem.TransitStopStep(stopName = stopName, type = lineType))
            }

            val type = path.type?.toLineType() ?: LineType.BUS
            val altLines = path.alternateLineId?.map {
                AlternativeLineUiModel(
                    name = it,
                    type = type
                )
            } ?: emptyList()

            val now = System.currentTimeMillis()
            // Measured against the device clock at the moment of the call, so the value goes stale
            // as time passes. A departure already in the past gives 0.
            val boardingMinutes = TimeUnit.MILLISECONDS.toMinutes((path.departureTime - now).coerceAtLeast(0)).toInt()
            val durationMinutes = TimeUnit.MILLISECONDS.toMinutes((path.arrivalTime - path.departureTime).coerceAtLeast(0)).toInt()

            // stopCount counts the stops after boarding, e.g. 5 stops give 4, and a null stop list
            // gives 0. A missing line id or line name becomes an empty string.
            list.add(
                StepItem.TransitLineStep(
                    lineId = path.lineId ?: "",
                    direction = path.lineName ?: "",
                    departureTime = path.departureTime,
                    minutesUntilDeparture = boardingMinutes,
                    alternatives = altLines,
                    stopCount = (path.stops?.size ?: 1) - 1,
                    durationMinutes = durationMinutes,
                    type = type,
                    showIcon = true
                )
            )
            // The arrival step is skipped when there are no stops, and a missing last stop name
            // becomes an empty string.
            path.stops?.lastOrNull()?.let {
                list.add(StepItem.ArrivalStopStep(stopName = it.stopName ?: "", arrivalTime = path.arrivalTime))
            }
        }

        previousWasNonWalk = !isWalk
    }

    return list
}
