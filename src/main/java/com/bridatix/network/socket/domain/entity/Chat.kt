package com.bridatix.network.socket.domain.entity

import com.bridatix.base.basepackage.domain.entitiy.model.ChatInfoData
import com.bridatix.base.basepackage.domain.entitiy.model.Message
import com.bridatix.base.basepackage.domain.entitiy.model.MessageSentData

/**
 * Sealed, so a when over Chat can be exhaustive without an else branch. Payloadless events are
 * data objects, giving them value equality and a readable toString despite having no fields.
 */
sealed interface Chat: SocketCommand.Incoming {
    /**
     * Represents a new incoming message in the chat.
     *
     * @property data The message data.
     */
    data class NewMessage(val data: Message) : Chat

    /**
     * Indicates that a message has been successfully sent.
     *
     * @property data Data related to the sent message.
     */
    data class MessageSent(val data: MessageSentData) : Chat

    /**
     * Indicates that the message has been read.
     */
    data object MessageRead : Chat

    /**
     * Contains information about the current chat session.
     *
     * @property data The chat information, if any.
     */
    data class Info(val data: ChatInfoData?) : Chat

    /**
     * Indicates that the chat session has completed.
     */
    data object Completed : Chat

    /**
     * Fired when typing starts in the chat.
     */
    data object TypingStarted : Chat

    /**
     * Fired when typing ends in the chat.
     */
    data object TypingEnded : Chat
}
