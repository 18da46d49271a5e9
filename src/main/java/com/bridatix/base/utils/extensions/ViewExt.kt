/*
 * Extension helpers for Android views and their data: visibility changes and fade animations,
 * resource lookups for drawables, colors and tints, an in-layout toast banner,
 * integer-code-to-drawable mappings, clickable spans built from tagged text, driver name
 * formatting, and bitmap encoding and rotation. Most functions stand alone. The smooth visibility
 * helpers cancel any running view animation before fading. The toast inflates a banner into the
 * fragment's root view and animates it in. It then announces the message after a delay, runs a
 * main-thread coroutine timer to dismiss it, and lets swipe gestures cancel that timer and dismiss
 * the banner early.
 */
package com.bridatix.base.utils.extensions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.DriverInfo
import com.bridatix.base.utils.ClickableSpanText
import com.bridatix.base.utils.SafeClickListener
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.resource.R

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Alpha is reset to 0 first, so the fade always starts from fully transparent, even when the view
 * was already visible.
 */
fun View.fadeIn(duration: Long = 300L) {
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(duration)
        .start()
}

/**
 * Visibility changes only in the end action, so the view keeps its layout space while fading; a
 * cancelled animation never runs the end action, leaving the view visible at partial alpha.
 */
fun View.fadeOutToGone(duration: Long = 300L) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction { visibility = View.GONE }
        .start()
}

fun View.fadeOutToInvisible(duration: Long = 300L) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction { visibility = View.INVISIBLE }
        .start()
}

/**
 * Being infix allows `view visibleIf flag`; false gives GONE, which frees layout space, unlike
 * invisibleIf below.
 */
infix fun View.visibleIf(condition: Boolean) {
    if (condition) visible() else gone()
}

fun View.invisibleIf(condition: Boolean) {
    if (condition) visible() else invisible()
}

/**
 * Cancelling first stops a running fade-out, so its end action cannot hide the view after it has
 * been shown again.
 */
fun View.visibleSmooth(duration: Long = 220L) {
    animate().cancel()
    alpha = 0f
    visible()
    fadeIn(duration)
}

fun View.goneSmooth(duration: Long = 180L) {
    animate().cancel()
    fadeOutToGone(duration)
}

/**
 * Returns silently when the resource resolves to null; ImageView gets its image, TextView gets a
 * left compound drawable, and any other view gets a background.
 */
fun View.setSafeDrawable(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return
    when (this) {
        is ImageView -> setImageDrawable(drawable)
        is TextView -> setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        else -> background = drawable
    }
}

fun TextView.setSafeColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * The callback is wrapped in SafeClickListener, which passes the clicked view through to
 * onSafeClick.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { v -> onSafeClick(v) })
}

