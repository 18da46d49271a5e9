package com.bridatix.trip.presentation

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.addresspointpicker.domain.AddressPointPickerArgsModel
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.multistop.domain.MultiStopArgsModel
import com.bridatix.trip.domain.entity.TripAdapterModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripFragment :
    BaseVMTabBarFragment<FragmentTripBinding, TripVM>(),
    ParentToChildInterface {
    private var tripAddressAdapter: TripAddressAdapter? = null

    // Results handed back by the Masterpass payment screen
    private fun observeMasterpassResults() {
        // An empty token is ignored, so no purchase is committed without one.
        getPopBackBundleOnce("masterpassToken", String::class.java) { token ->
            if (token.isNotEmpty()) {
                viewModel.commitPurchase(CommitPurchaseRequest(token))
            }
        }
        getPopBackBundleOnce("masterpassError", Boolean::class.java) { error ->
            if (error) {
                viewModel.notifyPaymentFailed
            }
        }
    }

    private fun initAdapter(tripAdapterModel: List<TripAdapterModel>) {
        tripAddressAdapter = TripAddressAdapter(
            onAddStopClick = { model ->
                if (argsModel.businessType == BusinessType.TAG) {
                    // Navigation happens only when trip info is loaded and explicitly marks the
                    // trip as not a reservation; a null trip or null flag does nothing.
                    val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                    if (tripInfo?.isReservation == false) {
                        // A stop with no order is treated as position 0.
                        navigateToAddressPointPicker(false, model.order ?: 0)
                    }
                }
            },
            onStopClick = { model ->
                if (argsModel.businessType == BusinessType.TAG) {
                    val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                    if (tripInfo?.isReservation == false) {
                        // Add-new-stop placeholder rows are dropped so the count covers real stops
                        // only.
                        val realStops = viewModel.mapStopsToAdapterModel(businessType = argsModel.businessType)
                            .filter { !it.isAddNewStop }

                        // Exactly two real stops open the single-address edit screen; any other
                        // count opens the multi-stop editor.
                        if (realStops.size == 2) {
                            navigateToSelectAddressForTripEdit()
                        } else {
                            navigateToMultiStopForTripEdit()
                        }
                    }
                }
            },
            businessType = argsModel.businessType,
            onItemMove = ::onAddressItemMoved
        )
        binding.rvAddress.adapter = tripAddressAdapter
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddress.setHasFixedSize(true)
        tripAddressAdapter?.submitList(tripAdapterModel)
    }

    private fun navigateToAddressPointPicker(isEditAddress: Boolean, position: Int) {
        val stopsList = viewModel.mapStopsToAdapterModel(businessType = argsModel.businessType)
            .filter { !it.isAddNewStop }
        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        // Orders are renumbered from 0 after filtering. Remove shows only above two stops, so the
        // list can't be shrunk below two. Entries are editable only at index 0 or once arrived;
        // with three stops and none arrived, only index 0 is editable.
        val pickerStopsList = stopsList.mapIndexed { index, item ->
            MyAddressesModel(
                title = item.mainText,
                subtitle = item.mainText,
                placeIds = item.placeId,
                place = MyLocation(
                    lat = item.lat,
                    lon = item.lon,
                ),
                selectAddressType = item.selectAddressType,
                order = index,
                isRemoveVisible = stopsList.size > 2,
                isEditVisible = false,
                isEditable = index == 0 || item.isArrived == true
            )
        }

        val safeArgs = AddressPointPickerArgsModel(
            businessType = argsModel.businessType,
            position = position,
            stops = pickerStopsList,
            isEditAddress = isEditAddress,
            tripTotalPrice = tripInfo?.price,
            tripId = tripInfo?.id?.toString(),
            tripRemainingRouteChangeCount = tripInfo?.remainingRouteChangeCount ?: 2
        )

        val bundle = bundleOf("argsModel" to safeArgs)
        safeNavigate(R.id.action_tripFragment_to_addressPointPickerFR, bundle)
    }

    /**
     * Stops are passed raw here, not mapped to MyAddressesModel as in the picker and multi-stop
     * paths.
     */
    private fun navigateToSelectAddressForTripEdit() {
        val stopsList = viewModel.mapStopsToAdapterModel(businessType = argsModel.businessType)
            .filter { !it.isAddNewStop }
        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        val bundle = bundleOf(
            "isCameFromTrip" to true,
            "stops" to ArrayList(stopsList),
            "tripId" to tripInfo?.id?.toString(),
            "totalPrice" to tripInfo?.price,
            "remainingRouteChangeCount" to (tripInfo?.remainingRouteChangeCount ?: 2)
        )

        safeNavigate(R.id.action_tripFragment_to_selectAddressFR, bundle)
    }

    private fun navigateToMultiStopForTripEdit() {
        val stopsList = viewModel.mapStopsToAdapterModel(businessType = argsModel.businessType)
            .filter { !it.isAddNewStop }

        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        // Built by the same rules as the picker's stop list, so both editors see identical orders
        // and flags.
        val myAddressStops = stopsList.mapIndexed { index, item ->
            MyAddressesModel(
                title = item.mainText,
                subtitle = item.mainText,
                placeIds = item.placeId,
                place = MyLocation(
                    lat = item.lat,
                    lon = item.lon,
                ),
                selectAddressType = item.selectAddressType,
                order = index,
                isRemoveVisible = stopsList.size > 2,
                isEditVisible = false,
                isEditable = index == 0 || item.isArrived == true
            )
        }

        val multiStopArgs = MultiStopArgsModel(
            businessType = argsModel.businessType,
            stops = myAddressStops,
            isCameFromTrip = true,
            tripRemainingRouteChangeCount = tripInfo?.remainingRouteChangeCount ?: 2,
            tripPrice = tripInfo?.price,
            tripId = tripInfo?.id?.toString(),
            isToros = argsModel.isToros,
        )

        val action = TripFragmentDirections.actionTripFragmentToMultiStopFR(multiStopArgs)
        safeNavigate(action)
    }

}
