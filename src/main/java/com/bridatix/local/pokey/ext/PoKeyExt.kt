/*
 * Offers helpers to read raw resources and parse JSON, plus the styling layer for PoTextView
 * buttons. Each public button method sets isEnabled, applies a ButtonAppearence through
 * applyButtonStyle, and then tints an optional icon through applyIcon. Enabled variants with
 * isDisabled set delegate to a disabled variant. asButtonStyle maps a ButtonStyle value onto these
 * methods.
 */
package com.bridatix.local.pokey.ext

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bridatix.base.basepackage.presentation.model.type.ButtonAppearence
import com.bridatix.base.basepackage.presentation.model.type.ButtonStyle
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.PoTextView
import com.bridatix.resource.R
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.InputStreamReader

fun Context.getTextFromRawResources(rawResourceId: Int): String {
    val inputStream = resources.openRawResource(rawResourceId)
    // The stream is decoded with the platform default charset and read completely into memory.
    val reader = InputStreamReader(inputStream)
    return reader.readText()
        .also { reader.close() }
}

fun String.asJsonObject(): JsonElement {
    // Parsing goes through GsonInstrumentation with a new Gson instance on each call, and returns
    // a generic JsonElement tree.
    return GsonInstrumentation.fromJson(Gson(), this, JsonElement::class.java)
}

fun PoTextView.asPrimaryButton(
    icon: ImageView? = null,
    showIcon: Boolean = false,
    isDisabled: Boolean = false
) {
    // isEnabled is set to true before the branch. The disabled variant then sets it back to false,
    // so calling this on a previously disabled button re-enables it unless isDisabled is true.
    isEnabled = true
    if (isDisabled) {
        return this.asPrimaryDisabledButton(icon, showIcon)
    }
    applyButtonStyle(ButtonAppearence.PRIMARY)
    applyIcon(icon, showIcon, R.color.icon_on_color)
}

fun PoTextView.asSecondaryButton(
    icon: ImageView? = null,
    showIcon: Boolean = false,
    isDisabled: Boolean = false
) {
    isEnabled = true
    if (isDisabled) {
        return this.asSecondaryDisabledButton(icon, showIcon)
    }
    applyButtonStyle(ButtonAppearence.SECONDARY)
    applyIcon(icon, showIcon, R.color.icon_primary)

}

fun PoTextView.asSecondaryNegativeButton(
    icon: ImageView? = null,
    showIcon: Boolean = false,
    isDisabled: Boolean = false
) {
    isEnabled = true
    if (isDisabled) {
        // No negative disabled appearance exists here, so a disabled negative button looks the
        // same as a disabled secondary one.
        return this.asSecondaryDisabledButton(icon, showIcon)
    }
    applyButtonStyle(ButtonAppearence.SECONDARY_NEGATIVE)
    applyIcon(icon, showIcon, R.color.icon_primary)
}

fun PoTextView.asBorderedButton(
    icon: ImageView? = null,
    showIcon: Boolean = false,
) {
    // This method has no isDisabled option, so the bordered style is always shown enabled.
    isEnabled = true
    applyButtonStyle(ButtonAppearence.BORDERED)
    applyIcon(icon, showIcon, R.color.icon_primary)
}

fun PoTextView.asTertiaryButton(
    icon: ImageView? = null,
    showIcon: Boolean = false,
    isDisabled: Boolean = false
) {
    isEnabled = true
    if (isDisabled) {
        return this.asTertiaryDisabledButton(icon, showIcon)
    }
    applyButtonStyle(ButtonAppearence.TERTIARY)
    applyIcon(icon, showIcon, R.color.icon_primary)
}

// Disabled Button Styles
fun PoTextView.asPrimaryDisabledButton(icon: ImageView? = null, showIcon: Boolean = false) {
    isEnabled = false
    applyButtonStyle(ButtonAppearence.PRIMARY_DISABLED)
    applyIcon(icon, showIcon, R.color.icon_tertiary)
}

fun PoTextView.asSecondaryDisabledButton(icon: ImageView? = null, showIcon: Boolean = false) {
    isEnabled = false
    applyButtonStyle(ButtonAppearence.SECONDARY_DISABLED)
    applyIcon(icon, showIcon, R.color.icon_tertiary)
}

fun PoTextView.asTertiaryDisabledButton(icon: ImageView? = null, showIcon: Boolean = false) {
    isEnabled = false
    applyButtonStyle(ButtonAppearence.TERTIARY_DISABLED)
    applyIcon(icon, showIcon, R.color.icon_tertiary)
}

fun PoTextView.applyButtonStyle(appearence: ButtonAppearence) {
    this.setTextColor(ContextCompat.getColor(context, appearence.textColor))
    // When backgroundRes is null, the background is set to null, which removes any drawable from
    // an earlier style.
    this.background = appearence.backgroundRes?.let { ContextCompat.getDrawable(context, it) }
}

fun PoTextView.asButtonStyle(
    buttonStyle: ButtonStyle,
    icon: ImageView? = null,
    showIcon: Boolean = false
) {
    // isDisabled is never passed here, so the disabled look comes only from the explicit Disabled
    // values.
    when (buttonStyle) {
        ButtonStyle.Primary -> asPrimaryButton(icon, showIcon)
        ButtonStyle.Secondary -> asSecondaryButton(icon, showIcon)
        ButtonStyle.Tertiary -> asTertiaryButton(icon, showIcon)
        ButtonStyle.PrimaryDisabled -> asPrimaryDisabledButton(icon, showIcon)
        ButtonStyle.SecondaryDisabled -> asSecondaryDisabledButton(icon, showIcon)
        ButtonStyle.TertiaryDisabled -> asTertiaryDisabledButton(icon, showIcon)
    }
}

private fun PoTextView.applyIcon(
    icon: ImageView?,
    showIcon: Boolean,
    tintColor: Int
) {
    // A null icon is skipped. Otherwise its visibility goes through visibleIf with showIcon, and
    // it is tinted with tintColor even while hidden. The tint is icon_on_color for primary,
    // icon_primary for the other enabled styles, and icon_tertiary when disabled.
    icon?.apply {
        visibleIf(showIcon)
        setColorFilter(ContextCompat.getColor(context, tintColor))
    }
}

/**
 * A11y Headings with arguments
 */
fun PoKeys.headingText(label: String): String = withArgs(
    PoKeyProperties.accessibilityHeadingText.toString(),
    label
)
