package com.bridatix.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.bridatix.base.utils.extensions.rotateBitmap
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.commonui.utils.toMd5
import com.google.android.gms.maps.model.BitmapDescriptor
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The older screens' helpers: analytics events, keyboard, spans, units and bitmaps. Members that
 * the app has elsewhere hand on to it.
 */
object Utils {

    /** Logs [event] to Firebase Analytics. */
    @JvmStatic
    fun logEvent(context: Context?, event: EventTypes) {
        logEvent(context, null, event)
    }

    /** Logs [event] to Firebase Analytics, and to Insider too when [logInsider] is set. */
    @JvmStatic
    fun logEvent(context: Context?, event: EventTypes, logInsider: Boolean) {
        logEvent(context, null, event)
        if (logInsider) insiderLog(event)
    }

    /** Logs [eventName] to Firebase Analytics with [params] as its parameters. */
    @JvmStatic
    fun logEvent(context: Context?, params: Map<String, Any?>?, eventName: EventTypes) {
        context ?: return
        FirebaseLogger.Builder(context)
            .setEvent(eventName)
            .addParams(params.orEmpty().mapValues { it.value.toString() })
            .build()
    }

    /** Tags [type] as an Insider event. */
    @JvmStatic
    @JvmOverloads
    fun insiderLog(type: EventTypes, param: Pair<String, Any?>? = null, map: Map<String, Any>? = null) {
        KtxUtils.insiderLog(type, param, map)
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * [text] with each part that [regex] matches shown bold, or in [color] when one is given;
     * the [openTag] and [closeTag] around the part are removed.
     */
    @JvmStatic
    fun makeSpannable(
        color: String?,
        text: String,
        regex: String,
        openTag: String,
        closeTag: String,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        var last = 0
        Regex(regex).findAll(text).forEach { match ->
            builder.append(text, last, match.range.first)
            val part = match.value.removePrefix(openTag).removeSuffix(closeTag)
            val start = builder.length
            builder.append(part)
            val span: Any = if (color != null) {
                ForegroundColorSpan(Color.parseColor(color))
            } else {
                StyleSpan(android.graphics.Typeface.BOLD)
            }
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = match.range.last + 1
        }
        builder.append(text, last, text.length)
        return builder
    }

    @JvmStatic
    fun makeSpannable(text: String, regex: String, openTag: String, closeTag: String) =
        makeSpannable(null, text, regex, openTag, closeTag)

    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float =
        dp * context.resources.displayMetrics.density

    /** Lets only letters and spaces through, as in a name. */
    @JvmStatic
    fun getEditTextFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = (start until end).map { source[it] }.filter { it.isLetter() || it == ' ' }
        if (kept.size == end - start) null else kept.joinToString("")
    }

    @JvmStatic
    fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? =
        com.bridatix.base.utils.bitmapDescriptorFromVector(context, vectorResId)

    /** The distance between two places, in metres under 1 km, else in km with two decimals. */
    @JvmStatic
    fun getDistanceText(from: Location, to: Location): String {
        val metres = from.distanceTo(to)
        return if (metres < 1000) "${metres.toInt()} m" else "${round(metres / 1000, 2)} km"
    }

    @JvmStatic
    fun round(value: Float, decimalPlace: Int): Float =
        BigDecimal(value.toString()).setScale(decimalPlace, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun rotate(bitmap: Bitmap, degrees: Int): Bitmap = rotateBitmap(bitmap, degrees.toFloat())

    @JvmStatic
    fun md5(text: String): String = text.toMd5()

    /** Whole seconds from [lastRequest] to [now], both in milliseconds. */
    @JvmStatic
    fun lastRequestSecond(lastRequest: Long, now: Long): Long = (now - lastRequest) / 1000

    /** [image] scaled down, keeping its proportions, so its longer side is at most [maxSize]. */
    @JvmStatic
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        val ratio = image.width.toFloat() / image.height
        val (width, height) = if (ratio > 1) {
            maxSize to (maxSize / ratio).toInt()
        } else {
            (maxSize * ratio).toInt() to maxSize
        }
        if (width >= image.width && height >= image.height) return image
        return Bitmap.createScaledBitmap(image, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
    }

    @JvmStatic
    fun getFormattedCurrentDate(): String =
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date())

    /** [bitmap] as a JPEG in Base64, as the upload requests carry photos. */
    @JvmStatic
    fun encodeImage(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    /** Opens the app's page in the store app, or in the browser when there is none. */
    @JvmStatic
    fun openMarketUrl(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** The drawable [drawableId] drawn into a bitmap of its own size. */
    @JvmStatic
    fun getBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun Log(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }
}
