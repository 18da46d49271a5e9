/*
 * Converts socket messages between JSON and SocketCommand types for Gson. For incoming JSON, the
 * integer "command" field is resolved through SocketCommandEnums.fromCommand. Events without a
 * payload map to a shared Trip, Chat or Payment object, and every other event is passed back to
 * the Gson context to fill the matching class from the same JSON object. For outgoing commands,
 * the context serializes the command's own fields, and the adapter then adds src.command under
 * "command", so both directions use the same field.
 */
package com.bridatix.network.socket.domain.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bridatix.network.socket.domain.entity.Chat
import com.bridatix.network.socket.domain.entity.Payment
import com.bridatix.network.socket.domain.entity.SocketCommand
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.util.SocketCommandEnums

import java.lang.reflect.Type

class SocketCommandAdapter :
    JsonDeserializer<SocketCommand.Incoming>,
    JsonSerializer<SocketCommand.Outgoing> {

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): SocketCommand.Incoming? {
        // A null element gives null. A non-object element, such as an array, makes asJsonObject
        // throw.
        val jsonObject: JsonObject = json?.asJsonObject ?: return null
        // A missing "command" key gives null here, which is passed on to fromCommand. A value Gson
        // cannot read as an int makes asInt throw instead.
        val command = jsonObject["command"]?.asInt
        // Each delegated branch passes the whole object, including "command", to the target class.
        // When context is null, those branches return null while the fixed-object branches still
        // succeed. For example, BookingApproved still yields Trip.BookingApproved, but ChatInfo
        // yields null.
        return when (SocketCommandEnums.fromCommand(command)) {
            SocketCommandEnums.ChatInfo -> {
                context?.deserialize(jsonObject, Chat.Info::class.java)
            }

            SocketCommandEnums.MessageSent -> {
                context?.deserialize(jsonObject, Chat.MessageSent::class.java)
            }

            SocketCommandEnums.NewMessage -> {
                context?.deserialize(jsonObject, Chat.NewMessage::class.java)
            }

            // Events without a payload return the shared object and ignore any other fields in the
            // message.
            SocketCommandEnums.BookingApproved -> {
                Trip.BookingApproved
            }

            SocketCommandEnums.BookingCancel -> {
                context?.deserialize(jsonObject, Trip.BookingCancel::class.java)
            }

            SocketCommandEnums.NoAvailableDriver -> {
                Trip.NoAvailableDriver
            }

            SocketCommandEnums.DriverLocationUpdate -> {
                context?.deserialize(jsonObject, Trip.DriverLocationUpdate::class.java)
            }

            SocketCommandEnums.StartTrip -> {
                Trip.TripStart
            }

            SocketCommandEnums.CompleteTrip -> {
                context?.deserialize(jsonObject, Trip.Complete::class.java)
            }

            SocketCommandEnums.PassengerInfo -> {
                context?.deserialize(jsonObject, Trip.PassengerInfo::class.java)
            }

            SocketCommandEnums.FareApprovalRequired -> {
                context?.deserialize(jsonObject, Payment.FareApprovalRequired::class.java)
            }

            SocketCommandEnums.DriverWaitingForPickUp -> {
                Trip.DriverWaitingForPickUp
            }

            SocketCommandEnums.TripLocationUpdate -> {
                context?.deserialize(jsonObject, Trip.TripLocationUpdate::class.java)
            }

            SocketCommandEnums.TripLocationUpdateLatLon -> {
                context?.deserialize(jsonObject, Trip.TripLocationUpdateLatLon::class.java)
            }

            SocketCommandEnums.CheckFraud -> {
                Trip.CheckFraud
            }

            SocketCommandEnums.ReBookingCreated -> {
                Trip.ReBookingCreated
            }

            SocketCommandEnums.ReBookingStarted -> {
                Trip.ReBookingStarted
            }

            SocketCommandEnums.RebookingCancelled -> {
                Trip.ReBookingCancelled
            }

            SocketCommandEnums.PaymentFail -> {
                context?.deserialize(jsonObject, Payment.PaymentFail::class.java)
            }

            SocketCommandEnums.PaymentInProgress -> {
                Payment.PaymentInProgress
            }

            SocketCommandEnums.NonInstructionBasedPaymentRequired -> {
                context?.deserialize(
                    jsonObject,
                    Payment.NonInstructionBasedPaymentRequired::class.java
                )
            }

            SocketCommandEnums.ChatCompleted -> {
                Chat.Completed
            }

            SocketCommandEnums.MessageRead -> {
                Chat.MessageRead
            }

            SocketCommandEnums.TypingStarted -> Chat.TypingStarted
            SocketCommandEnums.TypingEnded -> Chat.TypingEnded

            // An unresolved command and any constant without a branch both produce null, so Gson
            // returns null for that message.
            null -> null
            else -> null
        }
    }

    override fun serialize(
        src: SocketCommand.Outgoing?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement? = src?.let {
        // The command is serialized by its runtime class. If that class does not serialize to a
        // JSON object, asJsonObject throws. addProperty replaces any "command" field the class
        // wrote itself, so src.command always wins.
        val jsonElement = context?.serialize(it)?.asJsonObject
        jsonElement?.addProperty("command", src.command)
        jsonElement
    }
}