fun ImageView.setSafeTint(@ColorRes colorRes: Int) {
    imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/**
 * Returns early when the fragment has no context or its root view is not a ViewGroup, so nothing
 * is shown while detached.
 */
fun Fragment.showCustomToast(
    message: String,
    duration: Long = 3000,
    @DrawableRes drawableRes: Int = R.drawable.ic_banner_positive,
    @ColorRes drawableTint: Int? = null
) {
    val ctx = context ?: return
    val rootView = view?.rootView as? ViewGroup ?: return

    // Removing any banner tagged "custom_toast" before adding a new one keeps at most one banner
    // from this function on the root at a time.
    rootView.findViewWithTag<ViewGroup>("custom_toast")?.let {
        rootView.removeView(it)
    }

    val toastView = LayoutInflater.from(ctx)
        .inflate(R.layout.custom_toast, rootView, false) as ViewGroup

    toastView.tag = "custom_toast"

    // The `!!` throws if the layout lacks these IDs; a null icon on the next line returns before
    // the banner is attached, so no toast appears.
    val toastText = toastView.findViewById<TextView>(R.id.toast_text)!!
    val iconView = toastView.findViewById<ImageView>(R.id.ivBanner)!!
    toastText.text = message

// Меняем иконку
    val icon = ContextCompat.getDrawable(ctx, drawableRes) ?: return
    iconView.setImageDrawable(icon)
    if (drawableTint != null) iconView.setSafeTint(drawableTint)

    // Starts 200 px above its resting place and transparent, then slides down and fades in over
    // 300 ms.
    toastView.translationY = -200f
    toastView.alpha = 0f

    toastView.animate()
        .translationY(0f)
        .alpha(1f)
        .setDuration(300)
        .start()

    toastView.accessibilityLiveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE

    rootView.addView(toastView)

    // Runs 400 ms later, after the 300 ms entry animation, and only if the banner is still
    // attached; a quick swipe that removed it skips the accessibility block.
    toastView.postDelayed(
        {
            if (toastView.parent != null) {
                toastView.accessibility {
                    describe(message)
                }
            }
        },
        400,
    )

    // Waits `duration` ms (3000 by default) on the main dispatcher, then slides up 200 px and
    // fades before removal; the job is kept so a fling can cancel it.
    val dismissJob = CoroutineScope(Dispatchers.Main).launch {
        delay(duration)
        toastView.animate()
            .translationY(-200f)
            .alpha(0f)
            .setDuration(300)
            .withEndAction { rootView.removeView(toastView) }
            .start()
    }

    val gestureDetector = GestureDetector(
        ctx,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Without the initial down event there is no start point, so the fling is left
                // unhandled.
                if (e1 == null) return false

                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y
                // The dominant axis decides the branch; e.g. deltaX 120, deltaY -40 counts as
                // horizontal.
                val isHorizontal = abs(deltaX) > abs(deltaY)

                return when {
                    // A rightward fling faster than 200 px/s cancels the timer and slides the
                    // banner out by the root's full width.
                    isHorizontal && deltaX > 0 && velocityX > 200 -> {
                        dismissJob.cancel()
                        toastView.animate()
                            .translationX(rootView.width.toFloat())
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction {
                                rootView.removeView(toastView)
                            }
                            .start()
                        true
                    }

                    isHorizontal && deltaX < 0 && velocityX < -200 -> {
                        dismissJob.cancel()
                        toastView.animate()
                            .translationX(-rootView.width.toFloat())
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction {
                                rootView.removeView(toastView)
                            }
                            .start()
                        true
                    }

                    // An upward fling faster than 200 px/s dismisses the banner the same way the
                    // timer does.
                    !isHorizontal && deltaY < 0 && velocityY < -200 -> {
                        dismissJob.cancel()
                        toastView.animate()
                            .translationY(-200f)
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction {
                                rootView.removeView(toastView)
                            }
                            .start()
                        true
                    }

                    // Downward drags are consumed without dismissing, so the banner stays until
                    // its timer ends.
                    !isHorizontal && deltaY > 0 -> {
                        return true
                    }

                    else -> false
                }

            }
        })

    // Always returning true keeps touches from reaching views beneath the banner and lets the
    // detector see the full gesture sequence.
    toastView.setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)
        true
    }

}

/**
 * Posting defers the work until after layout, so height is measured; the view starts one full
 * height below its place.
 */
fun View.slideUp(duration: Long = 350L) {
    this.post {

        translationY = height.toFloat()
        animate().translationY(0f).setDuration(duration).start()

    }
}

/**
 * Unknown codes give the wallet icon when isRider is set and the placeholder otherwise; e.g. code
 * 7 with defaults gives ic_cash.
 */
fun setCreditCardImage(
    cardNo:  Int, @DrawableRes placeHolderImg: Int = R.drawable.ic_cash,
    isRider: Boolean = false
): Int {
    return when (cardNo) {
        1 -> R.drawable.ic_amex   // American express
        2 -> R.drawable.ic_visa    // Visa
        3 -> {
            if(isRider)
                R.drawable.ic_mastercard
            else
                R.drawable.ic_mastercard     // Master card
        }
        4 -> R.drawable.ic_discover // Discover
        5 -> R.drawable.ic_troy
        6 -> R.drawable.ic_discover // Discover
        else -> if(isRider) R.drawable.ic_wallet
        else placeHolderImg
    }
}


/**
 * Codes 1–6, 998 and 999 each have an icon; any other code gets the placeholder, which defaults to
 * the same icon as code 1.
 */
fun setPassengerVehicleImage(vehicleType: Int,
                             @DrawableRes placeHolderImg: Int = R.drawable.ic_tag_standart): Int {
    return when (vehicleType) {
        1 -> R.drawable.ic_tag_standart
        2 -> R.drawable.ic_motor
        3 -> R.drawable.ic_premium
        4 -> R.drawable.ic_taxi
        5 -> R.drawable.ic_motor_xl
        6 -> R.drawable.ic_transfer_minibus
        998 -> R.drawable.ic_courier_motor
        999 -> R.drawable.ic_courier_auto
        else -> placeHolderImg
    }
}

/**
 * Codes 1 and 2 share the scooter icon, which is also the default placeholder.
 */
fun setRiderVehicleImage(vehicleType: Int,
                         @DrawableRes placeHolderImg: Int = R.drawable.ic_scooter): Int {
    return when (vehicleType) {
        1 -> R.drawable.ic_scooter
        2 -> R.drawable.ic_scooter
        3 -> R.drawable.ic_moped
        4 -> R.drawable.ic_mobilet
        else -> placeHolderImg
    }
}

