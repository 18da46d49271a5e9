package com.bridatix.rider

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.reservation.ReservationFRDirections
import com.bridatix.resource.R as ResR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiderMainFR :
    BaseFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    // Opens the payment method picker after a short delay, unless it is already shown.
    private fun actionAddPaymentView(masterpassType: MasterpassType?) {
        // The visibility check sits inside the delayed block, so it reflects the dialog state when
        // the 300 ms delay ends, not when the call was made.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isCurrentDialogVisible(R.id.paymentMethodSelectionDialogFR)) {
                return@postDelayed
            }
            // The bundle keys, including the spelling "msterpassType", must match the names the
            // destination reads.
            safeNavigate(
                R.id.action_riderMainFR_to_paymentMethodSelectionDialogFR,
                bundleOf(
                    "rider" to true,
                    "msterpassType" to masterpassType
                )
            )
        }, DELAY_TIME)
    }

    private fun navigateOtpRequired() {
        val direction = RiderMainFRDirections.actionGlobalPaymentOtpFR()
        safeNavigate(direction)
    }

    private fun navigateThreeDRequired() {
        val direction = RiderMainFRDirections.actionGlobalPaymentThreeDFR()
        safeNavigate(direction)
    }

    /**
     * Shown without checking for an already open bottom sheet. The user cannot cancel it, but the
     * close button stays visible.
     */
    private fun showLicenceNoUploadSheet() {
        val direction = ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
            DynamicDialogsArgsModel(
                image = ResR.drawable.ic_id_verification_verified,
                text = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertTitle),
                textColor = ResR.color.text_primary,
                subText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage),
                subTextColor = ResR.color.text_primary,
                primaryButtonText = PoKeys.get(PoKeyProperties.micromobilityVerifyAlertButtonTitle),
                isRemovable = true,
                isCancelable = false,
                isPrimaryButtonVisible = true,
                isCloseButtonVisible = true,
                request_key = "verifyLicence"
            )
        )
        safeNavigate(direction)
    }

    /**
     * Like the licence sheet, this has no visibility guard. Unlike the empty-list sheet, it sets
     * isCancelable to false.
     */
    private fun showCcFailedSheet() {
        val direction = ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
            DynamicDialogsArgsModel(
                image = ResR.drawable.ic_cc_failed,
                text = PoKeys.get(PoKeyProperties.paymentFailedTitle),
                textColor = ResR.color.text_primary,
                subText = PoKeys.get(PoKeyProperties.searchDriverPaymentFailedDescription),
                subTextColor = ResR.color.text_primary,
                primaryButtonText = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
                isRemovable = true,
                isCancelable = false,
                isPrimaryButtonVisible = true,
                isCloseButtonVisible = true,
                request_key = "ccFailedError"
            )
        )
        safeNavigate(direction)
    }

    // Tells the user that no vehicles can be used at this location, unless a bottom sheet is already shown.
    private fun listAvailableEmptyList() {
        // This matches any dynamic bottom sheet, so an open licence or card failure sheet also
        // keeps this one from showing.
        if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
            return
        }
        val direction = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
            DynamicDialogsArgsModel(
                image = ResR.drawable.ic_marti_not_used_at_this_location,
                text = PoKeys.get(PoKeyProperties.outOfRangeBottomSheetHeader),
                textColor = ResR.color.text_primary,
                subText = PoKeys.get(PoKeyProperties.outOfRangeBottomSheetDescription),
                primaryButtonText = PoKeys.get(PoKeyProperties.outOfRangeBottomSheetButtonTitle),
                isRemovable = true,
                isPrimaryButtonVisible = true,
                isCloseButtonVisible = true,
                request_key = "rideListAvailableEmptyList",
                primaryButtonTextColor = ResR.color.text_on_color,
                imageWidth = 120,
                imageHeight = 120
            )
        )
        safeNavigate(direction)
    }

    override fun configureAccessibility() {
        // Runs the base setup first, then applies the settings below to this layout's views.
        super.configureAccessibility()
        viewBindingScope {
            ivLocate.accessibility { decorative() }
            ivFilter.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityFilterButtonText))
            }
            // Item icons are marked decorative, and the containers below carry the spoken labels.
            rideStart.ivScan.accessibility {
                decorative()
            }
            rideAcademyContainer.ivItem.accessibility {
                decorative()
            }
            ringContainer.ivItem.accessibility {
                decorative()
            }
            rideGuideContainer.ivItem.accessibility {
                decorative()
            }
            rideSupportContainer.ivItem.accessibility {
                decorative()
            }
            // Labels copy the title text as it is when this runs. Later text changes are not
            // picked up unless this method runs again.
            llRideGuideContainer.accessibility {
                asButton(rideGuideContainer.tvItemTitle.text.toString())
            }
            llRideAcademyContainer.accessibility {
                asButton(rideAcademyContainer.tvItemTitle.text.toString())
            }
            llRideSupportContainer.accessibility {
                asButton(rideSupportContainer.tvItemTitle.text.toString())
            }
            llRingContainer.accessibility {
                asButton(ringContainer.tvItemTitle.text.toString())
            }
            llRideStart.accessibility {
                asButton(rideStart.tvRideText.text.toString())
            }
            // The whole card is read as one button: the title, then ", ", then the subtitle.
            layoutSuperMember.rootLayout.accessibility {
                asButton(
                    layoutSuperMember.tvSuperMemberTitle.text.toString() + ", " +
                            layoutSuperMember.tvSuperMemberSubtitle.text.toString()
                )
            }
            // The image and both texts are marked decorative so the screen reader does not read
            // them again after the card label.
            layoutSuperMember.ivSuperMember.accessibility {
                decorative()
            }
            layoutSuperMember.tvSuperMemberTitle.accessibility {
                decorative()
            }
            layoutSuperMember.tvSuperMemberSubtitle.accessibility {
                decorative()
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds before the payment method picker opens.
         */
        private const val DELAY_TIME = 300L
    }
}
