/*
 * Shows a sliding sheet where the passenger names a place and saves it as a new address or updates
 * an existing one, or deletes it. onCreate logs the opening, wires the click handlers, subscribes
 * three observers to the view model and fills the fields from the arguments that newInstance
 * stored. Saving sends an update or an add request to the view model. The results come back
 * through the observers, which finish the host activity with RESULT_OK, show an alert, or report
 * true or false to the listener set by addListener. Closing the sheet in this class goes through a
 * freshly built pop-up animator.
 */
package com.bridatix.passenger.ui.savedplace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.hideKeyboardSoft
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.request.passengerrequest.AddAddressRequest
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.EditAddressSheetBinding

/**
 * Sheet for adding or editing a saved address; place comes from the arguments newInstance sets,
 * which onCreate reads in initUi.
 */
class EditAddressSheet : BaseDialogFragment<EditAddressSheetBinding , EditAddressSheetViewModel>(
    EditAddressSheetBinding::class,
    EditAddressSheetViewModel::class
) {


    /**
     * Only a true status acts: the host activity is marked RESULT_OK and finished, so the caller
     * learns that an address was added. A false status is ignored here.
     */
    private val addAddressObserver = KtxUtils.observerNotNull<StatusModel> { result ->
        if (result.status) {
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Shows the unknown-location alert only when the view model emits true.
     */
    private val unknownErrorMessageObserver = KtxUtils.observerNotNull<Boolean> { show ->
        if (show) {
            showAlert(requireContext() , message = PoKeys.savedPlacesUnknownLocation.value)
        }
    }

    /**
     * Success reports true to the listener and slides the sheet away. Error reports false but
     * leaves the sheet open. Idle does nothing.
     */
    private val stateObserver = KtxUtils.observerNotNull<EditAddressSheetState> { state ->
        when (state) {
            is EditAddressSheetState.Success -> {
                listener?.invoke(true)
                dismissView()
            }
            is EditAddressSheetState.Error -> {
                listener?.invoke(false)
            }
            else -> {}
        }
    }
    private fun dismissView(){
        getPopUpAnimator(isUpdate = true).hide()
    }

    /**
     * Each call builds a new animator over the sheet view. With isUpdate true both animation slots
     * get slide_down, otherwise both get slide_up, so onViewCreated gets the upward pair and
     * dismissView the downward one. The listener passed to setListener removes the dialog with
     * dismissAllowingStateLoss, which does not throw if state is already saved.
     */
    private fun getPopUpAnimator(isUpdate: Boolean = false): PopupAnimator {
        return PopupAnimator(
            context,
            viewBinding.sheet,
            null,
            if (isUpdate) R.anim.slide_down else R.anim.slide_up,
            if (!isUpdate) R.anim.slide_up else R.anim.slide_down,
            false
        ).setListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Read from the arguments newInstance sets, so a sheet the system recreates keeps them. place
     * is read once, so the title mainTextClickAction copies into it is the one passed on.
     */
    val place: GetAddressModel? by lazy { arguments?.getParcelable<GetAddressModel>("place") }
    /**
     * Null only when no arguments are set; a missing key reads as false.
     */
    val selectFromMap:Boolean?
        get() = arguments?.getBoolean("selectFromMap")

    /**
     * Decides whether tapping the location reopens AddAddressActivity or only closes the sheet.
     */
    val isCameFromSavedPlace:Boolean?
        get() = arguments?.getBoolean("isCameFromSavedPlace")

    /**
     * Receives true from stateObserver on Success and false on Error.
     */
    private var listener:((Boolean)->Unit)?= null
    /**
     * Returns this so the call can be chained after newInstance before the sheet is shown.
     */
    fun addListener(listener:(Boolean)->Unit):EditAddressSheet{
        this.listener = listener
        return this
    }
    private fun initListeners() {
        with(viewBinding) {
            rootView.setOnClickListener {
                it.hideKeyboardSoft()
            }

            etTitle.setOnClickListener {
                logAddressTitleClick(it)
            }

            title.setOnClickListener {
                logTitleClick(it)
            }

            // This button logs the delete event and closes the sheet without changing any address.
            btnBack.setOnClickListener {
                logDeleteClick(it)
            }

            // This button runs the back-event path, which is the one that can delete the address.
            btnRemove.setOnClickListener {
                onBackClick( it)
            }

            tvMainText.setOnClickListener {
                logLocationClick(it)
            }

            editBtn.setOnClickListener {
                onMainTextTapped(it)
            }

            mainTextContainer.setOnClickListener {
                onMainTextClicked(it)
            }

            // A blank title stops here with an alert. A place with an addressId is updated with
            // the new title. Otherwise the place needs a location or a placeId, and an add request
            // is built from them. If place is null, nothing is sent.
            btnSave.setOnClickListener {
                if (etTitle.text.isNullOrBlank()) {
                    showAlert(
                        requireContext(),
                        message = PoKeys.savedPlacesTitleNameInvalid.value
                    )
                    return@setOnClickListener
                }

                // Logged before the location check, so a save that is later refused is still
                // counted.
                logEvent(EventTypes.EDIT_ADDRESS_SAVE, true)

                place?.let {
                    if (it.addressId != null) {
                        with(it) {
                            viewModel.updateAddress(
                                copy(title = etTitle.text.toString())
                            )
                        }
                        return@let
                    }

                    // A new address needs at least one of these. For example, a placeId with a
                    // null location sends null latitude and longitude.
                    if(it.location == null && it.placeId == null){
                        showAlert(requireContext(), message = PoKeys.AlertToAddressIsEmpty.value)

                        return@setOnClickListener
                    }

                    // A new place must carry an addressType, because the !! below throws when it
                    // is null.
                    with(it) {
                        viewModel.addAddress(
                            AddAddressRequest(
                                placeId = placeId,
                                type = addressType!!,
                                title = etTitle.text.toString(),
                                latitude = location?.lat,
                                longitude = location?.lon
                            )
                        )
                    }
                }
            }

        }
    }

    private fun logAddressTitleClick(view: View) {
        logEvent(
            event = EventTypes.EDIT_ADDRESS_ADDRESS_TITLE,
            logInsider = true
        )
    }

    private fun logTitleClick(view: View) {
        logEvent(
            event = EventTypes.EDIT_ADDRESS_TITLE,
            logInsider = true
        )
    }

    private fun logDeleteClick(view: View) {
        logEvent(event = EventTypes.EDIT_ADDRESS_DELETE, logInsider = true)
        dismissView()
    }

    private fun logLocationClick(view: View) {
        logEvent(
            event = EventTypes.EDIT_ADDRESS_ADDRESS_LOCATION,
            logInsider = true
        )
    }

    private fun onMainTextClicked(view: View) {
        mainTextClickAction()
    }

    private fun onMainTextTapped(view: View) {
        mainTextClickAction()
    }

    /**
     * Logs the back event. A place without an addressId stops here; otherwise deletion waits for
     * the user to confirm in RemoveAddressAlert.
     */
    private fun onBackClick(view: View) {
        logEvent(event = EventTypes.EDIT_ADDRESS_BACK, logInsider = true)

        if(place?.addressId == null)
            return

        RemoveAddressAlert.newInstance().addListener {
            if(it)
                // Runs only when the alert reports true.
                viewModel.deleteAddress(place?.addressId!!)

        }.show(childFragmentManager)

    }

    /**
     * The observers are bound to the fragment itself, so they stay active until the fragment is
     * destroyed.
     */
    private fun initObserver() {
        with(viewModel) {
            state.observe(this@EditAddressSheet, stateObserver)
            addAddressResult.observe(this@EditAddressSheet, addAddressObserver)
            showUnknownErrorMessage.observe(
                this@EditAddressSheet,
                unknownErrorMessageObserver
            )
        }
    }

    /**
     * Without an addressId the sheet acts as an add form: the remove button is hidden and the add
     * title is shown. With an addressId it shows the edit title.
     */
    private fun initUi() {

        with(viewBinding){
            val editAddress = PoKeys.editAddressTitle.value
            if (place?.addressId == null) {
                btnRemove.gone()
                title.text = PoKeys.savedPlacesAddAddressTitle.value
            }else{
                btnRemove.visible()
                title.text = editAddress
            }

            // A map selection shows a fixed label. Otherwise mainText is shown, falling back to
            // title3 when mainText is null or empty.
            val mainText = if(selectFromMap == true) {
                PoKeys.savedPlacesAddressChosenFromMap.value
            }else{
                if(place?.mainText.isNullOrEmpty()){
                    place?.title3
                }else{
                    place?.mainText.toString()
                }
            }
            tvMainText.setText(mainText)

            // Address type 1 is home, 2 is work, anything else is a favourite
            val titleText = if(!place?.title.isNullOrBlank()){
                place?.title
            }else{
                when (place?.addressType) {
                    1 -> PoKeys.savedPlacesMyHomeAddress.value
                    2 -> PoKeys.savedPlacesMyWorkAddress.value
                    else -> PoKeys.savedPlacesMyFavoriteAddress.value
                }
            }


            etTitle.setText(titleText)



        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(event = EventTypes.EDIT_ADDRESS_OPEN, logInsider = true)

        // setStyle must come before the dialog is created, so it is set here in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        initListeners()
        initObserver()
        initUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every new view slides in with the upward animation pair.
        getPopUpAnimator().show()
    }

    override fun onDestroyView() {
        // Starts the hide animation before the view is torn down.
        dismissView()
        super.onDestroyView()
    }

    /**
     * In the saved-places flow, the edited title is written into place, the place is passed to
     * AddAddressActivity in update mode, and the current activity finishes. In any other flow the
     * sheet only slides away.
     */
    private fun mainTextClickAction(){
        if(isCameFromSavedPlace == true){
            requireActivity().apply {

                place?.title = viewBinding.etTitle.text.toString()
                val intent = Intent(requireContext(), AddAddressActivity::class.java)

                intent.putExtras(
                    bundleOf(
                        "placeAddressData" to place,
                        "isCameFromUpdate" to true,
                        "placeTypeData" to place?.addressType
                    )
                )

                startActivity(intent)
                finish()
            }
        }else{
            dismissView()
        }
    }

    companion object {
        /**
         * Stores every value in the arguments so it survives recreation; the keys must match the
         * ones the getters above read.
         */
        fun newInstance(
            place: GetAddressModel,
            selectFromMap:Boolean = false,
            cameFromSavedPlace:Boolean = false
        ): EditAddressSheet {
            return EditAddressSheet().also {
                it.arguments = bundleOf(
                    "place" to place,
                    "selectFromMap" to selectFromMap,
                    "isCameFromSavedPlace" to cameFromSavedPlace
                )
            }
        }
    }
}
