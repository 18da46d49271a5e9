/*
 * Shows the user's saved addresses as three fixed rows (home, work and "add new") plus a list of
 * the other addresses. Each entry opens either the search screen, to add an address, or the
 * add/edit screen, to change one. initView asks the view model to load the addresses, and
 * initObservers collects its addressList flow. On each emission the observer sends home and work
 * data to a widget update, rebuilds the list of OTHER addresses and rewires the home and work
 * rows. Any add is first checked against the view model's address limit, and a toast is shown
 * instead of navigating once that limit is reached.
 */
package com.bridatix.savedplace.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.addeditplace.domain.AddEditPlaceArgsModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.login.databinding.FragmentSavedPlaceBinding
import com.bridatix.resource.R
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import com.bridatix.widget.domain.model.AddressesData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedPlaceFR :
    Hilt_SavedPlaceFR<FragmentSavedPlaceBinding, SavedPlaceVM>() {

    /**
     * Set again on every addressList emission by initSavedPlaceAdapter.
     */
    private var savedPlaceAdapter by autoCleared<SavedPlaceAdapter>()

    override fun initView() {
        viewBindingScope {
            addHomeAddress.ivEnd.setSafeDrawable(R.drawable.ic_arrow_right)
            addWorkAddress.ivEnd.setSafeDrawable(R.drawable.ic_arrow_right)
            addOtherAddress.ivEnd.setSafeDrawable(R.drawable.ic_arrow_right)
        }
        // The result arrives through addressList in initObservers, so the home and work titles,
        // texts and click handlers stay unset until the first emission.
        viewModel.getAddresses()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            // Only the add-new row gets its listener here, because it always searches for an OTHER
            // address; home and work get theirs in setStaticAddressTexts, where the target depends
            // on whether the address exists.
            addOtherAddress.root.setOnClickListener {
                navigateToSearch(AddressType.OTHER)
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvAppBarTitle.accessibility {
                // The heading uses whatever text the title holds when this runs.
                heading(PoKeys.headingText(tvAppBarTitle.text.toString()))
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Runs on every emission, so the widget data, the list and the fixed rows are all
            // rebuilt from the whole list each time.
            collectFlow(addressList) { addresses ->
                val workAddressesModel = addresses.firstOrNull { it.addressType == AddressType.WORK }
                // If several entries share a type, only the first is used, and with none the model
                // is null. The widget name falls back to district when mainText is null. With no
                // home entry, all four home values passed below are null.
                val homeAddressesModel = addresses.firstOrNull { it.addressType == AddressType.HOME }
                // Home address values first, then work address values
                viewModel.triggerWidgetUpdate(
                    AddressesData(
                        homeAddressesModel?.placeId,
                        homeAddressesModel?.mainText
                            ?: homeAddressesModel?.district,
                        homeAddressesModel?.location?.latitude,
                        homeAddressesModel?.location?.longitude,
                        workAddressesModel?.placeId,
                        workAddressesModel?.mainText
                            ?: workAddressesModel?.district,
                        workAddressesModel?.location?.latitude,
                        workAddressesModel?.location?.longitude
                    )
                )
                // Entries whose addressType is null match none of the three types and so appear
                // nowhere on this screen.
                val other = addresses.filter { it.addressType == AddressType.OTHER }

                initSavedPlaceAdapter(other)
                setStaticAddressTexts(workAddressesModel, homeAddressesModel)

            }
        }
    }

    private fun setStaticAddressTexts(workAddressesModel: MyAddressesModel?, homeAddressesModel: MyAddressesModel?) {
        viewBindingScope {
            // WORK
            addWorkAddress.ivStart.setSafeDrawable(R.drawable.ic_work)

            if (workAddressesModel != null) {
                addWorkAddress.tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesWorkAddressTitle)
                // Only mainText is shown here, with no fallback to district.
                addWorkAddress.tvFullAddress.text = workAddressesModel.mainText
                addWorkAddress.tvFullAddress.visible()
                // An existing address opens the edit screen; the else branch sends an empty slot
                // to search with the WORK type instead.
                addWorkAddress.root.setOnClickListener { navigateToEditAddress(workAddressesModel) }
                addWorkAddress.root.accessibility {
                    // The spoken label joins title and address, separated by a comma.
                    asButton("${addWorkAddress.tvTitle.text}, ${addWorkAddress.tvFullAddress.text}")
                }
            } else {
                addWorkAddress.tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesAddWorkAddressTitle)
                addWorkAddress.tvFullAddress.gone()
                addWorkAddress.root.setOnClickListener { navigateToSearch(AddressType.WORK) }
                addWorkAddress.root.accessibility {
                    asButton(addWorkAddress.tvTitle.text.toString())
                }
            }

            addHomeAddress.ivStart.setSafeDrawable(R.drawable.ic_home)
            // Same scheme as the work row: edit when present, otherwise search with the HOME type.
            if (homeAddressesModel != null) {
                addHomeAddress.tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesHomeAddressTitle)
                addHomeAddress.tvFullAddress.text = homeAddressesModel.mainText
                addHomeAddress.tvFullAddress.visible()
                addHomeAddress.root.setOnClickListener { navigateToEditAddress(homeAddressesModel) }
                addHomeAddress.root.accessibility {
                    asButton("${addHomeAddress.tvTitle.text}, ${addHomeAddress.tvFullAddress.text}")
                }
            } else {
                addHomeAddress.tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesAddHomeAddressTitle)
                addHomeAddress.tvFullAddress.gone()
                addHomeAddress.root.setOnClickListener { navigateToSearch(AddressType.HOME) }
                addHomeAddress.root.accessibility {
                    asButton(addHomeAddress.tvTitle.text.toString())
                }
            }

            // The add-new row's title and icon are set here, but its click handler is set once in
            // initListeners.
            addOtherAddress.tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesAddNewAddressTitle)
            addOtherAddress.tvFullAddress.gone()
            addOtherAddress.ivStart.setSafeDrawable(R.drawable.ic_plus)
            addOtherAddress.root.accessibility {
                asButton(addOtherAddress.tvTitle.text.toString())
            }
        }
    }

    private fun initSavedPlaceAdapter(data: List<MyAddressesModel>) {
        // A new adapter and layout manager are attached on each emission, and a tap on any listed
        // address opens the edit screen for it.
        savedPlaceAdapter = SavedPlaceAdapter { address ->
            navigateToEditAddress(address)
        }

        binding.rvSavedPlace.apply {
            adapter = savedPlaceAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        savedPlaceAdapter.submitList(data)
    }

    private fun navigateToSearch(type: AddressType) {
        // Covers every add path, whether from the home, work or add-new row.
        if (viewModel.isAddressLimitReached()) {
            showCustomToast(PoKeys.get(PoKeyProperties.MAXIMUM_ADDRESS_ADDED))
        } else {
            val args = SearchPlaceFRArgsModel(type)
            val action = SavedPlaceFRDirections.actionSavedPlaceFRToSearchPlaceFR(args)
            safeNavigate(action)
        }
    }

    private fun navigateToEditAddress(address: MyAddressesModel) {
        // When addressType is null, OTHER is passed as the type.
        val editArgs = AddEditPlaceArgsModel(
            address,
            true,
            address.addressType ?: AddressType.OTHER
        )
        val action = SavedPlaceFRDirections.actionSavedPlaceFRToAddEditPlaceFR(editArgs)
        safeNavigate(action)
    }
}
