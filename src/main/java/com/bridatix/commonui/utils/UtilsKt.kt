/*
 * Shared Android helpers for permissions, analytics logging, dialogs, clickable text, date and
 * hash formatting, and parallel work. Permission requests walk a fixed order of checks and keep a
 * per-permission flag in shared preferences to tell a first request from a lasting denial. The
 * logging helpers all end in the Context version, which always calls Utils.logEvent and adds
 * Insider or Adjust only when asked. The language checks read the default Locale each time they
 * run, so the text they pick follows the current device language.
 */
package com.bridatix.commonui.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * One day in milliseconds, 86,400,000, which still fits in an Int.
 */
const val DAY = 86400 * 1000

/**
 * Runs result only when the permission is already granted; in the other branches the outcome is
 * left to the launcher or to the settings dialog.
 */
fun Context.checkAndGrantPermission(
    permission: String,
    launcher: ActivityResultLauncher<String>? = null,
    result: () -> Unit,
) {
    // Everything inside, including result() and the Activity cast, is covered by the outer catch,
    // so a failure there is only logged.
    try {
        when {
            ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                result()
            }

            // The cast needs an Activity receiver; any other Context throws ClassCastException,
            // which the outer catch logs. With a null launcher this branch does nothing.
            ActivityCompat.shouldShowRequestPermissionRationale(
                this as Activity,
                permission
            ) -> {
                launcher?.launch(permission)
            }

            // No rationale is due before the first request either, so the system asks then too.
            launcher != null && isFirstRequest(permission) -> {
                // Because of the && short-circuit, isFirstRequest runs only when a launcher
                // exists, so the stored flag is never used up by a call that cannot launch.
                launcher.launch(permission)
            }

            else -> {
                // Reached when the permission is denied, no rationale is due and this is not the
                // first request, or when the launcher is null and no rationale is due.
                val message =
                    getString(R.string.permission_previously_declined)
                val positiveBtnText = getString(R.string.goto_settings)
                val negativeBtnText = getString(R.string.cancel)
                KtxUtils.showConfirmAlert(
                    this,
                    positiveButtonText = positiveBtnText,
                    negativeButtonText = negativeBtnText,
                    message = message
                ) {
                    // Only a true answer from the alert opens settings; any other answer just
                    // closes it.
                    if (it) {
                        try {
                            val packageName = this@checkAndGrantPermission.packageName
                            // Builds a "package:<name>" URI so the settings screen opens on this
                            // app's own details page.
                            val uri = Uri.fromParts("package", packageName, null)
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = uri
                            }.run(this@checkAndGrantPermission::startActivity)
                        } catch (e: ActivityNotFoundException) {
                            Log.e(this@checkAndGrantPermission.javaClass.simpleName, "Activity Not Found")
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        Log.e("PermissionError", "Somethings went wrong")
    }
}

/**
 * True only the first time a permission is asked for here; a later request without a rationale
 * means the user declined it for good.
 */
private fun Context.isFirstRequest(permission: String): Boolean {
    val requested = getSharedPreferences("requested_permissions", Context.MODE_PRIVATE)
    // Once the flag is stored, every later call for the same permission returns false.
    if (requested.getBoolean(permission, false)) return false
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // later call right away already sees true.
    requested.edit().putBoolean(permission, true).apply()
    return true
}

// True when the device language is Turkish
private fun controlLanguage() = Locale.getDefault().language.contains("tr")

/**
 * Uses dismiss() if dismissAllowingStateLoss() throws.
 */
fun DialogFragment.tryDismiss() {
    try {
        this.dismissAllowingStateLoss()
    } catch (e: Exception) {
        this.dismiss()
    }
}

fun getVehicleImageForInfoCard(vehicleType: Int): Int {
    // Type 1 maps to the scooter image, 2 and 4 to the moped image, and any other value, such as
    // 3, to the motor image.
    return when (vehicleType) {
        1 -> {
            R.drawable.ic_info_card_scooter
        }

        2, 4 -> {
            R.drawable.ic_info_card_moped
        }

        else -> {
            R.drawable.ic_info_card_motor
        }
    }
}

/**
 * Integer division rounds toward zero: a trip 36 hours ago gives 1, and a time less than a day in
 * the future gives 0.
 */
fun getDayDiff(lastTripTime: Long) =
    (System.currentTimeMillis() - lastTripTime) / (DAY)

fun View.hideKeyboardSoft() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window for the keyboard to
    // close.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.logEvent(
    event: EventTypes,
    logInsider: Boolean = false,
    logAdjust: Boolean = false,
) {
    // The base log always runs; the two flags add extra destinations on top of it.
    Utils.logEvent(this, event)
    if (logInsider) {
        Utils.insiderLog(event)
    }
    if (logAdjust) {
        logAdjustEvent(event)
    }
}

/**
 * Returns null and logs nothing when the fragment has no context, for example when it is not
 * attached.
 */
fun Fragment.logEvent(
    event: EventTypes,
    logInsider: Boolean = false,
    logAdjust: Boolean = false,
): Unit? = context?.let { it.logEvent(event, logInsider, logAdjust) }

/** The same two, for callers that pass the context or fragment as an argument. */
@JvmName("logEventOf")
fun logEvent(context: Context, event: EventTypes, logInsider: Boolean = false, logAdjust: Boolean = false) =
    context.logEvent(event, logInsider, logAdjust)

@JvmName("logEventOf")
fun logEvent(fragment: Fragment, event: EventTypes, logInsider: Boolean = false, logAdjust: Boolean = false) =
    fragment.logEvent(event, logInsider, logAdjust)


fun View.logOnClick(
    event: EventTypes,
    logInsider: Boolean = false,
) {
    // Replaces any click listener already set on the view, and never sends the event to Adjust.
    setOnClickListener { context.logEvent(event, logInsider) }
}

fun logAdjustEvent(
    eventTypes: EventTypes,
    callbackParams: Map<String, String>? = null,
    revenue: Double? = null,
) {
    // The Adjust event token is the second element of the event's adjustKey pair.
    val adjustEvent = AdjustEvent(eventTypes.adjustKey?.second)
    if (revenue != null)
        // Revenue is always reported in Turkish lira.
        adjustEvent.setRevenue(revenue, "TRY")
    callbackParams?.forEach { (key, value) ->
        adjustEvent.addCallbackParameter(key, value)
    }
    Adjust.trackEvent(adjustEvent)
}

// isIysAccess selects the success dialog events; otherwise the main dialog with allow and close actions
fun Context.commercialAgreementDialogLaunch(
    layout: Int,
    isIysAccess: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val dialog = Dialog(this)
    dialog.setContentView(layout)
    // Fills the whole screen with a transparent window background, so the layout draws its own
    // backdrop.
    if (dialog.window != null) {
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    if (isIysAccess) {
        // Each lookup uses !!, so the layout must contain ivIys, tvIysBody and btnAllow, and also
        // ivClose for the main dialog, or this throws.
        dialog.findViewById<View>(R.id.ivIys)!!.setOnClickListener {
            logEvent(EventTypes.IYS_SUCCESS_POP_UP_IMAGE, true)
        }
        dialog.findViewById<View>(R.id.tvIysBody)!!.setOnClickListener {
            logEvent(EventTypes.IYS_SUCCESS_POP_UP_BODY_MESSAGE, true)
        }
        dialog.findViewById<View>(R.id.btnAllow)!!.setOnClickListener {
            logEvent(EventTypes.IYS_SUCCESS_POP_UP_OK, true)
            dialog.dismiss()
        }
    } else {
        dialog.findViewById<View>(R.id.ivIys)!!.setOnClickListener {
            logEvent(EventTypes.MAIN_IYS_POP_UP_IMAGE, true)
        }
        dialog.findViewById<View>(R.id.tvIysBody)!!.setOnClickListener {
            logEvent(EventTypes.MAIN_IYS_BODY_MESSAGE, true)
        }
        dialog.findViewById<View>(R.id.btnAllow)!!.setOnClickListener {
            logEvent(EventTypes.MAIN_IYS_ACCESS_ALLOW, true)
            // onClick runs only from the allow button of the main dialog, before the dialog is
            // dismissed.
            onClick?.invoke()
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.ivClose)!!.setOnClickListener {
            logEvent(EventTypes.MAIN_IYS_CLOSE, true)
            dialog.dismiss()
        }
    }
    dialog.show()
}

fun TextView.colorSpannableStringWithUnderLineOne(
    prefixString: String,
    postfixString: String,
    callback: (actionNo: Int) -> Unit,
) {
    val attrBuilder = SpannableStringBuilder()
    // For a non-Turkish locale the text is prefix, space, postfix; for Turkish it is postfix
    // followed directly by prefix.
    if (controlLanguage().not()) {
        attrBuilder.append("$prefixString ")
        attrBuilder.append(postfixString)
    } else {
        attrBuilder.append(postfixString).append(prefixString)
    }
    val textClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            callback(0)
            widget.invalidate()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.greyishBrown)
            ds.isUnderlineText = true
        }
    }
    // The span always covers only the postfix. Example: prefix "Read", postfix "terms" gives "Read
    // terms" with span 5..10, and in Turkish "termsRead" with span 0..5.
    val startIndex = if (controlLanguage()) 0 else prefixString.length + 1
    val endIndex = if (controlLanguage()) postfixString.length else attrBuilder.length
    attrBuilder.setSpan(
        textClickableSpan,
        startIndex,
        endIndex,
        0
    )
    // LinkMovementMethod is required for taps to reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    setText(attrBuilder, TextView.BufferType.SPANNABLE)
}

