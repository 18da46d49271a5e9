package com.bridatix.rider

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RiderFragmentType
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.formatPrice
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setStyledText
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.rider.startride.domain.RideStartedArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class RiderMainFR :
    BaseFragment<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    private var clickedMarkerItem: VehicleClusterItem? = null
    private var isTopBanner = true

    // Opens the ride-flow page for the given state and updates the bottom bar and banners for it.
    private fun navigationSelector(pageType: RiderFragmentType, customerHasRideModel: CustomerHasRideModel) {
        val navHostFragment =
            childFragmentManager.findFragmentById(com.bridatix.login.R.id.rideFlowFragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        // The model is stored before branching because later steps read the ride code and id from
        // the view model.
        viewModel.setCurrentModel(customerHasRideModel)
        bindingOrNull?.tvRideStartedTitle?.gone()
        // Runs before any page branch, so each branch starts from the same bottom bar layout
        // before making its own changes.
        if (viewModel.isScooterCardCtaVariant) {
            resetVariantBottomBarLayout()
        }
        when (pageType) {
            RiderFragmentType.RESERVATION -> {
                viewModel.clearReservationVehicle()
                // If the reservation page is already showing, the new payment type goes to the
                // existing child instead of navigating again, so the same destination is not
                // opened twice.
                if (navController.currentDestination?.id == com.bridatix.login.R.id.reservationFR) {
                    val currentChild = findActiveChildFragment()
                    currentChild?.getParentResult(
                        "selectedType", bundleOf("paymentType" to viewModel.selectedCardType)
                    )
                } else {
                    navController.navigate(
                        com.bridatix.login.R.id.reservationFR,
                        bundleOf("selectedType" to viewModel.selectedCardType)
                    )
                }
                safeViewBindingScope {
                    // The action grid is shown only while the ride container is not visible.
                    llActionGridContainer.visibleIf(llRideContainer.visibility != View.VISIBLE)
                }
                // The clicked marker is delivered 300 ms later rather than immediately, giving the
                // child opened by the navigate call above time to become the active child. The
                // isAdded check drops the delivery if this fragment has been detached in the
                // meantime.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        val child = findActiveChildFragment()
                        child?.getParentResult(
                            "martiRideClickItem", bundleOf("clickedItem" to clickedMarkerItem)
                        )
                    }
                }, 300)
            }

            RiderFragmentType.RESERVATION_START -> {
                viewModel.getReservationVehicle()
                safeViewBindingScope {
                    llActionGridContainer.visible()
                }
                childToParentInterface?.onRiderSheetStateRequested(false, true)
                if (viewModel.isScooterCardCtaVariant) {
                    viewBindingScope {
                        llRideStart.invisible()
                        llRideAcademyContainer.gone()
                        llRideGuideContainer.visible()
                        llRingContainer.visible()
                        llRideSupportContainer.visible()
                    }
                }
            }

            RiderFragmentType.RIDE_START -> {
                bindingOrNull?.tvRideStartedTitle?.visible()
                safeViewBindingScope {
                    llActionGridContainer.visible()
                }
                childToParentInterface?.onRiderSheetStateRequested(false, true)
                if (viewModel.isScooterCardCtaVariant) {
                    safeViewBindingScope {
                        llRideGuideContainer.visible()
                        llRideSupportContainer.visible()
                        llRingContainer.gone()
                        llRideAcademyContainer.gone()
                        // Center the guide and support buttons with a fixed gap between them.
                        (llRideGuideContainer.parent as? LinearLayout)?.gravity = Gravity.CENTER
                        val guideParams = llRideGuideContainer.layoutParams as LinearLayout.LayoutParams
                        // Weight 0 with WRAP_CONTENT sizes the button to its content instead of an
                        // equal share of the row, so the parent's CENTER gravity can center both
                        // buttons.
                        guideParams.weight = 0f
                        guideParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // Converts 24 dp to pixels. For example, density 2.75 gives 66 px, with
                        // toInt truncating any fraction. Together with the support margin this
                        // makes a 48 dp gap.
                        guideParams.marginEnd = (resources.displayMetrics.density * 24f).toInt()
                        llRideGuideContainer.layoutParams = guideParams
                        val supportParams = llRideSupportContainer.layoutParams as LinearLayout.LayoutParams
                        supportParams.weight = 0f
                        supportParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        supportParams.marginStart = (24f * resources.displayMetrics.density).toInt()
                        llRideSupportContainer.layoutParams = supportParams
                    }
                }
                (binding.rideSupportContainer.ivItem).setSafeDrawable(
                    if (viewModel.isChatBotActiveForRide) {
                        com.bridatix.resource.R.drawable.ic_chatbot
                    } else {
                        com.bridatix.resource.R.drawable.ic_support_center
                    }
                )

                binding.rideSupportContainer.tvItemTitle.text =
                    if (viewModel.isChatBotActiveForRide) {
                        // The title follows the same chatbot flag as the icon above, so the label
                        // always matches the drawable.
                        PoKeys[PoKeyProperties.chatbotButtonName]
                    } else {
                        PoKeys[PoKeyProperties.micromobilitySupportCenterTitle]
                    }
                viewModel.clearReservationVehicle()
                childToParentInterface?.onRemovePolyline()
                // The vehicle is matched by code against the customer's current ride data.
                val vehicleClusterItem = viewModel.listAvailables?.firstOrNull {
                    it.code == viewModel.customerHasRideData?.code
                } ?: runBlocking { viewModel.getActiveRideVehicle() }
                // The vehicle is saved and drawn on the map only when a vehicle was found.
                vehicleClusterItem?.let {
                    viewModel.saveActiveRideVehicle(it)
                    childToParentInterface?.onCluster(listOf(it))
                }

                when {
                    viewModel.getIsFreeStart() -> {
                        showActiveBanner(isTopBanner)
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text =
                            PoKeys[PoKeyProperties.micromobilitySuperMemberPackageActive]
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text =
                            PoKeys[PoKeyProperties.micromobilitySuperMemberPackageActive]
                    }

                    // A null incentivizeAmount counts as 0, so an incentivized vehicle with no
                    // positive amount falls through to the discount check.
                    vehicleClusterItem?.isIncentivized == true && (vehicleClusterItem.incentivizeAmount ?: 0f) > 0f -> {
                        showActiveBanner(isTopBanner)
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.setStyledText(
                            firstText = PoKeys[PoKeyProperties.micromobilityIncentivizedCampaignTextFirst],
                            secondText = PoKeys.withArgs(
                                key = "micromobilityIncentivizedCampaignTextSecond",
                                vehicleClusterItem.incentivizeAmount?.formatPrice()
                            )
                        )
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text =
                            "${PoKeys[PoKeyProperties.micromobilityIncentivizedCampaignTextFirst]} ${PoKeys.withArgs(
                                key = "micromobilityIncentivizedCampaignTextSecond",
                                vehicleClusterItem.incentivizeAmount?.formatPrice()
                            )}"
                    }

                    vehicleClusterItem?.discountAmount != null -> {
                        showActiveBanner(isTopBanner)
                        val startTextOrEmpty = if (viewModel.getIsFreeStart()) {
                            " – ${PoKeys[PoKeyProperties.micromobilityIncentivizedCampaignFreeStartText]}"
                        } else {
                            ""
                        }
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                            key = "micromobilityIncentivizedCampaignPerMinuteText",
                            vehicleClusterItem.discountAmount?.formatPrice()
                        )}$startTextOrEmpty"
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                            key = "micromobilityIncentivizedCampaignPerMinuteText",
                            vehicleClusterItem.discountAmount?.formatPrice()
                        )}$startTextOrEmpty"
                    }

                    else -> {
                        // With no campaign to show, both banners are hidden so text from an
                        // earlier ride does not remain on screen.
                        binding.bottomSheetTopBanner.root.gone()
                        binding.bottomSheetDiscountBanner.root.gone()
                    }
                }

                // A missing rideId is stored as "-1".
                viewModel.setActiveRideId(customerHasRideModel.rideId ?: "-1")
                binding.llRideContainer.visible()
                setBottomSheetHeight()
                binding.rideFlowFragmentContainerView.visible()
                binding.swipeContainerSuperMember.root.gone()
                // Navigates only when the ride-started page is not already current. Otherwise the
                // existing child just receives the selected payment type.
                if (navController.currentDestination?.id != com.bridatix.login.R.id.rideStartedFR) {
                    val vciSource = viewModel.listAvailables?.firstOrNull {
                        it.code == viewModel.customerHasRideData?.code
                    } ?: runBlocking { viewModel.getActiveRideVehicle() }
                    // When no vehicle is found at all, a placeholder scooter model is passed so
                    // the page still gets a non-null vcItem.
                    val vcItem = vciSource ?: ListAvailablesModel(vehicleType = MartiVehicleTypes.SCOOTER)
                    val pageItem = RideStartedArgsModel(
                        code = viewModel.customerHasRideData?.code.orEmpty(),
                        selectedCardType = viewModel.selectedCardType,
                        vcItem = vcItem,
                        vehicleKey = vciSource?.vehicleType?.id ?: (viewModel.customerHasRideData?.vehicleType ?: 0),
                        rideId = viewModel.customerHasRideData?.rideId,
                    )
                    navController.navigate(
                        com.bridatix.login.R.id.rideStartedFR,
                        bundleOf("argsModel" to pageItem)
                    )
                } else {
                    val currentChild = findActiveChildFragment()
                    currentChild?.getParentResult(
                        "selectedType", bundleOf("paymentType" to viewModel.selectedCardType)
                    )
                }
            }
        }
    }

}