fun TextView.spanText(block: ((pos: Int) -> Unit)? = null) {

    val stringList: ArrayList<Matcher> = arrayListOf()
    // The text inside each <l>…</l> is compiled as a literal pattern and kept in tag order. The list
    // position later becomes the index passed to the click callback.
    val newTagRegex = "<l>(.+?)</l>".toRegex().findAll(this.text)
    newTagRegex.forEach {
        stringList.add(
            Pattern.compile(Pattern.quote(it.groupValues[1]))
                .matcher(this.text.toString())
        )
    }

    // Strips every tag, plus whitespace between a tag and a following tag; e.g. "Read <l>terms</l>
    // now" becomes "Read terms now", so offsets must be found again in this text.
    val spanText = Regex("<[^>]+>\\s+(?=<)|<[^>]+>").replace(this.text.toString(), "")
    val spannableString = SpannableString(spanText)
    for (i in stringList.indices) {
        // A fresh matcher searches the stripped text from its start, so each span covers the
        // phrase's first occurrence; "<l>a</l> and <l>a</l>" puts spans 0 and 1 on the same first
        // "a".
        if (stringList[i].find()) {
            val m2 = Pattern.compile(stringList[i].pattern().toString()).matcher(spanText)
            if (m2.find()) {
                spannableString.setSpan(
                    ClickableSpanText(i, block),
                    m2.start(),
                    m2.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
    // ClickableSpan only receives taps with LinkMovementMethod; the transparent highlight hides
    // the selection color on tap.
    this.movementMethod = LinkMovementMethod()
    this.highlightColor = Color.TRANSPARENT
}

/**
 * Null values are written into the template as text; e.g. name "Jane" with a null surname gives
 * "Jane null".
 */
fun setDriverFullName(model: DriverInfo?): String{
    return "${model?.name} ${model?.surname}"
}

/**
 * Each part is trimmed, and a missing part becomes empty; " jane " and "doe" give "J.D.", while a
 * null surname gives "J..".
 */
fun getNameInitials(driverInfo: DriverInfo?): String {
    val firstInitial = driverInfo?.name?.trim()?.firstOrNull()?.uppercaseChar() ?: ""
    val lastInitial = driverInfo?.surname?.trim()?.firstOrNull()?.uppercaseChar() ?: ""
    return "$firstInitial.$lastInitial."
}

fun View.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(this.context, drawableResId)
}

/**
 * createScaledBitmap resizes to exactly maxWidth×maxHeight without keeping the aspect ratio
 * (1200×800 becomes 300×300), then encodes as JPEG at quality 40; NO_WRAP yields one line with no
 * breaks.
 */
fun Bitmap.toBase64(
    compressionQuality: Int = 40,
    maxWidth: Int = 300,
    maxHeight: Int = 300
): String {
    val scaledBitmap = Bitmap.createScaledBitmap(this, maxWidth, maxHeight, true)
    val byteArrayOutputStream = ByteArrayOutputStream()
    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.NO_WRAP)
}

fun ImageView.loadCircleImage(
    glideProvider: GlideProvider,
    url: String?,
) {
    // The url, which may be null, is passed unchanged to the provider after setCircleCrop.
    glideProvider.setCircleCrop().load(url, this)
}

// Correct the rotation of the image
fun rotateBitmapIfRequired(bitmap: Bitmap, photoPath: String): Bitmap {
    // A missing orientation tag counts as normal; only the 90, 180 and 270 rotations are applied,
    // and any other value or an IOException returns the input bitmap.
    return try {
        val ei = ExifInterface(photoPath)
        when (ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
            else -> bitmap
        }
    } catch (e: IOException) {
        bitmap
    }
}
fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    // Builds a new bitmap through the rotation matrix with filtering; a 90° turn of 400×300 yields
    // 300×400.
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}

/**
 * 51 and above gives high, 20 through 50 gives medium, and anything lower, negatives included,
 * gives low; e.g. 19 gives low and 50 gives medium.
 */
fun TextView.setScooterBatteryIcon(batteryLvl:Int){
    setCompoundDrawablesWithIntrinsicBounds(
        when{
            batteryLvl >= 51 -> R.drawable.ic_battery_high
            batteryLvl in 20..50 -> R.drawable.ic_battery_medium
            else -> R.drawable.ic_battery_low
        }, 0, 0, 0)
}

/**
 * isNotBlank already excludes empty strings, so this equals isNotBlank: "" and "  " give false, "
 * a" gives true.
 */
fun String.isNotEmptyOrBlank(): Boolean {
    return this.isNotEmpty() && isNotBlank()
}
