package com.bridatix.start

import android.app.Activity
import com.bridatix.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the host's part of launching the app, with Robolectric as the host. It starts the backend
 * stand-in, brings the device online, places the phone at [PHONE_PLACE], launches the manifest's launcher
 * activity with the manifest's Application, lets it run until the shown screen settles (see [settle]), then
 * prints the screen's texts and writes its picture to target/start.png.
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
            placePhone(app)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

            settle(activity)

            println("Screen: " + shown(activity))
            texts(activity.window.decorView).forEach { println("  $it") }
            println("Picture: ${picture(activity, "start").absolutePath}")
        }
    }
}