fun Long.toDateFormat(): String {
    // API 26 and above use java.time and older versions use SimpleDateFormat; both use the same
    // pattern in the system time zone.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val localDate: LocalDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(this), ZoneId.systemDefault()
        )
        val dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy - HH:mm")
        localDate.format(dateTimeFormatter)
    } else {
        val sdf = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault())
        val netDate = Date(this)
        sdf.format(netDate)
    }
}

fun String.toMd5(): String {
    // Hashes the string's UTF-8 bytes; each of the 16 digest bytes becomes two lowercase hex
    // digits, for 32 characters in all.
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}

fun aFiveYearsLater(): String {
    val c = Calendar.getInstance()
    c.time = Date(System.currentTimeMillis())
    // Calendar.add clamps an invalid day, so a 29 February start yields 28 February five years
    // later.
    c.add(Calendar.YEAR, 5)
    // Formats in the device's default time zone and locale.
    val format1 = SimpleDateFormat("yyyyMMdd")
    return format1.format(c.time)
}

suspend fun <T, R> Iterable<T>.processInParallel(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    processBlock: suspend (T) -> R,
): List<R> = coroutineScope {
    // Starts one coroutine per element and returns results in input order; if any block throws,
    // coroutineScope cancels the rest and rethrows. An empty iterable gives an empty list.
    map { async(dispatcher) { processBlock(it) } }.awaitAll()
}


fun DisplayMessageModel.selectDisplayMessageFromLanguage(): String? {
    // Needs an exact "tr" language code, while controlLanguage matches any code that contains
    // "tr".
    return if (Locale.getDefault().language == "tr") {
        messageTr
    } else {
        messageEn
    }
}
