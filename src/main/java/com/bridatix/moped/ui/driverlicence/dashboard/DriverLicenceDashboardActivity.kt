/*
 * Shows a driver's licence state and tckn validity as two tappable rows, and sends taps to
 * follow-up screens. onCreate logs an open event, asks the view model to fetch the status, wires
 * the click listeners and then subscribes to licenceStatusResponse. LiveData hands its latest
 * value to an observer when it becomes active, so registering after the request has started still
 * delivers the result. Each emitted LicenceStateModel repaints both rows through updateUi. The
 * click handlers read the view model's current value and do nothing until one has arrived.
 */
package com.bridatix.moped.ui.driverlicence.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.changeTextStatus
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.mopedmodels.LicenceStateModel
import com.bridatix.moped.R
import com.bridatix.moped.databinding.ActivityDriverLicenceDashboardBinding
import com.bridatix.moped.enum_.LicenceStatus
import com.bridatix.moped.ui.driverlicence.uploadlicence.UploadLicenceActivity
import com.bridatix.moped.ui.driverlicence.uploadlicence.UploadPageType

class DriverLicenceDashboardActivity :
    BaseActivity<ActivityDriverLicenceDashboardBinding, DriverLicenceDashboardViewModel>(
        ActivityDriverLicenceDashboardBinding::class,
        DriverLicenceDashboardViewModel::class
    ) {

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * ACCEPTED only logs the valid-licence event. REVIEW does nothing. Only NO_UPLOAD or
         * DENIED, combined with an explicit true tckn flag, opens UploadLicenceActivity on the
         * photo page type.
         */
        fun onLicenceInfoClick(activity: DriverLicenceDashboardActivity, v: View) {
            activity.viewModel.licenceStatusResponse.value?.let {
                if (it.licenceState == LicenceStatus.ACCEPTED) {
                    logEvent(activity, EventTypes.MENU_BUTTON_LICENCEVALID)
                }
                // For example, tcknValid null with state DENIED opens nothing, because the check
                // needs tcknValid == true.
                if (it.tcknValid == true && ((it.licenceState == LicenceStatus.NO_UPLOAD) || (it.licenceState == LicenceStatus.DENIED))) {
                    val bundle = bundleOf(
                        "driverLicenceDashboardFromPage" to UploadPageType.DRIVER_LICENCE_PHOTO
                    )
                    val goUploadPage = Intent(activity, UploadLicenceActivity::class.java)
                    bundle.let { goUploadPage.putExtras(it) }
                    activity.startActivity(goUploadPage)
                }

            }
        }

        /**
         * Only an explicit false navigates to the sign-in user info screen; true and null both log
         * the profile-valid event.
         */
        fun onTckInfoClick(activity: DriverLicenceDashboardActivity, v: View) {
            activity.viewModel.licenceStatusResponse.value?.let {
                if (it.tcknValid == false) {

                    // The target is given as a class-name string, so renaming that class is not
                    // caught at compile time.
                    activity.navigateToReflection(
                        "com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity"
                    )

                } else {
                    logEvent(activity, EventTypes.MENU_BUTTON_PROFILEVALID)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, EventTypes.DRIVER_LICENSE_OPEN)
        getDriverLicenceStatus()
        initListeners()
        initObservers()
    }

    private fun getDriverLicenceStatus() {
        viewModel.getDriverLicenceStatus()
    }

    private fun initListeners() {
        viewBinding.licenceInfo.setOnClickListener {
            onLicenceInfoClick(
                this, it
            )
        }
        viewBinding.tckInfo.setOnClickListener {
            onTckInfoClick(
                this, it
            )
        }
        viewBinding.header.isBackButton()
    }

    private fun initObservers() {
        viewModel.licenceStatusResponse.observe(this, licenceStatusObserver)
    }

    /**
     * Property initializers run during construction, before onCreate, so this observer exists when
     * initObservers uses it even though it is declared below.
     */
    private val licenceStatusObserver =
        KtxUtils.observerNotNull<LicenceStateModel> { licenceStates ->
            updateUi(licenceStates)
        }

    /**
     * REVIEW gets no trailing icon. DENIED and every unmatched code, NO_UPLOAD included, get
     * arrow_right; these are the states in which onLicenceInfoClick can open the upload screen.
     */
    private fun updateUi(licenceStates: LicenceStateModel) {
        when (licenceStates.licenceState) {
            LicenceStatus.REVIEW -> {
                viewBinding.licenceInfo.changeTextStatus(
                    R.color.pending_review_color, R.drawable.ic_driver_licence_pending_review
                )
            }

            LicenceStatus.DENIED -> {
                viewBinding.licenceInfo.changeTextStatus(
                    R.color.rejected_color,
                    R.drawable.ic_driver_licence_rejected,
                    R.drawable.arrow_right
                )
            }

            LicenceStatus.ACCEPTED -> {
                viewBinding.licenceInfo.changeTextStatus(
                    R.color.color_green,
                    R.drawable.ic_driver_licence_approved,
                    R.drawable.ic_check
                )
            }

            else -> {
                viewBinding.licenceInfo.changeTextStatus(
                    R.color.greyishBrown,
                    R.drawable.ic_driver_licence_is_not_valid,
                    R.drawable.arrow_right
                )
            }
        }
        // A null tckn flag falls to the rejected style, the same as false.
        if (licenceStates.tcknValid == true) {
            viewBinding.tckInfo.changeTextStatus(
                R.color.color_green, R.drawable.ic_tckn_aproved, R.drawable.ic_check
            )
        } else {
            viewBinding.tckInfo.changeTextStatus(
                R.color.rejected_color, R.drawable.ic_driver_licence_rejected, R.drawable.arrow_right
            )
        }

    }
}
