/*
 * Groups small Android helpers: view visibility toggles, Fragment argument delegates, Bundle
 * writing, alert and confirm dialogs, hex conversion, JSON streaming of LatLngModel lists,
 * LiveData null filtering, image loading, a click sound and event tagging. The only mutable state
 * is the alert field, which showAlert sets to the dialog it shows and clears when that same dialog
 * is dismissed. isMockGpsEnabled relies on showAlert to warn the user, and insiderLog sends every
 * parameter through addParam. The extension functions are members of this object, so callers need
 * the object in scope, through an import of its members or a with block, to use them.
 */
package com.bridatix.common.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.stream.JsonWriter
import com.bridatix.common.R
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.FragmentArgumentDelegate
import com.bridatix.common.utils.FragmentNullableArgumentDelegate
import com.bridatix.common.utils.Utils
import com.bridatix.model.scootermodels.model.LatLngModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderEvent

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.util.Locale

import kotlin.reflect.KClass
import kotlin.properties.ReadWriteProperty

import okhttp3.internal.and

object KtxUtils {

    @JvmStatic
    fun streamContainersIntoJsonString(containers: Iterable<LatLngModel>): String?
    {
        // Writes a JSON array with two-space indent, one element per container, serialized by Gson
        // straight into the writer; an empty iterable gives "[]" and an IOException gives an empty
        // string.
        return try {
            ByteArrayOutputStream().use { os ->
                val gson = Gson()
                val writer = JsonWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
                writer.setIndent("  ")
                writer.beginArray()
                containers.forEach { container ->
                    gson.toJson(container, LatLngModel::class.java, writer)
                }
                writer.endArray()
                // Closing the writer flushes the buffered OutputStreamWriter into the byte stream,
                // so toString must come after it or the text would be cut short.
                writer.close()
                os.toString("UTF-8")
            }
        } catch (e: IOException) {
            Log.e("Exception", e.message, e)
            ""
        }

    }


