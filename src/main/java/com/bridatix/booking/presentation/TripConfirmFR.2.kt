package com.bridatix.booking.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR :
    Hilt_TripConfirmFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {
    lateinit var vehicleCardListAdapter: VehicleCardListAdapter
    
    // Vehicle detail overlay state
    private var isVehicleDetailOverlayVisible = false
    private var overlayVehicleItem: VehicleOptionsModel? = null

    override fun onResume() {
        super.onResume()
        getChildToParentInterface()?.onRemoveMapPin()
        
        // Restore card list adapter state - check if overlay was visible before
        if (isVehicleDetailOverlayVisible && overlayVehicleItem != null) {
            // Restoring the overlay takes priority over resetting the bottom sheet, so a card list
            // hidden behind the overlay is not re-expanded.
            showVehicleDetailOverlay(overlayVehicleItem!!, isRestoring = true)
        } else if (this::vehicleCardListAdapter.isInitialized) {
            vehicleCardListAdapter.let {
                // More than three cards opens the sheet half-expanded. Three or fewer open it
                // fully expanded.
                val expandedState = if (it.itemCount > 3) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
                it.updateBottomSheetState(expandedState)
            }
        }
        
        // Start driver marker refresh
        val myAddresses = args.tripConfirmArgsModel?.myAddressesModel
        // Only the first saved address is used. These fixed coordinates apply when there is no
        // address or it has no location.
        val latitude = myAddresses?.firstOrNull()?.location?.latitude ?: 41.036633
        val longitude = myAddresses?.firstOrNull()?.location?.longitude ?: 28.985228
        getViewModel().startDriverMarkerRefresh(latitude, longitude)
    }

    override fun onPause() {
        super.onPause()
        // Stop driver marker refresh when fragment is paused
        getViewModel().stopDriverMarkerRefresh()
        
        // Tell the map the overlay is hidden if it was visible
        if (isVehicleDetailOverlayVisible) {
            // Only the map is told the overlay is hidden. The flag and the stored item stay set,
            // so onResume shows the overlay again.
            getChildToParentInterface()?.getChildResult(
                "vehicleDetailOverlay",
                bundleOf("isVisible" to false)
            )
        }
    }
    
    override fun onDestroy() {
        // Reset overlay state
        isVehicleDetailOverlayVisible = false
        overlayVehicleItem = null
        super.onDestroy()
    }
    private fun showOnlyTagVehiclesOnMap() {
        // Show only CAR, MOTOR, XL, TAXI and MOTOR_XL vehicle pins on map
        val vehiclesSet =
            listOf(
                TripVehicleTypes.CAR.id,
                TripVehicleTypes.MOTOR.id,
                TripVehicleTypes.XL.id,
                TripVehicleTypes.TAXI.id,
                TripVehicleTypes.MOTOR_XL.id,
            )
        getChildToParentInterface()?.let {
            val bundle =
                Bundle().apply {
                    // Sent as type ids, not enum values.
                    putIntArray("vehicleTypes", vehiclesSet.toIntArray())
                }
            it.getChildResult("filterVehicleTypes", bundle)
        }
        
        // Clear the map cluster
        getChildToParentInterface()?.onClearCluster()
    }

    override fun initListeners() {
        safeViewBindingScope {
            overlayNativeBackBtn.setOnClickListener {
                if (isVehicleDetailOverlayVisible) {
                    hideVehicleDetailOverlay()
                }
            }
        }
    }
}
