// Stand-in for the Dengage engagement SDK (not served by any registry): one card of a carousel push.
package com.dengage.sdk.domain.push.model

/** One card of a carousel push. */
data class CarouselItem(
    val title: String = ""
)
