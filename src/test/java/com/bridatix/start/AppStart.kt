package com.bridatix.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridatix.backend.BackendStandIn
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the host's part of launching the app, with Robolectric as the host. It starts the backend
 * stand-in, brings the device online, launches the manifest's launcher activity with the manifest's
 * Application, lets it run until the shown screen settles (at most [LIMIT]), then prints the screen's
 * texts and writes its picture to target/start.png.
 *
 * Run: `mvn -B test -Dtest=AppStart` (its name is outside surefire's test patterns, so `mvn test` skips it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().use {
            goOnline(app)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

            settle(activity)

            val screen = activity.window.decorView
            println("Screen: " + shown(activity))
            texts(screen).forEach { println("  $it") }
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            val file = File("target/start.png")
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        }
    }

    /**
     * Runs the main looper (its clock kept in step) while background work answers, until what is shown
     * has stayed the same for [STEADY] or [LIMIT] has passed.
     */
    private fun settle(activity: Activity) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + LIMIT.toNanos()
        var last = ""
        var since = System.nanoTime()
        while (System.nanoTime() < end) {
            looper.idleFor(STEP)
            Thread.sleep(STEP.toMillis())
            val now = shown(activity) + texts(activity.window.decorView)
            if (now != last) {
                last = now
                since = System.nanoTime()
            } else if (System.nanoTime() - since > STEADY.toNanos()) {
                return
            }
        }
    }

    /** The activity and the fragments it shows, outermost first. */
    private fun shown(activity: Activity): String {
        fun visible(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }
            .flatMap { listOf(it.javaClass.simpleName) + visible(it.childFragmentManager.fragments) }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        return (listOf(activity.javaClass.simpleName) + visible(fragments)).joinToString(" > ")
    }

    /** The texts of the shown views, in layout order (a field's hint where it is empty). */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is EditText && view.text.isEmpty() -> listOfNotNull(view.hint?.toString()?.let { "[$it]" })
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private val LIMIT = Duration.ofSeconds(60)
        private val STEADY = Duration.ofSeconds(5)
        private val STEP = Duration.ofMillis(100)
    }
}
