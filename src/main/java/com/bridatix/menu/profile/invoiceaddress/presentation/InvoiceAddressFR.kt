/*
 * Lets the user pick a city, district and neighborhood from the city list in bundled JSON, type an
 * address detail, and save these as the invoice address. On first load the stored address fills
 * the fields and is matched against the JSON list to resolve the view model's current city,
 * district and neighborhood. Each picker click builds a list whose ids are positions in the JSON,
 * stores the pending level and navigates to a filter screen. The chosen item comes back as a
 * fragment result, is written into the view model with the levels below it cleared, and the fields
 * are redrawn from those view model selections. Save sends the four values; a non-null insert
 * result then refetches, navigates back and shows a toast.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import android.view.View
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.setFragmentResultListener
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.showKeyboard
import com.bridatix.base.basepackage.domain.entitiy.model.AddressAdapterModel
import com.bridatix.base.basepackage.domain.entitiy.request.InsertInvoiceAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressModelTypes
import com.bridatix.base.utils.extensions.capitalizeWords
import com.bridatix.base.utils.extensions.getCityListFromJson
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentInvoiceAddressBinding
import com.bridatix.menu.profile.invoiceaddress.domain.AddressFilterArgsModel
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceAddressFR : Hilt_InvoiceAddressFR<FragmentInvoiceAddressBinding, InvoiceAddressVM>() {

    /**
     * Lets the loaded address be applied only once per fragment instance, so later emissions of
     * the address state cannot overwrite picks made since.
     */
    private var isFirstAddressSet = false
    /**
     * The insert observer acts only while this is true, so a non-null insert state that was not
     * caused by a save tap here does not navigate back.
     */
    private var wasSaveTriggered = false

    override fun initView() {
        registerSessionReplayMasking()

        // The view model keeps isAddressLoaded across view recreation, so coming back from the
        // filter screen does not refetch and override the current picks.
        if (!viewModel.isAddressLoaded) {
            viewModel.getInvoiceAddress()
        }

        disableAddressInputs()
        // Registered in initView so the selection sent by the filter screen is received when this
        // screen's view is recreated.
        setupFragmentResultListener()

        viewBindingScope {
            // Save starts in the disabled style; setupInputValidation switches it to primary once
            // all four inputs have text.
            btnApprove.btnApply.asSecondaryDisabledButton()

            btnApprove.btnApply.text =
                PoKeys.get(PoKeyProperties.saveButtonText)
        }

        ensureAllHintsVisible()

        binding.etAddress.setClickToFocus(true)
        binding.etAddress.setClearButtonGravityTop()
    }

    override fun initListeners() {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        viewBindingScope {
            btnApprove.btnApply.setOnClickListener {
                // ifBlank turns empty or whitespace-only text into null, so one null check below
                // covers missing and blank values.
                val selectedCity = tvCity.text?.ifBlank { null }
                val selectedDistrict = tvDistrict.text?.ifBlank { null }
                val selectedNeighborhood = tvNeighborhood.text?.ifBlank { null }
                val addressDetail = etAddress.text?.ifBlank { null }

                // Returns without sending when any value is missing, even if the button receives a
                // click while styled disabled.
                if (listOf(selectedCity, selectedDistrict, selectedNeighborhood, addressDetail)
                        .any { it == null }
                ) {
                    return@setOnClickListener
                }

                // Set before the request so the insert observer can tell that the coming result
                // belongs to this tap.
                wasSaveTriggered = true

                // The non-null assertions hold because the check above returned on any null value.
                viewModel.insertInvoiceAddress(
                    InsertInvoiceAddressRequest(
                        city = selectedCity!!,
                        district = selectedDistrict!!,
                        neighborhood = selectedNeighborhood!!,
                        address = addressDetail!!
                    )
                )
            }

            ivBack.setOnClickListener {
                navigateBack()
            }

            tvCity.setCustomClickListener {
                // Each id is the city's position in the JSON list, for example the fourth entry
                // gets id 3, and the result listener uses that id to find the city again.
                val cities = requireContext().getCityListFromJson().mapIndexed { index, city ->
                    AddressAdapterModel(
                        id = index,
                        name = city.city.capitalizeWords(),
                        type = AddressModelTypes.CITY
                    )
                }

                navigateToAddressFilter(
                    list = cities,
                    type = AddressModelTypes.CITY,
                    selectedItem = viewModel.selectedCityItem
                )
            }

            // Does nothing until a city has been resolved. If a loaded city name matches no JSON
            // name, as stored or capitalized, this picker will not open.
            tvDistrict.setCustomClickListener {
                viewModel.currentCity?.let { city ->
                    val districts =
                        city.districts.mapIndexed { index, district ->
                            AddressAdapterModel(
                                id = index,
                                name = district.district.capitalizeWords(),
                                type = AddressModelTypes.DISTRICT
                            )
                        }

                    navigateToAddressFilter(
                        list = districts,
                        type = AddressModelTypes.DISTRICT,
                        selectedItem = viewModel.selectedDistrictItem
                    )
                }
            }

            tvNeighborhood.setCustomClickListener {
                // Opens only once a district has been resolved; neighborhoods are plain strings,
                // so the capitalized string itself is the display name.
                viewModel.currentDistrict?.let { district ->
                    val neighborhoods =
                        district.neighborhoods.mapIndexed { index, neighborhood ->
                            AddressAdapterModel(
                                id = index,
                                name = neighborhood.capitalizeWords(),
                                type = AddressModelTypes.NEIGHBOURHOOD
                            )
                        }

                    navigateToAddressFilter(
                        list = neighborhoods,
                        type = AddressModelTypes.NEIGHBOURHOOD,
                        selectedItem = viewModel.selectedNeighborhoodItem
                    )
                }
            }

            // Re-evaluates the save button state whenever the address detail changes
            etAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    setupInputValidation()
                }
            })

            binding.etAddress.setOnClickListener {
                binding.etAddress.showKeyboard(requireContext())
            }
        }
    }

    private fun navigateToAddressFilter(
        list: List<AddressAdapterModel>,
        type: AddressModelTypes,
        selectedItem: AddressAdapterModel?
    ) {
        // Records in the view model which level is being picked before leaving this screen.
        viewModel.pendingSelection = when (type) {
            AddressModelTypes.CITY -> InvoiceAddressVM.SelectionType.CITY
            AddressModelTypes.DISTRICT -> InvoiceAddressVM.SelectionType.DISTRICT
            AddressModelTypes.NEIGHBOURHOOD -> InvoiceAddressVM.SelectionType.NEIGHBOURHOOD
        }

        val pageTitle = when (type) {
            AddressModelTypes.CITY -> {
                PoKeys.get(PoKeyProperties.selectCityTitle)
            }

            AddressModelTypes.DISTRICT -> {
                PoKeys.get(PoKeyProperties.selectDistrictTitle)
            }

            AddressModelTypes.NEIGHBOURHOOD -> {
                PoKeys.get(PoKeyProperties.selectNeighborhoodTitle)
            }
        }

        // The type is passed as the enum constant's name string.
        val args = AddressFilterArgsModel(
            addressList = list,
            type = type.name,
            selectedItem = selectedItem,
            title = pageTitle
        )

        safeNavigate(
            InvoiceAddressFRDirections.actionInvoiceAddressFRToAddressFilterFR(args)
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }

            // Spinner descriptions read the current field text, so they are also rebuilt after the
            // address loads and after each selection.
            configureSpinnerFields()
        }
    }

    private fun configureSpinnerFields() {
        viewBindingScope {
            // A blank field is described by its hint text, so a screen reader still states what an
            // empty spinner is for.
            val cityDescription = tvCity.text?.ifBlank { null }
                ?: PoKeys.get(PoKeyProperties.accessibilityInvoiceAddressCityHint)
            tvCity.accessibility {
                asSpinner()
                describe(cityDescription)
            }

            val districtDescription = tvDistrict.text?.ifBlank { null }
                ?: PoKeys.get(PoKeyProperties.accessibilityInvoiceAddressDistrictHint)
            tvDistrict.accessibility {
                asSpinner()
                describe(districtDescription)
            }

            val neighborhoodDescription = tvNeighborhood.text?.ifBlank { null }
                ?: PoKeys.get(PoKeyProperties.accessibilityInvoiceAddressNeighborhoodHint)
            tvNeighborhood.accessibility {
                asSpinner()
                describe(neighborhoodDescription)
            }
        }
    }

    override fun initObservers() {
        // Null emissions are ignored, and so is any emission after the first applied address.
        collectFlow(viewModel.getInvoiceAddressState) { addressModel ->
            addressModel?.let { address ->
                if (!isFirstAddressSet) {
                    // Set here rather than after the fetch call, so initView stops refetching only
                    // once an address has actually arrived.
                    viewModel.isAddressLoaded = true

                    // Fields show the stored strings as they are. Only a match against the JSON
                    // names below, as stored or as capitalized by the pickers, resolves the view
                    // model's current city, district and neighborhood.
                    binding.tvCity.setText(address.city ?: "")
                    binding.tvDistrict.setText(address.district ?: "")
                    binding.tvNeighborhood.setText(address.neighborhood ?: "")
                    binding.etAddress.setText(address.address ?: "")
                    // The detail field is enabled on load even when the neighborhood below does
                    // not resolve.
                    binding.etAddress.isEnabled = true

                    val cities = requireContext().getCityListFromJson()
                    viewModel.currentCity = cities.find {
                        it.city == address.city || it.city.capitalizeWords() == address.city
                    }
                    // The item's id is the city's index in this list and its name is the raw JSON
                    // string, so later redraws from updateUIWithViewModelSelections show that
                    // name, not the loaded text; with no match the item stays null and a later
                    // redraw leaves the field empty.
                    viewModel.selectedCityItem = viewModel.currentCity?.let { city ->
                        AddressAdapterModel(
                            id = cities.indexOf(city),
                            name = city.city,
                            type = AddressModelTypes.CITY
                        )
                    }

                    // Looked up only inside the resolved city; if the city did not match, the
                    // district and neighborhood stay null too.
                    viewModel.currentDistrict =
                        viewModel.currentCity?.districts?.find {
                            it.district == address.district || it.district.capitalizeWords() == address.district
                        }
                    viewModel.selectedDistrictItem = viewModel.currentDistrict?.let { dist ->
                        AddressAdapterModel(
                            id = viewModel.currentCity?.districts?.indexOf(dist) ?: 0,
                            name = dist.district,
                            type = AddressModelTypes.DISTRICT
                        )
                    }

                    viewModel.currentNeighborhood = viewModel.currentDistrict?.neighborhoods?.find {
                        it == address.neighborhood || it.capitalizeWords() == address.neighborhood
                    }
                    viewModel.selectedNeighborhoodItem = viewModel.currentNeighborhood?.let {
                        AddressAdapterModel(
                            id = viewModel.currentDistrict?.neighborhoods?.indexOf(it) ?: 0,
                            name = it,
                            type = AddressModelTypes.NEIGHBOURHOOD
                        )
                    }

                    // Set only after every view model field has been resolved, so a repeated
                    // emission does nothing.
                    isFirstAddressSet = true

                    if (accessibilityEnabled()) {
                        configureSpinnerFields()
                    }
                }
            }
        }

        collectFlow(viewModel.insertInvoiceAddressState) { address ->
            if (wasSaveTriggered && address != null) {
                // The flag and insert state are cleared before navigating, so a repeated emission
                // of the same result cannot navigate or toast again.
                wasSaveTriggered = false
                viewModel.resetInsertInvoiceAddressState()
                // Refetches so the view model holds the saved address.
                viewModel.getInvoiceAddress()
                navigateBack()
                showCustomToast(PoKeys.get(PoKeyProperties.invoiceAddressSuccessToast))
            }
        }
    }

    private fun setupFragmentResultListener() {
        // The request key and the "selected_address" bundle key have to match the ones the filter
        // screen sends.
        setFragmentResultListener("selected_address_result") { _, bundle ->
            val selectedItem =
                bundle.getParcelable<AddressAdapterModel>("selected_address") ?: return@setFragmentResultListener

            // Picking a level clears every level below it; for example a new city clears district
            // and neighborhood, empties the detail and disables it until a neighborhood is chosen.
            when (selectedItem.type) {
                AddressModelTypes.CITY -> {
                    viewModel.selectedCityItem = selectedItem
                    // The id indexes a freshly read JSON list; a null id falls back to the first
                    // city, and an id past the end leaves currentCity null.
                    viewModel.currentCity =
                        requireContext().getCityListFromJson().getOrNull(selectedItem.id ?: 0)
                    viewModel.currentDistrict = null
                    viewModel.currentNeighborhood = null
                    viewModel.selectedDistrictItem = null
                    viewModel.selectedNeighborhoodItem = null

                    binding.etAddress.setText("")
                    binding.etAddress.isEnabled = false
                }

                AddressModelTypes.DISTRICT -> {
                    viewModel.selectedDistrictItem = selectedItem
                    // Resolved within currentCity, so without a resolved city the district stays
                    // null and the neighborhood picker will not open.
                    viewModel.currentDistrict =
                        viewModel.currentCity?.districts?.getOrNull(selectedItem.id ?: 0)

                    viewModel.currentNeighborhood = null
                    viewModel.selectedNeighborhoodItem = null
                    binding.etAddress.setText("")
                    binding.etAddress.isEnabled = false
                }

                AddressModelTypes.NEIGHBOURHOOD -> {
                    viewModel.selectedNeighborhoodItem = selectedItem
                    // Stores the displayed, capitalized name, whereas the load path stores the raw
                    // JSON string.
                    viewModel.currentNeighborhood = selectedItem.name
                    binding.etAddress.setText("")
                    binding.etAddress.isEnabled = true
                }
            }

            // Field text is rebuilt from the view model, which also re-runs save validation.
            updateUIWithViewModelSelections()
        }
    }

    private fun updateUIWithViewModelSelections() {
        viewBindingScope {
            tvCity.setText(viewModel.selectedCityItem?.name ?: "")
            tvDistrict.setText(viewModel.selectedDistrictItem?.name ?: "")
            tvNeighborhood.setText(viewModel.selectedNeighborhoodItem?.name ?: "")
            // Detail is editable only once a neighborhood is selected; with no city it is also
            // emptied.
            etAddress.isEnabled = viewModel.selectedNeighborhoodItem != null
            if (viewModel.selectedCityItem == null) {
                etAddress.setText("")
                etAddress.isEnabled = false
            }

            setupInputValidation()

            if (accessibilityEnabled()) {
                configureSpinnerFields()
            }
        }
    }

    private fun setupInputValidation() {
        viewBindingScope {
            // isCitySelected is true only when all three picker fields have text, not just the
            // city.
            val isCitySelected = listOf(
                tvCity.text,
                tvDistrict.text,
                tvNeighborhood.text
            ).all { !it.isNullOrBlank() }

            if (!isCitySelected) {
                btnApprove.btnApply.asSecondaryDisabledButton()
                return@viewBindingScope
            }

            // With all three picked, the save style depends only on whether the detail has text;
            // this runs on every detail edit and every redraw.
            if (!etAddress.text.isNullOrBlank()) {
                btnApprove.btnApply.asPrimaryButton()
            } else {
                btnApprove.btnApply.asSecondaryDisabledButton()
            }
        }
    }

    private fun disableAddressInputs() {
        viewBindingScope {
            tvCity.disableInput()
            tvDistrict.disableInput()
            tvNeighborhood.disableInput()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the filter screen, so the recreated view
        // shows the selections the view model holds.
        updateUIWithViewModelSelections()
    }

    private fun ensureAllHintsVisible() {
        viewBindingScope {
            tvCity.setHint(PoKeys.get(PoKeyProperties.invoiceAddressHintCity))
            tvDistrict.setHint(PoKeys.get(PoKeyProperties.invoiceAddressHintDistrict))
            tvNeighborhood.setHint(PoKeys.get(PoKeyProperties.invoiceAddressHintNeighborhood))
            etAddress.setHint(PoKeys.get(PoKeyProperties.invoiceAddressHintDetail))
        }
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            // Registers the four address fields as sensitive views for session replay masking.
            registerSessionReplaySensitiveViews(arrayOf<View>(tvCity, tvDistrict, tvNeighborhood, etAddress), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

}
