/*
 * Shows a filter sheet with three vehicle checkbox rows and returns the user's choice to the
 * previous screen. initView fills the labels, sets each row's checked state from the passed
 * vehicle list and sets its visibility from the available list. initListeners sends the checked
 * ids back, or a dismiss flag. configureAccessibility reuses the labels initView assigns, so it
 * relies on those being set first.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.BottomSheetRiderFilterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiderFilterBottomSheet :
    Hilt_RiderFilterBottomSheet<BottomSheetRiderFilterBinding, RiderFilterBottomSheetVM>(),
    ParentToChildInterface {

    /**
     * Read lazily from the fragment arguments through RiderFilterBottomSheetArgs.fromBundle, which
     * throws if argsModel is missing or null.
     */
    private val args by navArgs<RiderFilterBottomSheetArgs>()

    override fun initView() {
        viewBindingScope {
            val list = args.argsModel.vehicleList
            val availables = args.argsModel.availablesList
            btnContinue.btnApply.text = PoKeys.get(PoKeyProperties.saveButtonText)

            tvTitle.text = PoKeys.get(PoKeyProperties.micromobilityFilterVehiclesTitle)
            cbMotor.tvDesc.text = "Mobilet"
            cbScooter.tvDesc.text = "Martı Scooter"
            cbMoped.tvDesc.text = "Moped"

            // Checked state and visibility come from separate lists, so a row can be hidden yet
            // checked, and a hidden checked row is still sent back on apply.
            cbScooter.cbEnd.isChecked = list.contains(MartiVehicleTypes.SCOOTER.id)
            cbMoped.cbEnd.isChecked = list.contains(MartiVehicleTypes.MOPED.id)
            cbMotor.cbEnd.isChecked = list.contains(MartiVehicleTypes.MOBILET.id)

            cbScooter.root.visibleIf(availables.contains(MartiVehicleTypes.SCOOTER.id))
            cbMoped.root.visibleIf(availables.contains(MartiVehicleTypes.MOPED.id))
            cbMotor.root.visibleIf(availables.contains(MartiVehicleTypes.MOBILET.id))
        }
    }

    override fun initListeners() {
        viewBindingScope {
            btnContinue.btnApply.setOnClickListener {
                // Vehicle type ids sent back for each checked option
                val list = mutableListOf<Int>()
                // Ids are added in scooter, moped, motor order as the literal values 1, 3 and 4;
                // with nothing checked an empty list is returned.
                if (cbScooter.cbEnd.isChecked) list.add(1)
                if (cbMoped.cbEnd.isChecked) list.add(3)
                if (cbMotor.cbEnd.isChecked) list.add(4)

                popBackWithBundle("filterVehicleTypes", list)
            }
            ivClose.setOnClickListener {
                // Close returns under its own key, so the caller can tell a dismissal from an
                // apply with an empty list.
                popBackWithBundle("filterVehicleTypesDismiss", true)
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            // Each checkbox is described by its row label, and the label itself is marked
            // decorative below so it is not announced a second time.
            cbScooter.cbEnd.accessibility {
                describe(cbScooter.tvDesc.text.toString())
            }
            cbMoped.cbEnd.accessibility {
                describe(cbMoped.tvDesc.text.toString())
            }

            cbMotor.cbEnd.accessibility {
                describe(cbMotor.tvDesc.text.toString())
            }

            cbScooter.tvDesc.accessibility {
                decorative()
            }
            cbMoped.tvDesc.accessibility {
                decorative()
            }

            cbMotor.tvDesc.accessibility {
                decorative()
            }
        }
    }

    override fun initObservers() {

    }
}
