/*
 * Navigation types, each paired with a string; both trip-history entries share the same string.
 */
package com.bridatix.chatbot.domain

enum class ChatBotNavigateType(val type: String) {
    DISPATCH("Dispatch"),
    TRIP("Trip"),
    RIDER("Ride"),
    MM("MM"),
    TRIP_HISTORY_TAG("Trip History Detail"),
    TRIP_HISTORY_MM("Trip History Detail"),
}
