/*
 * Extension helpers shared by the app's screens: they show, hide and recolour views, open other
 * activities through intents and show dialogs in fullscreen mode. They also reformat date strings,
 * read an OkHttp request body as text and turn tagged text into clickable spans. Most helpers
 * stand alone. The wallet button helper finds sibling views by building resource id names from
 * formatted string prefixes and a slot index. Both showImmersive variants apply FLAGS_FULLSCREEN
 * to the dialog's decor view.
 */
package com.bridatix.common.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.bridatix.common.R
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import okhttp3.RequestBody

import okio.Buffer

/**
 * System UI flags for fullscreen: layout stays stable, and the navigation and status bars are
 * hidden. IMMERSIVE_STICKY lets the bars reappear briefly after a swipe and then hide again.
 */
const val FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LOW_PROFILE or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
        View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

/**
 * For each child index of the container, builds three view ids from formatted prefixes. It
 * restyles every complete slot, then derives the receiver's own index from its resource name. It
 * toggles the receiver and paints the receiver and its two labels white.
 */
fun Button.changeEnabledState(buttonContainer: ViewGroup) {

    for (index in 0 until buttonContainer.childCount) {

        val walletAmountID =
            context.resources.getIdentifier(
                context.getString(R.string.walletAmountPrefix, index),
                "id",
                context.packageName
            )

        val walletAmountBonusPopularID =
            context.resources.getIdentifier(
                context.getString(R.string.walletMostPopularPrefix, index),
                "id",
                context.packageName
            )

        val walletAmountBonusID =
            context.resources.getIdentifier(
                context.getString(R.string.walletBonusPrefix, index),
                "id",
                context.packageName
            )


        // getIdentifier returns 0 when no resource has that name, so a slot missing any of its
        // three views is skipped instead of failing in findViewById.
        if (walletAmountID != 0 && walletAmountBonusPopularID != 0 && walletAmountBonusID != 0) {

            // Check if currently widened
            val walletPrice = buttonContainer.findViewById<Button>(walletAmountID)!!
            // Only price buttons with the activated flag are toggled and set back to greyish brown
            // at the h6 size; every complete slot still gets both labels coloured green below.
            if (walletPrice.isActivated) {
                PriceButtonAnimator(walletPrice).toggleView()
                walletPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.greyishBrown
                    )
                )
                walletPrice.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.size_txt_h6)
                )
            }


            // aligning colors
            buttonContainer.findViewById<TextView>(walletAmountBonusPopularID)!!
                .setTextColor(ContextCompat.getColor(context, R.color.color_green))
            buttonContainer.findViewById<TextView>(walletAmountBonusID)!!
                .setTextColor(ContextCompat.getColor(context, R.color.color_green))
        }


    }

    // getResourceName gives the full "package:type/name" form, and only its last character is read
    // as the index. A name ending in "3" gives 3, while a name ending in a non-digit makes toInt
    // throw NumberFormatException.
    val topupButtonName = context.resources.getResourceName(this.id)
    val index = topupButtonName.takeLast(1).toInt()


    PriceButtonAnimator(this).toggleView()


    val mostPopularTextViewID =
        context.resources.getIdentifier(
            context.getString(
                R.string.walletMostPopularPrefix,
                index
            ), "id", context.packageName
        )
    val walletAmountBonusID =
        context.resources.getIdentifier(
            context.getString(
                R.string.walletBonusPrefix,
                index
            ), "id", context.packageName
        )

    // Returns before any receiver styling when its index has no most-popular label, so the
    // receiver keeps the colours the loop gave the slots.
    if (mostPopularTextViewID == 0) {
        return
    }
    buttonContainer.findViewById<TextView>(mostPopularTextViewID)!!
        .setTextColor(ContextCompat.getColor(context, R.color.white))
    buttonContainer.findViewById<TextView>(walletAmountBonusID)!!
        .setTextColor(ContextCompat.getColor(context, R.color.white))

    this.setTextColor(ContextCompat.getColor(context, R.color.white))
    this.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(R.dimen.size_txt_h7)
    )
}

/**
 * Resolves a colour resource to a packed ARGB int through ContextCompat, which uses this context's
 * theme where the platform supports it.
 */
