package com.bridatix.marti.ui.activities.activeride

import android.Manifest
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.marti.databinding.ActivityActiveRideBinding
import java.util.concurrent.TimeUnit

/**
 * The scooter ride in progress: shows the elapsed ride time, checks the customer's pending popup
 * when the app broadcasts that one is waiting, and asks for the location permission the ride map
 * needs.
 */
class ActiveRideActivity : BaseActivity<ActivityActiveRideBinding, ActiveRideViewModel>(
    ActivityActiveRideBinding::class,
    ActiveRideViewModel::class
) {

    private val customerHasPopupReceiver = CustomerHasPopupReceiver(this)

    /**
     * Bound to the main looper, so the duration task always updates the time view on the UI
     * thread.
     */
    private val durationHandler = Handler(Looper.getMainLooper())
    private val durationTask = DurationTimerTask(this)

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // A denial leaves the ride running; only the map's own location stays hidden.
            if (!granted) KtxUtils.showAlert(this, message = getString(com.bridatix.marti.R.string.permission_denied_message))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ride started when the start request succeeded; that moment is kept in local data.
        viewModel.startTimeMillis = localData.startRideMillis.takeIf { it > 0 } ?: System.currentTimeMillis()
        viewModel.getCustomerHasPopup().observe(this) { popup ->
            // Only a popup whose status is true carries a page to show.
            if (popup?.status == true) popup.url?.let { KtxUtils.showAlert(this, message = it) }
        }
        viewModel.getUnlockScooterLiveData().observe(this) { status -> status?.let(UnlockScooterObserver) }
        viewModel.getUnlockTopCaseLiveData().observe(this) { status -> status?.let(UnlockTopCaseObserver) }
        registerReceiver(customerHasPopupReceiver, IntentFilter("com.bridatix.marti.CUSTOMER_HAS_POPUP"))
        LocationPermissionLauncherAction(this).invoke()
        checkCustomerHasPopup()
    }

    override fun onResume() {
        super.onResume()
        durationHandler.post(durationTask)
    }

    override fun onPause() {
        super.onPause()
        durationHandler.removeCallbacks(durationTask)
    }

    override fun onDestroy() {
        unregisterReceiver(customerHasPopupReceiver)
        super.onDestroy()
    }

    /**
     * Asks the server whether a popup waits for this customer; the observer shows it.
     */
    fun checkCustomerHasPopup() {
        viewModel.checkCustomerHasPopup()
    }

    /**
     * Writes the time since the ride started as mm:ss (hh:mm:ss past an hour) and runs again in a
     * second while the screen is shown.
     */
    fun calculateDuration() {
        val elapsed = System.currentTimeMillis() - (viewModel.startTimeMillis ?: System.currentTimeMillis())
        val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsed) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed) % 60
        viewBinding.time.text = if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
        durationHandler.postDelayed(durationTask, 1000)
    }

    /**
     * Requests the fine location permission unless it is already granted.
     */
    fun checkLocationPermission() {
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
