/*
 * Models the numeric-coded commands exchanged over a socket, each carried as a JSON object with an
 * integer "command" field. Commands split into Outgoing ones the client sends and Incoming ones it
 * receives. Each Outgoing type fixes its code through the base constructor and is written by
 * OutgoingSerializer. IncomingDeserializer reads the code first and then picks the Trip or Chat
 * type to build. Both adapters are Gson hooks and act only once registered with a Gson instance.
 */
package com.bridatix.model.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bridatix.model.passengermodels.DriverLocationUpdateModel
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.passengermodels.ResearchingModel
import com.bridatix.model.passengermodels.TripSummaryModel
import java.lang.reflect.Type

sealed interface SocketCommand {

    /**
     * The private constructor lets only the nested subclasses assign a code. Gson writes the
     * inherited command field next to each subclass's own fields, so GetChatInfo(7) gives command
     * 20 and lastMessageId 7.
     */
    sealed class Outgoing private constructor(val command: Int) : SocketCommand {

        object GetPassengerInfo : Outgoing(11)

        data class GetChatInfo(val lastMessageId: Int? = null) : Outgoing(20)

        companion object {
            object OutgoingSerializer : JsonSerializer<Outgoing> {
                override fun serialize(
                    src: Outgoing?,
                    typeOfSrc: Type?,
                    context: JsonSerializationContext?,
                ): JsonElement? {
                    // Each branch hands the value back to the context with its concrete class, so
                    // Gson looks up the adapter for that class rather than for Outgoing. Because
                    // the when is exhaustive over the sealed type, a new Outgoing subclass will
                    // not compile without a branch here.
                    return when (src) {
                        is GetPassengerInfo -> context?.serialize(src, GetPassengerInfo::class.java)
                        is GetChatInfo -> context?.serialize(src, GetChatInfo::class.java)
                        is SendMessage -> context?.serialize(src, SendMessage::class.java)
                        is ReadAll -> context?.serialize(src, ReadAll::class.java)
                        is ReportMessage -> context?.serialize(src, ReportMessage::class.java)
                        is TypingStart -> context?.serialize(src, TypingStart::class.java)
                        is TypingEnd -> context?.serialize(src, TypingEnd::class.java)
                        null -> context?.serialize(src, null)
                    }
                }

            }
        }

        data class SendMessage(val message: String, val temporaryId: String?) :
            Outgoing(21)

        object ReadAll : Outgoing(22)

        data class ReportMessage(val messageId: Int) :
            Outgoing(23)

        object TypingStart : Outgoing(24)

        object TypingEnd : Outgoing(25)
    }

    sealed interface Incoming : SocketCommand {

        companion object {
            object IncomingDeserializer : JsonDeserializer<Incoming> {

                override fun deserialize(
                    json: JsonElement?,
                    typeOfT: Type?,
                    context: JsonDeserializationContext?,
                ): Incoming? {
                    // A JSON null or absent element yields null, while a non-object element makes
                    // asJsonObject throw.
                    val msg = json?.asJsonObject ?: return null
                    // A missing command field gives null, which falls through to the else branch.
                    val command = msg["command"]?.asInt
                    // Maps the numeric socket command code to its incoming command type
                    return when (command) {
                        // Codes without a payload map straight to singleton objects. The others
                        // re-read the whole message, so their data property comes from its "data"
                        // key, e.g. {"command":5,"data":{...}} becomes DriverLocationUpdate.
                        // Unknown codes return null.
                        1 -> Trip.NoAvailableDriver
                        2 -> Trip.BookingApproved
                        3 -> context?.deserialize(json, Trip.BookingCancel::class.java)
                        4 -> Trip.Start
                        5 -> context?.deserialize(json, Trip.DriverLocationUpdate::class.java)
                        6 -> context?.deserialize(json, Trip.Complete::class.java)
                        7 -> Trip.DriverWaitingForPickUp
                        8 -> context?.deserialize(json, Trip.Info::class.java)
                        40 -> context?.deserialize(json, Chat.Info::class.java)
                        41 -> context?.deserialize(json, Chat.MessageSent::class.java)
                        42 -> Chat.MessageRead
                        43 -> context?.deserialize(json, Chat.NewMessage::class.java)
                        44 -> Chat.TypingStarted
                        45 -> Chat.TypingEnded
                        46 -> Chat.Completed
                        else -> null
                    }
                }

            }
        }

        /**
         * Trip commands use codes 1 to 8, and their payload properties are nullable, so a message
         * lacking a data key still deserializes.
         */
        sealed interface Trip : Incoming {
            object NoAvailableDriver : Trip
            object BookingApproved : Trip
            data class BookingCancel(val data: ResearchingModel?) : Trip
            object Start : Trip
            data class DriverLocationUpdate(val data: DriverLocationUpdateModel?) : Trip
            data class Complete(val data: TripSummaryModel?) : Trip
            object DriverWaitingForPickUp : Trip
            data class Info(val data: PassengerInfoModel?) : Trip
        }

        /**
         * Chat commands use codes 40 to 46, and only Info and MessageSent through NewMessage carry
         * a payload.
         */
        sealed interface Chat : Incoming {
            data class Info(val data: ChatInfoData?) : Chat
            data class MessageSent(val data: MessageSentData) : Chat
            object MessageRead : Chat
            data class NewMessage(val data: Message) : Chat
            object TypingStarted : Chat
            object TypingEnded : Chat
            object Completed : Chat
        }
    }

}
