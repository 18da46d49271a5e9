/*
 * Shows a driver's profile in a bottom sheet, built entirely from the navigation argument model:
 * name or initials, score, tier, favorite marker, vehicle, plate, photo and a horizontal row of
 * badges. initView fills the texts, then the driver block, then the badges, and finally logs an
 * open event. The view model supplies the image loader and event tracking, and onDismiss logs a
 * matching close event. When the badge row overflows, a "show all" link navigates to a badge list
 * screen carrying the same badges.
 */
package com.bridatix.dialogs.presentation.driverprofile

import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.dialogs.domain.DriverBadgeListArgsModel
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDriverProfileBottomSheetBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import com.bridatix.util.setVehicleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverProfileBottomSheetFR :
    Hilt_DriverProfileBottomSheetFR<FragmentDriverProfileBottomSheetBinding, DriverProfileBottomSheetVM>() {

    private val args: DriverProfileBottomSheetFRArgs by navArgs()
    /**
     * Lazy, so the argument model is unwrapped only on first use during initView rather than when
     * the fragment is constructed.
     */
    private val argsModel: DriverProfileArgsModel by lazy { args.argsModel }
    /**
     * Assigned only in setupBadges, and only when the badge list is non-empty; nothing else in
     * this class reads it.
     */
    private lateinit var badgeAdapter: DriverBadgeAdapter

    override fun initView() {
        setupTexts()
        setupDriverInfo()
        setupBadges()
        trackOpenEvent()
    }

    private fun setupTexts() = viewBindingScope {
        tvTitle.setText(PoKeys.get(PoKeyProperties.driverDetailsTitle))
        tvBadgesHeader.setText(PoKeys.get(PoKeyProperties.driverDetailsBadgesTitle))
    }

    private fun setupDriverInfo() = viewBindingScope {

        // A null score leaves the star label empty instead of showing a formatted zero.
        nameContainer.tvStar.setText(argsModel.driverScore?.formatScore() ?: "")

        // The name view is hidden only when both the display name and the initials are blank.
        // Otherwise the full name wins when showDriverName is set and it is non-blank; if not, the
        // initials are used.
        if (argsModel.driverDisplayName.isNullOrBlank() && argsModel.driverNameInitials.isNullOrBlank()) {
            nameContainer.tvDriverName.gone()
        } else {
            if (argsModel.showDriverName && !argsModel.driverDisplayName.isNullOrBlank()) {
                nameContainer.tvDriverName.setText(argsModel.driverDisplayName)
            } else if (!argsModel.driverNameInitials.isNullOrBlank()) {
                nameContainer.tvDriverName.setText(argsModel.driverNameInitials)
            }
            nameContainer.tvDriverName.visible()
        }

        // Exactly one favorite slot can show. For example, a favorite with tier 3 uses the top
        // badge, while a favorite with tier null or 7 uses the badge below the name.
        val hasValidDriverTier = hasValidDriverTier(argsModel.driverTier)
        val shouldShowFavoriteDriver = argsModel.isFavoriteDriver && hasValidDriverTier
        val shouldShowFavoriteDriverBelowName = argsModel.isFavoriteDriver && !hasValidDriverTier

        nameContainer.favoriteDriverBadgeTop.visibleIf(shouldShowFavoriteDriver)
        nameContainer.favoriteDriverBadge.visibleIf(shouldShowFavoriteDriverBelowName)

        // A blank label is not written, so both favorite texts keep whatever text the layout gives
        // them.
        if (!argsModel.favoriteDriverLabel.isNullOrBlank()) {
            nameContainer.tvFavoriteDriverTop.setText(argsModel.favoriteDriverLabel)
            nameContainer.tvFavoriteDriver.setText(argsModel.favoriteDriverLabel)
        }

        // This visibility is set again just below, where a valid tier with a null label also hides
        // the row.
        nameContainer.llDriverTier.visibleIf(hasValidDriverTier)
        val driverTierLabel = getDriverTierLabel(argsModel.driverTier)
        if (hasValidDriverTier && driverTierLabel != null) {
            nameContainer.llDriverTier.visible()
            nameContainer.ivDriverTier.setImageResource(
                getDriverTierIconRes(argsModel.driverTier),
            )
            // Clears any tint, so the tier drawable shows its own colors.
            nameContainer.ivDriverTier.imageTintList = null
            nameContainer.tvDriverTier.setText(driverTierLabel)
        } else {
            nameContainer.llDriverTier.gone()
        }

        // The vehicle type text is set regardless of the model and plate flags below.
        nameContainer.tvVehicleType.setVehicleType(
            argsModel.vehicleTypeId
        )
        if (argsModel.showDriverVehicleModel && !argsModel.vehicleModel.isNullOrBlank()) {
            nameContainer.tvVehicleName.visible()
            nameContainer.tvVehicleName.setText(argsModel.vehicleModel)
        } else {
            nameContainer.tvVehicleName.gone()
        }

        if (argsModel.showDriverPlateNumber && !argsModel.vehiclePlate.isNullOrBlank()) {
            nameContainer.llPlate.visible()
            nameContainer.tvPlate.text = argsModel.vehiclePlate
        } else {
            nameContainer.llPlate.gone()
        }

        // The photo is loaded circle-cropped only when allowed and a selfie value is present. The
        // info column gets a spacing_2 start margin next to the photo, or a zero margin when there
        // is no photo. The params are reassigned so the changed margin is applied.
        if (argsModel.showDriverPhoto && !argsModel.driverSelfie.isNullOrBlank()) {
            nameContainer.driverPhoto.visible()
            viewModel.glideProvider
                .setCircleCrop()
                .load(argsModel.driverSelfie, nameContainer.driverPhoto)
            (nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams)
                .apply { marginStart = resources.getDimensionPixelSize(R.dimen.spacing_2) }
                .also { nameContainer.llDriverInfo.layoutParams = it }
        } else {
            nameContainer.driverPhoto.gone()
            (nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams)
                .apply { marginStart = 0 }
                .also { nameContainer.llDriverInfo.layoutParams = it }
        }

        // The detail arrow is always hidden in this sheet.
        nameContainer.ivDriverDetailArrow.gone()

        // Runs after the views are filled; the name, photo and plate are registered as sensitive
        // for session replay masking.
        maskDriverSensitiveViews()
    }

    private fun maskDriverSensitiveViews() = viewBindingScope {
        registerSessionReplaySensitiveViews(
            arrayOf(
                nameContainer.tvDriverName,
                nameContainer.driverPhoto,
                nameContainer.tvPlate
            ),
            SessionReplayMaskScope.SENSITIVE_VIEWS
        )
    }

    private fun setupBadges() = viewBindingScope {
        // With no badges, the dividers, header, list and "show all" link are all hidden. The early
        // return then leaves badgeAdapter unassigned.
        val hasBadges = argsModel.badges.isNotEmpty()

        dividerBackground.visibleIf(hasBadges)
        dividerTopOverlay.visibleIf(hasBadges)
        dividerBottomOverlay.visibleIf(hasBadges)
        tvBadgesHeader.visibleIf(hasBadges)
        rvBadges.visibleIf(hasBadges)
        if (!hasBadges) {
            tvShowAllBadges.gone()
            return@viewBindingScope
        }

        badgeAdapter = DriverBadgeAdapter(viewModel.glideProvider)
        rvBadges.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false,
        )
        rvBadges.adapter = badgeAdapter
        badgeAdapter.submitList(argsModel.badges)

        val showAllText = PoKeys.get(PoKeyProperties.driverDetailsShowAllBadges)
        // A blank translation keeps the layout's default link text.
        if (showAllText.isNotBlank()) tvShowAllBadges.setText(showAllText)

        // Only offer "show all" when the badge list overflows horizontally
        rvBadges.post {
            // Posting defers this check until after layout. Before measurement,
            // canScrollHorizontally(1) would report no overflow and hide the link.
            tvShowAllBadges.visibility = if (rvBadges.canScrollHorizontally(1)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        tvShowAllBadges.setOnClickListener {
            // Passes the full badge list, not only the visible ones, to the list screen.
            safeNavigate(
                DriverProfileBottomSheetFRDirections.actionDriverProfileBottomSheetFRToDriverBadgeListFR(
                    DriverBadgeListArgsModel(argsModel.badges),
                ),
            )
        }
    }

    private fun trackOpenEvent() {
        // A null score is logged as 0f and a null vehicle type as an empty string.
        val properties = mutableMapOf<String, Any?>(
            PropertyName.DRIVER_RATE.toString() to (argsModel.driverScore ?: 0f),
            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (argsModel.vehicleType ?: ""),
            PropertyName.STATUS.toString() to argsModel.screenSource,
            PropertyName.DOMAIN_NAME.toString() to argsModel.domain
        )
        // The tier is added only when non-null, and any integer is sent, including values outside
        // 1..4.
        argsModel.driverTier?.let {
            properties[PropertyName.DRIVER_TIER.toString()] = it
        }

        viewModel.trackEvent(
            EventTypesNew.DRIVER_DETAILS_CLICKED,
            properties,
            listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
        )
    }

    /**
     * Both the close icon and the OK button call dismiss(), so they reach this close event too; it
     * is sent with no properties.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.trackEvent(
            EventTypesNew.DRIVER_DETAILS_CLOSED,
            null,
            listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
        )
    }

    /**
     * Maps tiers 1 to 4 to their translated labels; any other value, or null, gives null.
     */
    private fun getDriverTierLabel(tier: Int?): String? {
        return when (tier) {
            1 -> PoKeys.get(PoKeyProperties.driverDetailTier1)
            2 -> PoKeys.get(PoKeyProperties.driverDetailTier2)
            3 -> PoKeys.get(PoKeyProperties.driverDetailTier3)
            4 -> PoKeys.get(PoKeyProperties.driverDetailTier4)
            else -> null
        }
    }

    private fun hasValidDriverTier(tier: Int?): Boolean {
        // Inclusive range, so 1 and 4 are valid; a null tier gives false.
        return tier in 1..4
    }

    /**
     * This is only called after hasValidDriverTier passes, so the bronze fallback for other values
     * is not reached from this class.
     */
    private fun getDriverTierIconRes(tier: Int?): Int {
        return when (tier) {
            1 -> R.drawable.ic_tier_bronze
            2 -> R.drawable.ic_tier_silver
            3 -> R.drawable.ic_tier_gold
            4 -> R.drawable.ic_tier_diamond
            else -> R.drawable.ic_tier_bronze
        }
    }

    override fun initListeners() = viewBindingScope {
        ivClose.setOnClickListener { dismiss() }
        // The OK button's label comes from the shared alert translation, not a driver-specific
        // key.
        btnOk.btnApply.setText(PoKeys.get(PoKeyProperties.alertOKButtonTitle))
        btnOk.btnRootView.setOnClickListener { dismiss() }
    }

    /**
     * Nothing to observe, because all displayed data arrives through the navigation arguments.
     */
    override fun initObservers() = Unit
}
