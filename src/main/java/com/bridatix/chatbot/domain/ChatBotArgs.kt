/*
 * Parcelable argument holding a single ChatBotNavigateType value.
 */
package com.bridatix.chatbot.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatBotArgs(
    val type: ChatBotNavigateType
) : Parcelable
