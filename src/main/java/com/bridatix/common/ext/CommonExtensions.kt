/*
 * Gathers small Android helpers: view styling and state, a Gson round-trip converter, map markers
 * drawn from inflated layouts, activity navigation, date reformatting and dp-to-pixel conversion.
 * addText depends on createDrawableFromView to turn a layout into a bitmap, and killActiveRide
 * clears ride fields in the shared CommonLocalData singleton before calling navigateTo. The other
 * helpers are independent and keep no state of their own.
 */
package com.bridatix.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.bridatix.common.R
import com.bridatix.common.data.CommonLocalData
import com.bridatix.marti.ui.activities.main.MainActivityKt
import java.io.StringReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom, so the rightDrawable
 * argument fills the left slot and the leftDrawable argument fills the right slot.
 */
fun TextView.changeTextStatus(@ColorRes textColorId:Int,
                              @DrawableRes rightDrawable:Int,
                              leftDrawable:Int=R.color.white){
    setTextColor(ContextCompat.getColor(this.context,textColorId))

    val drawable: Drawable? = ContextCompat.getDrawable(this.context, rightDrawable)
    val drawableLeft: Drawable? = ContextCompat.getDrawable(this.context, leftDrawable)
    // Only the leftDrawable image is tinted; SRC_IN keeps its shape and alpha but paints it in the
    // text color.
    drawableLeft?.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this.context,textColorId), PorterDuff.Mode.SRC_IN))

    this.setCompoundDrawablesWithIntrinsicBounds(
        drawable,
        null,
        drawableLeft,
        null
    )
}

/**
 * Changes focus and clicks only; the view's enabled state and look stay as they are.
 */
fun View.disable() {
    isFocusable = false
    isClickable = false
}

fun View.enable() {
    isFocusable = true
    isClickable = true
}

/**
 * Creates a generic object of a given type from the calling object.
 * @receiver The object to be converted.
 * @return The converted object of the specified type, or null if the input object is null.
 */
inline fun <reified T> Any?.convertToObject(): T? {
    // Converts by serializing the receiver to JSON and parsing that JSON back as T, so fields are
    // matched by their JSON names and fields that T lacks are ignored.
    val gson: Gson = GsonBuilder().setLenient().disableHtmlEscaping().serializeNulls().create()
    val json = gson.toJson(this)
    if (json != null) {
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        return gson.fromJson(reader, T::class.java)
    }
    return null
}

fun addText(context: Context?, description: String?,
            map: GoogleMap, latLng: LatLng?, @LayoutRes layoutRes: Int) :Marker? {

    // Both latLng and context must be non-null, because the !! operators throw otherwise; anchor
    // (.5, 1) pins the bottom center of the bitmap to the coordinate.
    val markerOptions = MarkerOptions().position(latLng!!)
    markerOptions.icon(
        BitmapDescriptorFactory.fromBitmap(
            createDrawableFromView(
                context!!,
                description,
                layoutRes
            )!!
        )
    ).zIndex(1f).anchor(.5f, 1f)
    return map.addMarker(markerOptions)
}

/**
 * Renders the layout off-screen: it inflates it, fills the disableZoneDesc text if that view
 * exists, measures and lays it out against the screen size, then draws it into an ARGB_8888 bitmap
 * of the measured size. The context must be an Activity, or the cast throws ClassCastException.
 */
fun createDrawableFromView(context: Context, description: String?, @LayoutRes r: Int): Bitmap? {
    val inflater = LayoutInflater.from(context)
    val v: View = inflater.inflate(r, null)
    val displayMetrics = DisplayMetrics()
    description?.let { v.findViewById<TextView>(R.id.disableZoneDesc)?.text=it }
    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
    v.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    v.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
    v.layout(
        0, 0, displayMetrics.widthPixels,
        displayMetrics.heightPixels
    )
    v.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(
        v.measuredWidth, v.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    v.draw(canvas)
    return bitmap
}


/**
 * Clears the cached route, ride id and start time, then restarts the main screen in a fresh task
 * so that no ride screen stays on the back stack.
 */
fun Activity.killActiveRide(bundle:Bundle= Bundle()){
    CommonLocalData.getInstance().apply {
        routeData=null
        activeRideId=null
        startRideMillis = 0
    }
    navigateTo<MainActivityKt>(
        bundle = bundle,
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
}

inline fun <reified T> Activity.navigateTo(
    bundle:Bundle?=null,
    flags: Int?=null,
    finishAfter:Boolean=false

) {
    // Passed flags replace the intent's flags instead of adding to them; with finishAfter, the
    // caller finishes right after the start request.
    val intent = Intent(this, T::class.java)
    if (bundle!=null){
        intent.putExtras(bundle)
    }
    if (flags!=null){
        intent.flags=flags
    }
    startActivity(intent)
    if (finishAfter){
        finish()
    }
}

/**
 * Parses a timestamp in the initFormat pattern, where Z is matched as a literal letter, and
 * reformats it with the day first. Null, empty or unparsable input gives an empty string, while a
 * null parse result gives null.
 */
fun getFormattedDate(dateStr: String?): String? {
    if (dateStr != null && dateStr.isNotEmpty()){
        val initFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val targetFormat = SimpleDateFormat("dd.MM.yyy", Locale.getDefault())

        try {
            val date = initFormat.parse(dateStr)
            return if (date != null) targetFormat.format(date) else null
        } catch (e: ParseException){
            return ""
        }

    }

    return ""
}

/**
 * Works the same way as getFormattedDate but keeps hours and minutes in the output.
 */
fun getFormattedDateHour(dateStr: String?): String? {
    if (dateStr != null && dateStr.isNotEmpty()){
        val initFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val targetFormat = SimpleDateFormat("dd.MM.yyy HH:mm", Locale.getDefault())

        try {
            val date = initFormat.parse(dateStr)
            return if (date != null) targetFormat.format(date) else null
        } catch (e: ParseException){
            return ""
        }

    }

    return ""
}

/**
 * Opens the cached driverAppLink; nothing happens when it is null, and any failure to start shows
 * a toast.
 */
fun Context.downloadAppFromMarket(packageName: String) {
    val appMarketlink = CommonLocalData.getInstance().passengerConfig?.driverAppLink
    appMarketlink?.let {
        try {
            this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        } catch (e: Exception) {
            Toast.makeText(this, "Default browser not found", Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Uses the system density rather than the activity's configuration; for example, 16 dp at density
 * 2.0 gives 32f.
 */
fun dpToPx(dp: Int): Float{
    val density = Resources.getSystem().displayMetrics.density
    return  dp * density
}
/**
 * Returns the same list cast to List<T> when every element is a T, and null otherwise; an empty
 * list passes, and a null element fails when T is non-null.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> List<*>.targetList() : List<T>? = if(all { it is T }) this as List<T> else null

fun dpToPx(dp: Float): Float {

    return dp * Resources.getSystem().displayMetrics.density

}
