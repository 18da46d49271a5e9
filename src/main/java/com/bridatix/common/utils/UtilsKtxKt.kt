/*
 * Map-marker drawable selection, a critical-battery notification and soft-keyboard helpers. The
 * two icon functions turn a gate group code plus flags into drawable resource ids.
 * createNotification builds a high-priority notification; on API 26 and up it vibrates and
 * registers the notification's channel, and then it posts the notification. The keyboard helpers
 * call InputMethodManager directly, and none of the functions keep state between calls.
 */
@file:JvmName("UtilsKtxKt")

package com.bridatix.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationCompat
import com.bridatix.common.R

/**
 * Picks one of twelve unselected pins: code 3 gives motor, 2 or 4 gives moped and any other code
 * gives scooter; the two flags then choose one of four variants, e.g. (4, true, false) yields
 * moped_unselected_discount_pin.
 */
fun getMarkerIcon(gateGroupCode: Int, isDiscounted: Boolean, isNearest: Boolean) = when (gateGroupCode) {
    3 -> when {
        isDiscounted -> if (isNearest) R.drawable.motor_unselected_discount_nearest_pin else R.drawable.motor_unselected_discount_pin
        else -> if (isNearest) R.drawable.motor_unselected_nearest_pin else R.drawable.motor_unselected_pin
    }
     2, 4 -> when {
        isDiscounted -> if (isNearest) R.drawable.moped_unselected_discount_nearest_pin else R.drawable.moped_unselected_discount_pin
        else -> if (isNearest) R.drawable.moped_unselected_nearest_pin else R.drawable.moped_unselected_pin
    }
    else -> when {
        isDiscounted -> if (isNearest) R.drawable.scooter_unselected_discount_nearest_pin else R.drawable.scooter_unselected_discount_pin
        else -> if (isNearest) R.drawable.scooter_unselected_nearest_pin else R.drawable.scooter_unselected_pin
    }
}

/**
 * Uses the same code-to-vehicle mapping but ignores nearness, so there are six drawables; e.g. (7,
 * false) falls through to scooter_selected_pin.
 */
fun getSelectedMarkerIcon(gateGroupCode: Int, isDiscounted: Boolean) = when (gateGroupCode) {
    3 -> if (isDiscounted) R.drawable.motor_selected_discount_pin else R.drawable.motor_selected_pin
    2, 4 -> if (isDiscounted)R.drawable.moped_selected_discount_pin else R.drawable.moped_selected_pin
    else -> if (isDiscounted)R.drawable.scooter_selected_discount_pin else R.drawable.scooter_selected_pin
}

fun createNotification(context: Context) {
    val message: String = context.getString(R.string.critical_battery_level_notification_body)
    val defaultSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // The "01" id given to the constructor is replaced by setChannelId below, so the notification
    // goes to "my_channel_01", the channel created further down.
    val builder = NotificationCompat.Builder(context,"01")
        .setContentTitle(context.resources.getString(R.string.critical_battery_level_notification_title)) //Set the title of Notification
        .setSmallIcon(R.drawable.app_bar_logo) //Set the icon
        .setContentText(message) //Provide Message
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setAutoCancel(true) //Cancel the notification when the notification is tapped
        .setSound(defaultSound)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setChannelId("my_channel_01")
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Notification channels and VibrationEffect exist only from API 26, so below that the
    // notification is posted with no channel and no vibration from this code.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // From API 31 the vibrator is reached through VibratorManager; older versions get Vibrator
        // directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // A single one-second pulse at the device's default strength, fired before the
        // notification is posted.
        vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
        // Registering a channel id that already exists does not create a duplicate, so this can
        // run on every call; the id must match the one given to setChannelId.
        val notificationChannel = NotificationChannel(
            "my_channel_01",
            "MartiNotifyCenter",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.enableLights(true)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(notificationChannel)
    }

    // The fixed id 1001 means a new call replaces an earlier notification still on screen instead
    // of stacking a second one.
    notificationManager.notify(1001, builder.build())
}

/** Gives focus to [editText] and opens the soft keyboard for it; [container] supplies the context. */
fun showSoftKeyboard(container: View, editText: View) {
    // Focus comes first because showSoftInput acts on the view that holds input focus.
    editText.requestFocus()
    (container.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard of the window that [windowView] is attached to. */
fun hideKeyboard(view: View, windowView: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowView.windowToken, 0)
}
