package com.bridatix.main.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Main screen fragment. It shows reminders, debt and campaign banners, handles location permission
 * requests for scooters, and sends results to its parent through the child-to-parent interface.
 */
@AndroidEntryPoint
class MainFR : Hilt_MainFR<FragmentMainBinding, MainVM>(), ParentToChildInterface,
    ChildToParentInterface {
    private lateinit var permissionHandler: PermissionHandler


    /**
     * Shows the reservation reminder with the pickup time filled into the localized message.
     */
    private fun showReminderUi(reservationStartDate: String) {
        viewBindingScope {
            layoutReservationReminder.root.visible()

            layoutReservationReminder.apply {
                tvTitleText.text =
                    PoKeys.get(PoKeyProperties.reservationApprovedToastMessage)
                tvButtonText.text = PoKeys.withArgs(
                    PoKeyProperties.reservationPickUpTimeToastMessage.toString(),
                    reservationStartDate
                )
            }
        }
    }

    private fun hideReminderUi() {
        // Asks the parent, via the "restoreMainHeight" result key with an empty Bundle, to restore
        // its main height before this reminder is hidden.
        getChildToParentInterface()?.getChildResult(
            "restoreMainHeight",
            Bundle()
        )
        viewBindingScope {
            layoutReservationReminder.root.gone()
        }
    }

    /**
     * Shows the transfer reminder with the start time filled into the localized description.
     */
    private fun showTransferReminderUi(transferStartTime: String) {
        viewBindingScope {
            layoutTransferReminder.apply {
                root.visible()
                tvTitleText.text =
                    PoKeys.get(PoKeyProperties.dashboardtransferSoftReminderTitle)
                tvButtonText.text = PoKeys.withArgs(
                    PoKeyProperties.dashboardtransferSoftReminderDesc.toString(),
                    transferStartTime
                )

            }

        }

    }

    private fun hideTransferReminderUi() {
        // Same "restoreMainHeight" request as for the reservation reminder, sent before the
        // transfer reminder is hidden.
        getChildToParentInterface()?.getChildResult(
            "restoreMainHeight",
            Bundle()
        )
        viewBindingScope {
            layoutTransferReminder.root.gone()
        }
    }

    /**
     * Logs the view event before the bottom sheet opens. Its result comes back under the
     * "agreementsPopUp" request key.
     */
    private fun showAgreementsPopUp() {
        getViewModel().trackEvent(EventTypesNew.AGREEMENT_BOTTOMSHEET_VIEWED)
        DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_agreements_main,
            titleText = PoKeys.get(PoKeyProperties.agreementBottomSheetTitle),
            alertMessage = PoKeys.get(PoKeyProperties.agreementBottomSheetText),
            button1 = PoKeys.get(PoKeyProperties.agreementBottomSheetButton),
            qrImageSize = 120,
            qrImagePadding = 120,
            isFinishFlow = true,
            isCentered = false,
            isTextCentered = false,
            showCloseIcon = false,
            requestKey = "agreementsPopUp"
        ).let { args ->
            findNavController().navigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(args))
        }
    }

    private fun showFraudPopUp() {
        if (getViewModel().getFraudStatus().not()) {
            DynamicDialogsArgsModel(
                null,
                false,
                alertMessage = PoKeys.get(PoKeyProperties.fraudDisclaimerText),
                button1 = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                isFinishFlow = true,
                hasCloseButton = false,
                isCentered = true,
                isTextCentered = true,
                requestKey = "",
            ).let { args ->
                findNavController().navigate(MainFRDirections.actionGlobalDynamicDialogFR(args))
                // Marks the fraud notice as shown right after navigating, so it opens only while
                // getFraudStatus() still returns false.
                getViewModel().setFraudStatus(true)
            }
        }
    }

    private fun showReservationError() {
        DynamicDialogsArgsModel(
            null,
            false,
            icon = com.bridatix.resource.R.drawable.ic_reservation_address_error,
            alertMessage = PoKeys.get(PoKeyProperties.activeReservationPopUpMessage),
            messageColor = com.bridatix.resource.R.color.text_primary,
            button1 = PoKeys.get(PoKeyProperties.activeReservationPopUpButton),
            buttonColor = com.bridatix.resource.R.color.text_primary,
            isFinishFlow = true,
            hasCloseButton = false,
            isCentered = true,
            isTextCentered = true,
            requestKey = "",
            blurredBackground = true,
            qrImagePadding = 120,
            qrImageSize = 120
        ).let { args ->
            findNavController().navigate(MainFRDirections.actionGlobalDynamicDialogFR(args))
        }
    }

    private fun openAppSettings() {
        // Opens the system details page for this app's own package.
        Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).also(::startActivity)
    }

    private fun permissionObserver() {

        viewModelScope {
            getViewModel().permissionRequest.collectFlow { state ->
                when (state) {
                    // LOCATE requests need no action in this fragment.
                    PermissionState.LOCATE -> Unit
                    PermissionState.SCOOTER -> {
                        // A plain denial and a permanent denial are handled the same way by the
                        // view model.
                        permissionHandler.requestLocationPermissions(
                            fragment = this@MainFR,
                            onGranted = {
                                ensureLocationEnabled({
                                    // Runs in the view's lifecycle scope, so the work is cancelled
                                    // if the view is destroyed first.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        getViewModel().onLocationPermissionGrantedForScooter()
                                    }
                                })
                            },
                            onDenied = {
                                getViewModel().onLocationPermissionDeniedForScooter()
                            },
                            onPermanentlyDenied = {
                                getViewModel().onLocationPermissionDeniedForScooter()
                            })
                    }
                }
            }

            // Every emission opens the rider flow again.
            getViewModel().navigateToRiderGraph.collectFlow {
                actionRiderFlow()
            }

            getViewModel().showPermissionDeniedToast.collectFlow { showCustomToast(it) }

        }
    }

    private fun setDebtView(debt: Float?) {
        // A null debt counts as zero, and only a positive amount shows the card: null or 0f hides
        // it, 12.5f shows it.
        val isDebtExists = (debt ?: 0f) > 0f
        binding.llStateMessageView.visibleIf(isDebtExists)
        if (isDebtExists) {
            with(binding.llStateMessage) {
                tvTitleText.text = PoKeys.withArgs(
                    PoKeyProperties.dashboardPayDebtTitle.toString(),
                    debt?.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()
                )
                tvDescText.text = PoKeys.get(PoKeyProperties.dashboardPayDebtDescription)
                bottomSheetTopViewButton.text =
                    PoKeys.get(PoKeyProperties.dashboardPayDebtButtonTitle)
            }

            // Reads the texts back from the views set just above, so those assignments must run
            // first. The whole card is announced as one button, and its children are marked
            // decorative so they are not read a second time.
            if (accessibilityEnabled()) {
                val title =
                    binding.llStateMessage.tvTitleText.text
                val description =
                    binding.llStateMessage.tvDescText.text
                val button =
                    binding.llStateMessage.bottomSheetTopViewButton.text

                binding.llStateMessageView.accessibility {
                    asButton("$title, $description, $button")
                }

                binding.llStateMessage.apply {
                    tvTitleText.accessibility {
                        decorative()
                    }
                    tvDescText.accessibility {
                        decorative()
                    }
                    bottomSheetTopViewButton.accessibility {
                        decorative()
                    }
                    ivWarningIcon.accessibility {
                        decorative()
                    }
                }
            }
        }
    }

    private fun setCheckRulesError(checkRulesError: String?) {
        if (checkRulesError.isNotEmptyOrBlank()) {
            // The error string is used as a PoKeys key. If it resolves to a blank text, the
            // generic warning is shown instead. A null or blank error shows nothing.
            PoKeys.get(checkRulesError).takeIf(String::isNotEmptyOrBlank)?.also { showCustomToast(it) }
                ?: showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
        }
    }




    //region campaign
    private fun initCampaignAdapter(data: List<CampaignAdapterModel>) {
        binding.apply {
            campaignBannerAdapter = CampaignBannerAdapter(
                onCampaignClick = { campaign ->
                    onCampaignItemClick(campaign)
                    getViewModel().trackEvent(
                        eventName = EventTypesNew.LANDING_PAGE_CAMPAIGN_BANNERID_CLICKED,
                        properties = mapOf(PropertyName.CAMPAIGN_ID.propertyName to campaign.id),
                        destinations = listOf(EventTarget.DENGAGE)
                    )
                },
                onLoadImage = { imageUrl, imageView ->
                    getViewModel().loadImage(imageUrl, imageView)
                }
            )

            // Banners scroll horizontally in normal (not reversed) order.
            rvCampaignBanner.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvCampaignBanner.adapter = campaignBannerAdapter

            // Submits a separate list, so later changes to the caller's list do not reach the
            // adapter's diffing.
            campaignBannerAdapter.submitList(data.toList())
        }

    }

    private fun onCampaignItemClick(item: CampaignAdapterModel) {
        // Copies every campaign field into the navigation arguments, so the detail screen gets the
        // same data the banner holds.
        MainFRDirections.actionMainFRToCampaignDetailFR(
            CampaignNavArgsModel(
                id = item.id,
                title = item.title,
                description = item.description,
                imageUrl = item.imageUrl,
                claimStatus = item.claimStatus,
                type = item.type,
                companyId = item.companyId,
                monthlyRemainingDays = item.monthlyRemainingDays,
                yearlyRemainingDays = item.yearlyRemainingDays,
                discountType = item.discountType,
                discountValue = item.discountValue,
            )
        ).also { safeNavigate(it) }
    }
    //endregion campaign
}
