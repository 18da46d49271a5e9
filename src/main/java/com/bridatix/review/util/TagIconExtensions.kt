/*
 * Maps a compliment string to one of seven compliment drawables, then fills a
 * ReviewComplimentBinding with that text and icon. setComplimentUI calls toComplimentIcon only for
 * non-empty text, and it shows the verification badge whenever no icon is found.
 */
package com.bridatix.review.util

import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import com.bridatix.resource.databinding.ReviewComplimentBinding

/**
 * Compares the receiver with each PoKeys value in turn and returns the drawable of the first
 * match, or null if none match; for example, text equal to the tripSummaryPreferences3 value gives
 * ic_compliment_3.
 */
fun String.toComplimentIcon(): Int? {
    return when (this) {
        PoKeys.get(PoKeyProperties.tripSummaryPreferences1) -> R.drawable.ic_compliment_1
        PoKeys.get(PoKeyProperties.tripSummaryPreferences2) -> R.drawable.ic_compliment_2
        PoKeys.get(PoKeyProperties.tripSummaryPreferences3) -> R.drawable.ic_compliment_3
        PoKeys.get(PoKeyProperties.tripSummaryPreferences4) -> R.drawable.ic_compliment_4
        PoKeys.get(PoKeyProperties.tripSummaryPreferences5) -> R.drawable.ic_compliment_5
        PoKeys.get(PoKeyProperties.tripSummaryPreferences6) -> R.drawable.ic_compliment_6
        PoKeys.get(PoKeyProperties.tripSummaryPreferences7) -> R.drawable.ic_compliment_7
        else -> null
    }
}

fun ReviewComplimentBinding.setComplimentUI(
    complimentText: String?,
    defaultPlaceholder: String
) {
    val isNotCompliment = complimentText.isNullOrEmpty()

    val iconResource = if (isNotCompliment) {
        R.drawable.img_verification_badge
    } else {
        complimentText?.toComplimentIcon()
    }

    tvComplimentText.text = if (isNotCompliment) {
        defaultPlaceholder
    } else {
        complimentText
    }

    ivCompliment.apply {
        // Non-empty text that matches no key arrives here as null, so it still gets the
        // verification badge, and both views are made visible on every path.
        setImageResource(
            iconResource ?: R.drawable.img_verification_badge
        )
        visible()
    }

    root.visible()
}
