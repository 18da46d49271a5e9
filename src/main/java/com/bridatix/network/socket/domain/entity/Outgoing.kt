/*
 * Defines the commands the client sends over the socket, each with its own payload fields and a
 * fixed integer command id taken from the matching SocketCommandEnums entry. Because the class is
 * sealed, a when over Outgoing must cover every subtype.
 */
package com.bridatix.network.socket.domain.entity

import com.bridatix.network.socket.util.SocketCommandEnums

    sealed class Outgoing(): SocketCommand.Outgoing {

        data class SendMessage(val message: String, val temporaryId: String?) : Outgoing() {
            override val command: Int = SocketCommandEnums.SendMessage.command
        }

        data class ReportMessage(val messageId: Int) : Outgoing() {
            override val command: Int = SocketCommandEnums.ReportMessage.command
        }

        data object ReadAll : Outgoing() {
            override val command: Int = SocketCommandEnums.ReadAll.command
        }

        /**
         * lastMessageId defaults to null, so GetChatInfo() can be built with no argument.
         */
        data class GetChatInfo(val lastMessageId: Int? = null) : Outgoing() {
            override val command: Int = SocketCommandEnums.GetChatInfo.command
        }

        data object GetPassengerInfo : Outgoing() {
            override val command: Int = SocketCommandEnums.GetPassengerInfo.command
        }

        data object TypingStart : Outgoing() {
            override val command: Int = SocketCommandEnums.TypingStart.command
        }

        data object TypingEnd : Outgoing() {
            override val command: Int = SocketCommandEnums.TypingEnd.command
        }
}