fun Context.getColorByResource(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Writes the body into an okio Buffer and reads it back as UTF-8 text. A null receiver returns an
 * empty string, and an IOException while writing returns the fixed text "did not work".
 */
inline fun <T : RequestBody> T?.bodyToString(): String {
    return try {
        val buffer = Buffer()
        if (this != null)
            this.writeTo(buffer)
        else
            return ""
        buffer.readUtf8()
    } catch (e: IOException) {
        "did not work"
    }
}

/**
 * Animate not visible expand collapse
 * The receiver (contentView) is a child view of viewToExpandCollapse
 * @param viewToExpandCollapse Animating view
 * @param rotation rotation degree of indicatorImageView
 */
fun View.animateExpandCollapse(viewToExpandCollapse: View? = null, rotation: Float = 90f) =
    ExpandAnimator(this, viewToExpandCollapse, rotation).toggleView()


fun View.visible() {
    this.visibility = View.VISIBLE
}


/**
 * Hides the view but keeps its layout space, unlike gone(), which removes the space as well.
 */
fun View.inVisible() {
    this.visibility = View.INVISIBLE
}


fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Using on back button click
 * @param onBackPress : Function that used when Back button pressed
 */
fun View.isBackButton(onBackPress: (() -> Unit)? = null) {
    // On click the host activity is finished before the optional callback runs. The view's context
    // must be the Activity itself, or the cast throws ClassCastException.
    this.setOnClickListener {
        (this.context as Activity).finish()
        onBackPress?.invoke()
    }
}

/**
 * Clears the stored session through logout, then starts the target in a new task. CLEAR_TASK
 * discards the existing back stack, and RESULT_CANCELED is reported to any activity waiting on
 * this one.
 */
fun Activity.killUser(targetActivity: Class<*>) {
    CommonLocalData.getInstance().logout()
    val loginIntent = Intent(this, targetActivity)
    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(loginIntent)
    setResult(Activity.RESULT_CANCELED)
}

/**
 * Loads the target activity by its fully qualified class name. When options is given it replaces
 * all intent flags, and only an explicit true for finishOnTransition finishes this activity. An
 * unknown class name is logged and nothing is started.
 */
fun Activity.navigateToReflection(
    reflectionClass: String,
    bundle: Bundle? = null,
    options: Int? = null,
    finishOnTransition: Boolean? = false
) {
    try {
        val cls = Class.forName(reflectionClass)
        val intent = Intent(this, cls)
        bundle?.let { intent.putExtras(it) }
        options?.let { intent.flags = it }
        startActivity(intent)
        if (finishOnTransition == true)
            finish()
    } catch (e: ClassNotFoundException) {
        Log.e("Exception", e.message.toString(), e)
    }
}

/**
 * Open external links with .this() activity
 * @param url that will be open in external browser
 */
fun Activity.openExternalLink(url: String) {
    try {
        // When no installed app handles the VIEW intent for this URI, the exception is logged and
        // nothing opens.
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Log.e("ActivityNotFound", e.message.toString(), e)
    }
}


fun String.parseStringToDate(
    pattern: String,
    outputPattern: String
): String {

    // The first formatter parses using pattern and the second formats using outputPattern; a
    // failed parse returns an empty string.
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    val originTime = SimpleDateFormat(outputPattern, Locale.getDefault())
    try {
        // A null parse result gives an empty string. A ParseException, or an invalid pattern
        // thrown by either constructor above, is caught, logged and also gives an empty string.
        sdf.parse(this)
            ?.let { return originTime.format(it) }
        return ""
    } catch (e: Exception) {
        Log.e("TimeException", e.message.toString(), e)
    }
    return ""
}

/** The same, for callers that pass the activity as an argument. */
@JvmName("setupUIOf")
fun setupUI(activity: Activity, viewGroup: View) = activity.setupUI(viewGroup)

/**
 *  Integration for keyboard hide
 */
@SuppressLint("ClickableViewAccessibility")
fun Activity.setupUI(view: View) {

    // Set up touch listener for non-text box views to hide keyboard.
    if (view !is EditText) {
        // Returning false leaves the touch unconsumed, so views still handle it after the keyboard
        // is hidden. Any touch listener already set on the view is replaced.
        view.setOnTouchListener { _, _ ->
            Utils.hideSoftKeyboard(this)
            false
        }
    }

    //If a layout container, iterate over children and seed recursion.
    if (view is ViewGroup) {
        // Recurses depth first through the whole hierarchy, so nested containers and their
        // children all get the listener; only EditText views are left without one.
        for (i in 0 until view.childCount) {
            val innerView = view.getChildAt(i)
            setupUI(innerView)
        }
    }
}

/**
 * Integration for invite a friend
 */
fun Activity.shareThis(msgString: String) {
    // Records the invite event with both analytics helpers before the share chooser opens.
    Utils.logEvent(this, EventTypes.INVITE_FRIEND_BUTTON_INVITEFRIEND)
    Utils.insiderLog(EventTypes.INVITE_FRIEND_BUTTON_INVITEFRIEND)
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, msgString)
    sendIntent.type = "text/plain"
    this.startActivity(
        Intent.createChooser(
            sendIntent,
            getString(R.string.share_intent_invite_friend)
        )
    )
}


fun AlertDialog.showImmersive() {
    // The window is made non-focusable while it is shown with the fullscreen flags on its decor
    // view. The flag is cleared afterwards so the dialog can take input again.
    this.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    this.window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN
    this.show()
    // Clear the not focusable flag from the window
    this.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * Same sequence for any Dialog. For an AlertDialog receiver, Kotlin picks the more specific
 * extension above.
 */
fun Dialog.showImmersive() {
    this.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    )
    this.window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN
    this.show()
    // Clear the not focusable flag from the window
    this.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

/**
 * Text inside <l>...</l> becomes clickable, and the click callback gets the link's order of
 * appearance. For example, "Read <l>terms</l> and <l>privacy</l>" becomes "Read terms and
 * privacy", with span 0 on 5..10 and span 1 on 15..22.
 */
fun TextView.spanText(click: ((position: Int) -> Unit)? = null) {

    val list = ArrayList<Matcher>()

    Regex("<l>(.+?)</l>").findAll(this.text).forEach { result ->
        val matcher = Pattern.compile(Pattern.quote(result.groupValues[1])).matcher(this.text.toString())
        list.add(matcher)
    }

    // Removes every tag, not only <l>. When another tag follows directly, the whitespace after a
    // tag is removed with it.
    var placeHolder = Regex("<[^>]+>\\s+(?=<)|<[^>]+>").replace(
        this.text.toString(),
        ""
    )
    val ss = SpannableString(placeHolder)
    for (index in list.indices) {
        if (list[index].find()) {
            // The quoted pattern is searched again in the stripped text, because removing tags
            // shifts every offset.
            val matcher = Pattern.compile(list[index].pattern().toString()).matcher(placeHolder)
            if (matcher.find())
                ss.setSpan(
                    ClickableSpanText(index, click),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
        }
    }
    setText(ss, TextView.BufferType.SPANNABLE)
    // LinkMovementMethod is what delivers clicks to the ClickableSpan ranges, and the transparent
    // highlight hides the pressed-link background.
    movementMethod = LinkMovementMethod()
    highlightColor = Color.TRANSPARENT
}
