/*
 * Lists button looks as fixed sets of resource ids: a color for text, an optional drawable for the
 * background and a color for icons. The fields hold ids rather than color values, so they need
 * resolving through resources before drawing.
 */
package com.bridatix.base.basepackage.presentation.model.type

/**
 * backgroundRes is null only for the two tertiary looks, which have no background drawable.
 */
enum class ButtonAppearence(
    val textColor: Int,
    val backgroundRes: Int?,
    val iconColor: Int
) {
    PRIMARY(
        textColor = com.bridatix.resource.R.color.text_on_color,
        backgroundRes = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_primary,
        iconColor = com.bridatix.resource.R.color.icon_on_color
    ),
    /**
     * Both disabled looks that have a background share one drawable and use tertiary text and icon
     * colors.
     */
    PRIMARY_DISABLED(
        textColor = com.bridatix.resource.R.color.text_tertiary,
        backgroundRes = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_button_disabled,
        iconColor = com.bridatix.resource.R.color.icon_tertiary
    ),
    SECONDARY(
        textColor = com.bridatix.resource.R.color.text_primary,
        backgroundRes = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_secondary,
        iconColor = com.bridatix.resource.R.color.icon_primary
    ),
    /**
     * Differs from SECONDARY only in its red text color.
     */
    SECONDARY_NEGATIVE(
        textColor = com.bridatix.resource.R.color.text_red,
        backgroundRes = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_secondary,
        iconColor = com.bridatix.resource.R.color.icon_primary
    ),
    SECONDARY_DISABLED(
        textColor = com.bridatix.resource.R.color.text_tertiary,
        backgroundRes = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_button_disabled,
        iconColor = com.bridatix.resource.R.color.icon_tertiary
    ),
    TERTIARY(
        textColor = com.bridatix.resource.R.color.text_primary,
        backgroundRes = null,
        iconColor = com.bridatix.resource.R.color.icon_primary
    ),
    /**
     * Primary text and icon colors with its own bordered background.
     */
    BORDERED(
        textColor = com.bridatix.resource.R.color.text_primary,
        backgroundRes = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_bordered,
        iconColor = com.bridatix.resource.R.color.icon_primary
    ),
    TERTIARY_DISABLED(
        textColor = com.bridatix.resource.R.color.text_tertiary,
        backgroundRes = null,
        iconColor = com.bridatix.resource.R.color.icon_tertiary
    )
}
