/*
 * Runs a screen that adds a new saved place or edits an existing one, using navigation arguments
 * that carry the address, its type and an edit-mode flag. setViews shapes the layout for the mode
 * and type, and a text watcher pushes each title edit into the view model. Tapping the address
 * opens a search screen, and the picked place comes back through a pop-back bundle. Saving sends
 * an add request at once, or in edit mode opens a confirmation sheet whose result calls
 * updateAddress; deleting goes through a dialog result. View-model flows then choose between a
 * toast, going back, or returning to the saved places screen.
 */
package com.bridatix.addeditplace.presentation

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil.slideAboveKeyboardOnChange
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentAddEditAddressBinding
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddEditPlaceFR :
    Hilt_AddEditPlaceFR<FragmentAddEditAddressBinding, AddEditPlaceVM>() {

    private val args: AddEditPlaceFRArgs by navArgs()
    /**
     * Kept so onDestroyView can detach this listener from the decor view's tree observer; it is
     * nulled there.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** The place picked from search, else the one the screen was opened with. */
    private val pickedAddress get() = viewModel.newAddressFromSearch.value ?: args.argsModel.address

    /**
     * setViews runs before the watcher is attached, so the title it fills in at start does not
     * reach viewModel.updateTitle or count as a user edit.
     */
    override fun initView() {
        setViews()
        setTextWatchers()

        // On open, the announcement happens only in add mode, with a non-empty main text and
        // accessibility on.
        if (shouldAnnounceLocationSelected()) {
            announceLocationSelected()
        }
    }

    override fun initListeners() {
        // Receives the place chosen on the search screen; a null bundle value is ignored.
        getPopBackBundle(
            key = "addressFromSearch",
            type = MyAddressesModel::class.java
        ) {
            // Storing the pick in the view model makes pickedAddress and updateAddress use it
            // instead of the argument address.
            it?.let { address ->
                viewModel.setAddressFromSearch(address)
                viewBindingScope {
                    etAddress.setText(address.mainText)
                    // Besides checking the title, this reveals the approve row, which edit mode
                    // hides until something changes.
                    validateFields()

                    // Unlike the check at open, this announces in both add and edit mode whenever
                    // accessibility is on.
                    if (accessibilityEnabled()) {
                        announceLocationSelected()
                    }
                }
            }
        }
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            btnDeleteAddress.setOnClickListener { showAddressDeleteDialog() }

            keyboardListener = llBtnApprove.slideAboveKeyboardOnChange(requireActivity())

            btnApprove.btnApply.setOnClickListener {
                // Add mode saves at once with no confirmation; for HOME and WORK the title sent is
                // the fixed name written by setFavoriteAddressViews.
                if (!args.argsModel.isInEditMode) viewModel.addAddress(
                    AddAddressRequest(
                        placeId = pickedAddress.placeId,
                        type = args.argsModel.addressType.id,
                        title = etAddressTitle.text,
                        latitude = pickedAddress.location?.latitude,
                        longitude = pickedAddress.location?.longitude
                    )
                )
                else {
                    // Picks the confirmation wording. If the user typed a title differing from the
                    // original, e.g. "Gym" edited to "Gym 2", the title-change message is shown;
                    // if nothing was typed, or the typed text equals the original, the
                    // address-change message is shown.
                    if (viewModel.updatedTitle.value != args.argsModel.address.title.toString() && viewModel.updatedTitle.value != null) showAddressUpdateDialog(
                        title = PoKeys.get(PoKeyProperties.savedAddressesUpdateAddressTitleConfirmationTitle),
                        description = PoKeys.withArgs(
                            "savedAddressesUpdateAddressTitleConfirmationMessage",
                            args.argsModel.address.mainText, args.argsModel.address.title
                        )
                    ) else showAddressUpdateDialog(
                        title = PoKeys.get(PoKeyProperties.savedAddressesUpdateAddressConfirmationTitle),
                        description = PoKeys.withArgs(
                            "savedAddressesUpdateAddressConfirmationMessage",
                            args.argsModel.address.title, args.argsModel.address.mainText
                        )
                    )
                }
            }

            // The field is not focusable, so a tap acts like a button here.
            etAddress.setOnClickListener {
                val previousBackStackEntry = findNavController().previousBackStackEntry
                // If this screen was opened from search, popping back reuses that search screen
                // instead of stacking a second one.
                if (previousBackStackEntry?.destination?.id == R.id.searchPlaceFR)
                    navigateBack() else navigateToSearch()
            }

            // Deletion runs only when the dialog reports false under "result_key" and the address
            // has an id; showAddressDeleteDialog puts the delete label on the dialog's cancel
            // button.
            getParentResultExt(
                "addressDelete"
            ) { bundle ->
                if (bundle?.getBoolean("result_key") == false) args.argsModel.address.addressId?.let {
                    viewModel.deleteAddress(
                        it
                    )
                }
            }

            // A true value under "result" from the "addressUpdate" sheet sends the update request.
            getParentResultExt(
                "addressUpdate"
            ) { bundle ->
                if (bundle?.getBoolean("result") == true) updateAddress()
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            // Descriptions are read from the views' text at call time, so they reflect whatever
            // setViews wrote.
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }

            btnDeleteAddress.accessibility {
                asButton(btnDeleteAddress.text.toString())
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // A null emission falls through to the generic warning toast, as does a failure with
            // no message; a message containing "MAXIMUM_ADDRESS_ADDED" gets the localized limit
            // text.
            collectFlow(isAddressAdded) {
                if (it?.isSuccess == true)
                    navigateToSavedPlace() else if (it?.message?.contains("MAXIMUM_ADDRESS_ADDED") == true)
                    showCustomToast(PoKeys.get(PoKeyProperties.MAXIMUM_ADDRESS_ADDED)) else showCustomToast(
                    it?.message ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
                )
            }
            // Only a true value acts, so false emissions are ignored.
            collectFlow(isAddressDeleted) {
                if (it) {
                    showCustomToast(PoKeys.get(PoKeyProperties.savedAddressesDeletedAddressMessage))
                    navigateBack()
                }
            }
            collectFlow(isAddressUpdated) {
                if (it) {
                    showCustomToast(PoKeys.get(PoKeyProperties.savedAddressesUpdatedAddressMessage))
                    navigateBack()
                    // Clears the search pick and typed title in the view model and hides the
                    // approve row after leaving.
                    viewModel.setAddressFromSearch(null)
                    viewModel.updateTitle(null)
                    binding.llBtnApprove.gone()
                }
            }
        }
    }

    private fun setViews() {
        viewBindingScope {
            // The title is capped at 50 characters.
            etAddressTitle.editText.filters = arrayOf(InputFilter.LengthFilter(50))
            if (!args.argsModel.isInEditMode) {
                llBtnApprove.visible()
                btnDeleteAddress.gone()
                tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesSaveAddressTitle)
                btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.savedAddressesSaveAddressButtonTitle)
                // HOME and WORK arrive with a fixed title, so the button starts enabled; OTHER
                // starts disabled.
                if (args.argsModel.addressType != AddressType.OTHER) updateButtonState(true)
                else updateButtonState(false)
            } else {
                tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesUpdateSavedAddressTitle)
                btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.savedAddressesSaveAddressButtonTitle)
                btnDeleteAddress.visible()
                // In edit mode the approve row stays hidden until a title edit or a search pick
                // calls updateButtonState.
                llBtnApprove.gone()
            }

            // Keeps the keyboard from opening; the click listener sends the user to search
            // instead.
            etAddress.isFocusable = false
            when (args.argsModel.addressType) {
                AddressType.HOME -> setFavoriteAddressViews(PoKeys.get(PoKeyProperties.savedAddressesHomeAddressTitle))

                AddressType.WORK -> setFavoriteAddressViews(PoKeys.get(PoKeyProperties.savedAddressesWorkAddressTitle))

                AddressType.OTHER -> {
                    etAddressTitle.setText(args.argsModel.address.title)
                    etAddressTitle.isEnabled = true
                }

                else -> {}
            }
            etAddress.setText(args.argsModel.address.mainText)
        }
    }

    /**
     * Enabled exactly when the title holds a non-blank character; blank or null disables the
     * button.
     */
    private fun validateFields() {
        updateButtonState(!binding.etAddressTitle.text.isNullOrBlank())
    }

    private fun setTextWatchers() {
        binding.etAddressTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit stores the title and revalidates, so in edit mode the first keystroke
            // reveals the approve row.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateTitle(s.toString())
                validateFields()
            }
        })
    }

    /**
     * Home and work titles are fixed: the name is written and the field is locked, with its clear
     * button hidden.
     */
    private fun setFavoriteAddressViews(name: String) {
        viewBindingScope {
            etAddressTitle.setText(name)
            etAddressTitle.isEnabled = false
            etAddressTitle.disableInput()
            etAddressTitle.hideClearButton()
        }
    }

    private fun updateButtonState(isActive: Boolean) {
        // The row is made visible before styling, so any validation also shows it, even in edit
        // mode.
        binding.llBtnApprove.visible()
        if (isActive) binding.btnApprove.btnApply.asPrimaryButton()
        else binding.btnApprove.btnApply.asPrimaryDisabledButton()
    }

    private fun navigateToSearch() {
        // The search screen gets only the address type, not the current address.
        safeNavigate(
            AddEditPlaceFRDirections.actionAddEditPlaceFRToSearchPlaceFR(
                argsModel = SearchPlaceFRArgsModel(
                    addressType = args.argsModel.addressType
                )
            )
        )
    }

    private fun navigateToSavedPlace() {
        // Pops the back stack to the saved places list rather than going back a single step.
        navigateBackTo(R.id.savedPlaceFR)
    }

    private fun showAddressDeleteDialog() {
        // The approve button carries the cancel label and the cancel button carries the delete
        // label.
        navigateTo(
            AddEditPlaceFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.savedAddressesDeleteAddressAlertTitle),
                    approveButtonText = PoKeys.get(PoKeyProperties.savedAddressesDeleteAddressAlertCancelButton),
                    cancelButtonText = PoKeys.get(PoKeyProperties.savedAddressesDeleteAddressAlertDeleteButton),
                    isCancelable = true,
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = true,
                    key = "addressDelete"
                )
            )
        )
    }

    private fun showAddressUpdateDialog(title: String, description: String) {
        // The key "addressUpdate" must match the listener in initListeners for the result to reach
        // updateAddress.
        safeNavigate(
            AddEditPlaceFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = title,
                    descriptionText = description,
                    isCancelable = true,
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = true,
                    approveButtonText = PoKeys.get(PoKeyProperties.yesButton),
                    cancelButtonText = PoKeys.get(PoKeyProperties.cancelButton),
                    key = "addressUpdate"
                )
            )
        )
    }

    private fun updateAddress() {
        // Each field falls back to the argument address when unchanged; e.g. with only the title
        // edited, the place id and coordinates come from the original address and the title from
        // updatedTitle.
        viewModel.updateAddress(
            UpdateSavedPlaceRequest(
                type = args.argsModel.addressType.id,
                title = viewModel.updatedTitle.value ?: args.argsModel.address.title,
                placeId = viewModel.newAddressFromSearch.value?.placeId
                    ?: args.argsModel.address.placeId,
                latitude = pickedAddress.location?.latitude,
                longitude = pickedAddress.location?.longitude,
                addressId = args.argsModel.address.addressId
            )
        )
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // "UNKNOWN_ERROR" and blank messages show nothing; any other message is looked up as a
        // text key, and a blank lookup shows the generic warning.
        if (errorMessage != "UNKNOWN_ERROR") {
            if (errorMessage.isNotEmptyOrBlank()) {
                val text = PoKeys.get(errorMessage)
                if (text.isNotEmptyOrBlank()) {
                    showCustomToast(text)
                } else {
                    showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            }
        }
        // Returns true in every case, whichever branch ran.
        return true
    }

    // ==================== مدیریت دسترسی‌پذیری ====================

    /**
     * آیا باید مکان انتخاب شده را اعلام کنیم
     */
    private fun shouldAnnounceLocationSelected(): Boolean {
        // Edit mode is excluded, so reopening a saved address stays silent at start.
        return !args.argsModel.isInEditMode &&
                !args.argsModel.address.mainText.isNullOrEmpty() &&
                accessibilityEnabled()
    }

    /**
     * اعلام آدرس انتخاب شده به کاربران Talkback
     */
    private fun announceLocationSelected() {
        // Two chained delays: the focus event fires 300 ms after the call and the announcement 300
        // ms later, so the address field is focused before the message is spoken.
        binding.root.postDelayed({
            binding.etAddress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            binding.root.postDelayed({
                binding.root.accessibility {
                    announce(PoKeys.get(PoKeyProperties.accessibilityLocationSelectedAnnouncement))
                }
            }, ACCESSIBILITY_ANNOUNCEMENT_DELAY)
        }, ACCESSIBILITY_ANNOUNCEMENT_DELAY)
    }

    override fun onDestroyView() {
        // Detached before super runs, while the activity is still reachable through
        // requireActivity.
        keyboardListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Milliseconds, applied to each of the two announcement steps.
         */
        private const val ACCESSIBILITY_ANNOUNCEMENT_DELAY = 300L
    }
}