    /**
     * Adds a vertical divider using R.drawable.divider; if that drawable cannot be resolved, no
     * decoration is added at all.
     */
    fun RecyclerView.applyDivider(): Unit {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, R.drawable.divider)?.apply {
            divider.setDrawable(this)
            addItemDecoration(divider)
        }
    }

     /**
      * The type parameter must be reified so the is check can run at runtime; when obj is not a T,
      * block is skipped and nothing happens.
      */
     inline fun <reified T> tryCast(obj: Any?, block: T.() -> Unit) {
        if (obj is T) block(obj)
    }

    @Throws(Exception::class)
    fun <T : Activity> Context.extStartActivity(
        navigatedScreenName: KClass<T>,
        bundle: Bundle? = null
    ){
        // Only an Activity receiver is accepted; any other Context throws before an Intent is
        // built, and the bundle is added as extras only when it is non-null.
        if (this !is Activity) throw Exception(getString(R.string.exception_context_is_not_activity))
        startActivity(Intent(this, navigatedScreenName.javaObjectType).also { bundle?.let { b -> it.putExtras(b) } })
    }

    fun View.visibleIf(boolean: Boolean){
        if (boolean) visible() else gone()
    }

    /** The same, for callers that pass the view as an argument. */
    @JvmName("visibleIfView")
    fun visibleIf(view: View, boolean: Boolean) = view.visibleIf(boolean)

    fun <T> argument(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate<T>()
    fun <T> argumentNullable(): ReadWriteProperty<Fragment, T> = FragmentNullableArgumentDelegate<T>()

    /**
     * Branch order matters: String is matched before CharSequence, Bundle before Parcelable (a
     * Bundle is Parcelable) and Parcelable before Serializable. A Double has no branch of its own,
     * so put("k", 2.5) ends in putSerializable, and a null value matches nothing and throws.
     */
    fun <T : Any?> Bundle.put(key: String, value: T) {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Short -> putShort(key, value)
            is Long -> putLong(key, value)
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Float -> putFloat(key, value)
            is Bundle -> putBundle(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalStateException("Unsupported type of value")
        }
    }


    fun showAlert(context: Context, title: String? = null,message: String, buttonAction: (() -> Unit)? = null) {
        // Showing a dialog on a non-activity context or on a finishing or destroyed activity
        // would fail, so nothing is shown then.
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            val builder = AlertDialog.Builder(context)
            title?.let {
                builder.setTitle(it)
            }
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(
                context.getString(R.string.btn_ok)
            ) { dialog, _ ->
                buttonAction?.invoke()?:dialog.cancel()
            }


            // An empty message shows nothing, and alert keeps whatever it held before.
            if (message.isNotEmpty()) {
                val dialog = builder.create()
                alert = dialog
                // Clears alert only if it still points to this dialog, so dismissing an older
                // dialog does not forget a newer one that replaced it.
                dialog.setOnDismissListener { if (alert === dialog) alert = null }
                dialog.show()
            }
        }
    }

    fun showConfirmAlert(
        context: Context,
        title: String = "",
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        message: String,
        spannableMsg: SpannableStringBuilder? = null,
        function:((Boolean) -> Unit)?
    ) {
        val builder = AlertDialog.Builder(context)
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do, and the callback gets true for the positive button and false for the negative one.
        builder.setCancelable(false)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        // spannableMsg, when given, replaces message as the text. The dialog still appears only if message
        // is not empty.
        if(spannableMsg!=null){
            builder.setMessage(spannableMsg)
        }else{
            builder.setMessage(message)
        }
        builder.setPositiveButton(positiveButtonText?:context.getString(R.string.btn_ok)) { dialog, which ->
            function?.invoke(true)
        }
        builder.setNegativeButton(negativeButtonText?:context.getString(R.string.cancel)) { dialog, which ->
            function?.invoke(false)
        }


        val alert = builder.create()
        if (message.isNotEmpty()) {
            builder.show()
        }
    }

    /**
     * Like showConfirmAlert, but the spannable text is always the message, and the dialog is shown
     * only when that text is not empty.
     */
    fun showConfirmSpannableAlert(
        context: Context,
        title: String = "",
        okBtnTxt: String? = null,
        cancelBtnTxt: String? = null,
        msg: SpannableStringBuilder,
        function:((Boolean) -> Unit)?
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }

        builder.setMessage(msg)
        builder.setPositiveButton(okBtnTxt?:context.getString(R.string.btn_ok)) { dialog, which ->
            function?.invoke(true)
        }
        builder.setNegativeButton(cancelBtnTxt?:context.getString(R.string.cancel)) { dialog, which ->
            function?.invoke(false)
        }

        val alert = builder.create()
        if (msg.isNotEmpty()) {
            builder.show()
        }
    }


    /**
     * Holds the dialog most recently shown by showAlert, or null once that dialog has been
     * dismissed.
     */
    var alert: AlertDialog? = null


    fun dpToPixel(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // The fraction is truncated, not rounded: 10 dp at density 2.75 gives 27.5, which becomes
        // 27.
        return (dp * density).toInt()
    }


    /**
     * Expects an even number of hex digits, either case; each pair becomes one byte, so "0aFF"
     * gives [10, -1].
     */
    fun hexStringToByteArray(s: String): ByteArray {
        val len = s.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(s[i], 16) shl 4)
                    + Character.digit(s[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }

    fun bytesToHexString(bytes: ByteArray?): String? {
        val stringKey: String?
        val hex = StringBuilder("")
        // A null or empty array yields null rather than an empty string.
        if (bytes == null || bytes.isEmpty()) {
            stringKey = null
        } else {
            for (aB in bytes) {
                // Masking with 255 turns signed bytes into 0..255, so -1 becomes "ff"; one-digit
                // results are padded with a zero, so 10 becomes "0a", and the output is lowercase.
                val toHex = Integer.toHexString(aB and 255)
                if (toHex.length < 2) {
                    hex.append(0)
                }
                hex.append(toHex)
            }
            stringKey = hex.toString()
        }
        return stringKey
    }


    /**
     * Besides answering, this getter has side effects: when the last known GPS fix comes from a
     * mock provider, it shows an alert whose OK button kills the app process if the receiver is an
     * Activity. No fix, a real fix or a SecurityException all give false.
     */
    val Context.isMockGpsEnabled: Boolean
        get() {
            return try {
                val provider =
                    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation("gps")
                if (provider != null) {
                    if (provider.isFromMockProvider) {
                        val message = getString(R.string.alert_fake_gps)
                        // showAlert displays nothing unless the receiver is a live Activity, yet
                        // true is still returned.
                        showAlert(this, null, message) {
                            (this as? Activity)?.apply {
                                Process.killProcess(Process.myPid())
                            }

                        }
                        return true
                    }
                }
                false
            } catch (securityException: SecurityException) {
                Log.e("Permission", "Location Permission Denied")
                false
            }
        }

    fun View.goneIf(boolean: Boolean){
        if(boolean) gone() else visible()
    }

    @JvmName("goneIfView")
    fun goneIf(view: View, boolean: Boolean) = view.goneIf(boolean)

    /** The same, for callers that pass the view as an argument. */
    @JvmName("getLogoImageOf")
    fun getLogoImage(view: ImageView, url: String?) = view.getLogoImage(url)

    /**
     * Loads nothing when url is null or empty; a width of 0 lets Picasso keep the aspect ratio at
     * a height of 20 dp, and both callbacks only log.
     */
    fun ImageView.getLogoImage(url: String?) {
         if(url?.isNotEmpty() == true){
            Picasso.get().load(url).priority(Picasso.Priority.HIGH)
                .resize(0, Utils.convertDpToPixel(20F, context).toInt())
                .into(this,object : Callback{
                    override fun onSuccess() {
                        Log.i("Picasso","success")
                    }

                    override fun onError(e: Exception?) {
                        Log.i("Picasso",e?.message.toString())
                    }

                })
        }
    }


    /**
     * true calls visible() and false calls inVisible().
     */
    fun View.invisibleIf(boolean: Boolean){
        if(boolean) visible() else inVisible()
    }

    @JvmName("invisibleIfView")
    fun invisibleIf(view: View, boolean: Boolean) = view.invisibleIf(boolean)

    fun <T> Context.isServiceRunning(service: Class<T>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares fully qualified class names of the running services with the given class;
        // Integer.MAX_VALUE asks for every entry the system returns.
        return manager.getRunningServices(Integer.MAX_VALUE).any { it.service.className == service.name }
    }

    inline fun <T> Iterable<T>.sumOf(selector: (T) -> Float): Float {
        // An empty iterable sums to 0f.
        var sum = .0f
        for (element in this) {
            sum += selector(element)
        }
        return sum
    }

    fun shootSound(context: Context) {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Skips the sound when the notification stream is muted; if MediaPlayer.create returns
        // null, nothing plays.
        if (audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0) {
            MediaPlayer.create(
                context,
                Uri.parse("file:///system/media/audio/ui/camera_click.ogg")
            )?.apply {
                setVolume(0.1f, 0.1f)
                // Releases the player once playback ends, since no other reference to it is kept.
                setOnCompletionListener { it.release() }
                start()
            }
        }
    }

    // Mirrors the source but only forwards non-null values
    fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
        val mediator: NonNullMediatorLiveData<T> = NonNullMediatorLiveData()
        // Null emissions from the source are dropped, so the mediator keeps its last non-null
        // value.
        mediator.addSource(this) { it?.let { value -> mediator.value = value } }
        return mediator
    }

    fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: T.() -> Unit) {
        // The observer runs with the value as its receiver, and null values never reach it.
        observe(owner, Observer { it?.run(observer) })
    }

    /** Skips null values, so it also observes a LiveData of a nullable type. */
    fun <T> observerNotNull(observer: (T) -> Unit): Observer<T?> {
        return Observer { it?.let(observer) }
    }

    fun <T> NonNullMediatorLiveData<T>.observe(owner: LifecycleOwner, observer: T.() -> Unit) {
        // Passing an Observer makes this call resolve to the member observe, not to this extension
        // again.
        observe(owner, Observer { it?.run(observer) })
    }

    /**
     * Returns the pair unchanged; it only names the call site for insiderLog parameters.
     */
    fun insiderParameterOf(pair: Pair<String, Any?>): Pair<String, Any?> = pair

    private fun addParam(event: InsiderEvent, pair: Pair<String, Any?>?) {
        // Keys are lowercased with Locale.ENGLISH so the result does not depend on the device
        // locale. Only Int, String, Boolean and Double values are added; a null pair, a null value
        // and any other type are skipped without error.
        when (pair?.second) {
            is Int -> event.addParameterWithInt(pair.first.lowercase(Locale.ENGLISH), pair.second as Int)
            is String -> event.addParameterWithString(pair.first.lowercase(Locale.ENGLISH), pair.second as String)
            is Boolean -> event.addParameterWithBoolean(pair.first.lowercase(Locale.ENGLISH), pair.second as Boolean)
            is Double -> event.addParameterWithDouble(pair.first.lowercase(Locale.ENGLISH), pair.second as Double)
        }
    }

    @SuppressLint("WrongConstant")
    fun insiderLog(type: EventTypes, param: Pair<String, Any?>? = null, map: Map<String, Any>? = null) {
        // The event name is type.toString(); the single param goes in first, then each map entry,
        // and build() must come last so every parameter is attached.
        val logger = Insider.Instance.tagEvent(type.toString())

        addParam(logger, param)

        map?.forEach {
            addParam(logger, it.toPair())
        }

        logger.build()
    }

    fun Button.changeBorderAndTextColor(@ColorRes color: Int) {
        // Stroke width is 1 dp in pixels, so at density 3.0 it is 3 px.
        val scale = 1 * resources.displayMetrics.density
        setTextColor(ContextCompat.getColor(context, color))
        (background as GradientDrawable).setStroke((scale).toInt(), ContextCompat.getColor(context, color))
        invalidate()
    }

    /**
     * An empty permissions array returns true, because all holds for no elements.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

}
