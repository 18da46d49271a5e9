// Stand-in for the Dengage engagement SDK (not served by any registry): a push message.
package com.dengage.sdk.domain.push.model

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.dengage.sdk.util.GsonHolder

/** A push message as its payload gives it. */
data class Message(
    val title: String? = null,
    val message: String? = null,
    val sound: String? = null,
    val carouselContent: List<CarouselItem>? = null
) {
    companion object {
        /** Reads a message from a push's extras ("carouselContent" is a JSON array). */
        @JvmStatic
        fun createFromIntent(extras: Bundle): Message = Message(
            title = extras.getString("title"),
            message = extras.getString("message"),
            sound = extras.getString("sound"),
            carouselContent = extras.getString("carouselContent")?.let {
                runCatching {
                    GsonHolder.gson.fromJson<List<CarouselItem>>(it, object : TypeToken<List<CarouselItem>>() {}.type)
                }.getOrNull()
            }
        )
    }
}
