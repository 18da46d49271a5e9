/*
 * Six button styles: three kinds, each with a disabled counterpart.
 */
package com.bridatix.base.basepackage.presentation.model.type

enum class ButtonStyle {
    Primary,
    Secondary,
    Tertiary,
    PrimaryDisabled,
    SecondaryDisabled,
    TertiaryDisabled
}
