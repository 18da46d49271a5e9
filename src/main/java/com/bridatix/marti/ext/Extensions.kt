/*
 * Extension functions that reset local session state and restart the app in a fresh task. One
 * clears the active ride and reopens the main screen with optional extras. The other logs the user
 * out and reopens sign-in. Both change the shared local data before starting the new activity.
 */
package com.bridatix.marti.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bridatix.common.data.CommonLocalData
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.signin.LoginActivity

fun Activity.killActiveRide(bundle: Bundle = Bundle()) {
    with(CommonLocalData.getInstance()) {
        setRoute(null)
        activeRideId = null
        startRideMillis = 0
    }
    Intent(this@killActiveRide, MainActivityKt::class.java)
        .putExtras(bundle)
        .apply {
            // CLEAR_TASK with NEW_TASK drops the whole back stack, so calling finish() afterwards
            // only closes this activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
            finish()
        }

}

fun Activity.killUser() {
    CommonLocalData.getInstance().logout()
    Intent(this@killUser, LoginActivity::class.java)
        .apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
            // Callers that started this activity for a result get RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
}
