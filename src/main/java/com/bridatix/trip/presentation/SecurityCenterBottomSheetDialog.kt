/*
 * Shows a trip safety bottom sheet with two actions: sharing the trip location and placing an
 * emergency call. initView picks a PoKeyStrategy from the argument's business type, binds the
 * permission manager to this fragment (unbound again in onDestroyView), sets row visibility and
 * sends a one-time analytics event. Sharing happens in two steps: the click asks the view model to
 * share, and the observer of shareMyLocationState later builds the URL and text and opens the
 * system chooser. The emergency path asks for call permission and dials only once it is granted.
 */
package com.bridatix.trip.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bridatix.base.base.ui.BaseBottomSheetDialogFragment
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentSecurityCenterBottomSheetDialogBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import java.util.Locale
import com.bridatix.monitoring.domain.type.EventTarget

class SecurityCenterBottomSheetDialog :
    BaseBottomSheetDialogFragment<FragmentSecurityCenterBottomSheetDialogBinding,
            SecurityCenterBottomSheetDialogVM>() {

    /**
     * Resolved through navigation from SecurityCenterBottomSheetDialogArgs; argsModel is required,
     * so opening without it throws on first access.
     */
    private val args: SecurityCenterBottomSheetDialogArgs by navArgs()
    /**
     * Stays false when status or action type is blank, so a later initView on the same instance
     * tries again.
     */
    private var hasTrackedSafetyCenterViewed = false
    /**
     * Assigned in initView; onShareButtonClick reads it, so the share flow must not emit before
     * initView has run.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy
    /**
     * Lazy so viewLifecycleOwner is read only on first use (the emergency click), when the view
     * already exists.
     */
    private val permissionHandler: PermissionHandler by lazy {
        PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)
    }

    override fun initView() {
        // The strategy picked here produces the share message text in onShareButtonClick.
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(args.argsModel.type)
        viewModel.permissionManager.bind(this@SecurityCenterBottomSheetDialog)
        setUi()
        trackSafetyCenterViewedIfNeeded()
    }
    private fun trackSafetyCenterViewedIfNeeded() {
        if (!hasTrackedSafetyCenterViewed) {

            val rideStatus = args.argsModel.status
            val actionType = args.argsModel.actionType

            // Status and action type are the mandatory properties; without both, no event is sent.
            if (rideStatus.isNotBlank() && actionType.isNotBlank()) {

                val properties = mutableMapOf<String, Any>(
                    PropertyName.STATUS.toString() to rideStatus,
                    PropertyName.ACTION_TYPE.toString() to actionType,
                    PropertyName.DOMAIN.toString() to if (args.argsModel.type == BusinessType.TAG) "TAG" else "Courier",
                )

                //optionals
                args.argsModel.vehicleType?.let { vehicleType ->
                    properties[PropertyName.VEHICLE_TYPE.toString()] = vehicleType.toInt()
                }

                // The rate is rounded to two decimals, e.g. 4.567 becomes "4.57" and then 4.57f.
                args.argsModel.driverRate?.let { driverRate ->
                    val formattedRate = formatTwoDecimals(driverRate.toFloat())
                    properties[PropertyName.DRIVER_RATE.toString()] = formattedRate
                }

                // Progress is sent as a whole number; toInt drops any fractional part.
                args.argsModel.progress?.let { distance ->
                    properties[PropertyName.PROGRESS.toString()] = distance.toInt()
                }

                viewModel.trackEvent(
                    EventTypesNew.TAG_SAFETY_BOTTOMSHEET_VIEWED,
                    properties,
                    listOf(EventTarget.AMPLITUDE)
                )

                // Set only after the event has been sent.
                hasTrackedSafetyCenterViewed = true
            }
        }
    }
    private fun formatTwoDecimals(value: Float): Float {
        // Locale.US forces a dot separator, so the toFloat parse below reads it; a locale writing
        // "4,57" would not parse.
        val formatted = "%.2f".format(Locale.US, value)
        return formatted.toFloat()
    }

    private fun setUi() = viewBindingScope {
        // The divider and the share row use the same condition, so they show or hide together.
        divider1.visibleIf(viewModel.isTripShareLocationEnable() && !args.argsModel.isBooking)
        clShareLocation.visibleIf(viewModel.isTripShareLocationEnable() && !args.argsModel.isBooking)
    }

    override fun initListeners() {
        setupClickListeners()
    }

    override fun initObservers() {
        viewModelScope {
            // Emissions that are null or have no topic name are ignored; only a topic name
            // triggers sharing.
            collectFlow(shareMyLocationState) {
                it?.topicName?.let { onShareButtonClick(it) }
            }
        }
    }

    private fun setupClickListeners() = binding.apply {
        // The chooser does not open here; it opens when shareMyLocation updates the state observed
        // in initObservers.
        clShareLocation.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TAG_SHARE_YOUR_TRIP_BUTTON_CLICKED)
            viewModel.shareMyLocation()
        }
        clEmergency.setSafeOnClickListener { clickEmergency() }
        ivClose.setOnClickListener { dismiss() }
    }

    private fun onShareButtonClick(webString: String) {
        val passengerName = viewModel.passengerName()
        // The topic name becomes a URL, and the strategy wraps it with the passenger name into the
        // shared text.
        val shareUrl = StaticUrls.getShareLocationUrl(webString)
        val finalText = poKeyStrategy.shareLocationText(passengerName, shareUrl)
        // A chooser with no title lets the user pick any app that accepts plain text; the sheet
        // closes right after.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, finalText)
        }, null))
        dismiss()
    }

    private fun clickEmergency() {
        viewModel.trackEvent(EventTypesNew.TAG_EMERGENCY_CALL_BUTTON_CLICKED)
        // When permission is granted, the sheet dials and then closes; when it is denied, nothing
        // happens and the sheet stays open.
        permissionHandler.requestCallPermission(
            this,
            onGranted = {
                callCustomerCare()
                dismiss()
            },
            onDenied = {

            }
        )
    }

    private fun callCustomerCare() {
        val intentCall = Intent(Intent.ACTION_CALL).apply {
            // ACTION_CALL dials directly rather than opening the dialer, which is why call
            // permission is requested first.
            data = Uri.parse("tel:${PoKeys.get("securityCenterEmergencyCallNumber")}")
        }
        try {
            startActivity(intentCall)
        } catch (_: ActivityNotFoundException) {
            showCustomToast("Unable to make a call")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.permissionManager.unbind()
    }
}
