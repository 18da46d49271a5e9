package com.bridatix.searchplace.presentation

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.addeditplace.domain.AddEditPlaceArgsModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentSearchPlaceBinding
import com.bridatix.selectaddress.HistoryAdapter
import com.bridatix.selectaddress.HistoryAddressType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Looks up the address of a saved place ([SearchPlaceFRArgs.argsModel] gives its type). The
 * destination history shows while the search field is empty; a picked address, from the list or
 * from the map, goes to the add screen, or back to it under "addressFromSearch" when it opened
 * this screen.
 */
@AndroidEntryPoint
class SearchPlaceFR :
    Hilt_SearchPlaceFR<FragmentSearchPlaceBinding, SearchPlaceVM>() {

    private val args: SearchPlaceFRArgs by navArgs()

    private val historyAdapter = HistoryAdapter(
        type = HistoryAddressType.HISTORY,
        isFromSelectAddress = false,
        favClick = {},
        onItemClick = ::onAddressPicked
    )

    private val searchAdapter = HistoryAdapter(
        type = HistoryAddressType.SEARCH,
        isFromSelectAddress = false,
        favClick = {},
        onItemClick = ::onAddressPicked
    )

    override fun initView() {
        viewBindingScope {
            tvTitle.text = PoKeys.get(
                when (args.argsModel.addressType) {
                    AddressType.HOME -> PoKeyProperties.savedAddressesAddHomeAddressTitle
                    AddressType.WORK -> PoKeyProperties.savedAddressesAddWorkAddressTitle
                    else -> PoKeyProperties.savedAddressesAddNewAddressTitle
                }
            )
            etSearch.hint = PoKeys.get(PoKeyProperties.searchAddressDestinationTextFieldPlaceholder)
            tvSelectFromMap.text = PoKeys.get(PoKeyProperties.searchAddressSelectLocationOnMap)
            rvAddresses.adapter = historyAdapter
        }
        // Searches are sent with the device position once it is known.
        viewLifecycleOwner.lifecycleScope.launch {
            (getBaseCurrentLocation() as? LocationResult.Success)?.location?.let {
                viewModel.setCurrentLocation(LatLng(it.latitude, it.longitude))
            }
        }
        viewModel.getAddressDestination()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            etSearch.doAfterTextChanged { text ->
                val query = text?.toString().orEmpty()
                if (query.isBlank()) {
                    rvAddresses.adapter = historyAdapter
                } else {
                    rvAddresses.adapter = searchAdapter
                    viewModel.searchAddress(query)
                }
            }
            tvSelectFromMap.setOnClickListener {
                safeNavigate(
                    SearchPlaceFRDirections.actionSearchPlaceFRToSelectFromMapFR(
                        SelectFromMapArgsModel(
                            titleText = tvTitle.text.toString(),
                            btnText = PoKeys.get(PoKeyProperties.savedAddressesSaveAddressButtonTitle),
                            startPointLatLng = viewModel.currentLocation.value
                        )
                    )
                )
            }
        }
        // The map screen hands its pick back under "key".
        getPopBackBundle(key = "key", type = MyAddressesModel::class.java) { onAddressPicked(it) }
    }

    override fun initObservers() {
        collectFlow(viewModel.destinationAddresses) { historyAdapter.submitList(it) }
        collectFlow(viewModel.searchAddressesList) { searchAdapter.submitList(it) }
    }

    private fun onAddressPicked(address: MyAddressesModel) {
        if (findNavController().previousBackStackEntry?.destination?.id == R.id.addEditPlaceFR) {
            popBackWithBundle(key = "addressFromSearch", data = address)
        } else {
            safeNavigate(
                SearchPlaceFRDirections.actionSearchPlaceFRToAddEditPlaceFR(
                    AddEditPlaceArgsModel(
                        address = address,
                        isInEditMode = false,
                        addressType = args.argsModel.addressType
                    )
                )
            )
        }
    }
}
