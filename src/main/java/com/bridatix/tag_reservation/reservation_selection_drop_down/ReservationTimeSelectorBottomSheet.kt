/*
 * Bottom sheet for choosing one of two SelectedDateType values, ACTION_NOW or RESERVE. The
 * starting choice comes from the navigation arguments and is held in the view model's selectedType
 * flow. Row taps update that flow, and the observer checks the matching checkbox. The checkbox
 * listeners then call selectAfter, which keeps the two boxes mutually exclusive. Continue returns
 * the current choice through popBackWithBundle, while close sends an empty bundle.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.base.base.ui.BaseBottomSheetDialogFragment
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.LayoutReservationTimeSelectorBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.resource.R

class ReservationTimeSelectorBottomSheet :
    BaseBottomSheetDialogFragment<LayoutReservationTimeSelectorBinding, ReservationTimeSelectorVM>() {

    private val args: ReservationTimeSelectorBottomSheetArgs by navArgs()

    override fun initView() {
        viewModel.trackEvent(EventTypesNew.PICKUP_TIME_CHOICE_BOTTOMSHEET_VIEWED)
        // Seeds the view model with the type passed in; the selectedType observer then reflects it
        // in the checkboxes.
        viewModel.setSelectedItem(args.selectedDateType)

        viewBindingScope {
            cbSelectDateAfter.tvDesc.text = PoKeys.get(PoKeyProperties.reservationPickupLaterText)
            cbSelectDateAfter.ivStartImage.setSafeDrawable(R.drawable.ic_reservation_select_date)
            cbSelectDateNot.tvDesc.text = PoKeys.get(PoKeyProperties.reservationPickupNowText)
            cbSelectDateNot.ivStartImage.setSafeDrawable(R.drawable.ic_time)
            btnContinue.btnApply.text =
                PoKeys.get(PoKeyProperties.reservationSelectTimeNextButton)
        }
    }

    override fun initListeners() {
        viewBindingScope {
            btnContinue.root.setSafeOnClickListener {
                // Sends whatever selectedType holds at the moment of the tap, under the key
                // selectedReservationType.
                popBackWithBundle(
                    key = "selectedReservationType",
                    data = viewModel.selectedType.value
                )
            }

            // Row taps only change the view model; the checkbox itself is updated later, by the
            // observer.
            cbSelectDateAfter.root.setSafeOnClickListener {
                viewModel.setSelectedItem(SelectedDateType.RESERVE)
            }

            cbSelectDateNot.root.setSafeOnClickListener {
                viewModel.setSelectedItem(SelectedDateType.ACTION_NOW)
            }

            // Only a change to checked is acted on. Unchecking fires with false and is ignored, so
            // the unchecking done inside selectAfter does not bounce back.
            cbSelectDateAfter.cbEnd.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectAfter(true)
                }
            }

            cbSelectDateNot.cbEnd.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectAfter(false)
                }
            }

            ivClose.setSafeOnClickListener {
                // Close sends an empty bundle under its result key instead of a selection.
                sendResultAndDismiss(
                    resultKey = "reservation_time_selector_result",
                    data = bundleOf()
                )
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.selectedType) { type ->
                type?.let {
                    // A null type is skipped, and any type other than ACTION_NOW, such as RESERVE,
                    // checks the reserve box. Example: tapping the now row sets ACTION_NOW, and
                    // this branch checks the now box. Its listener then calls selectAfter(false),
                    // which unchecks the reserve box.
                    when (it) {
                        SelectedDateType.ACTION_NOW -> {
                            binding.cbSelectDateNot.cbEnd.isChecked = true
                        }

                        else -> {
                            binding.cbSelectDateAfter.cbEnd.isChecked = true
                        }
                    }
                }
            }
        }
    }

    fun selectAfter(isAfter: Boolean): Unit = with(binding) {
        // Both listeners are detached first so the isChecked changes below cannot re-enter
        // selectAfter. They are then reattached with the same handlers that initListeners
        // installs.
        cbSelectDateAfter.cbEnd.setOnCheckedChangeListener(null)
        cbSelectDateNot.cbEnd.setOnCheckedChangeListener(null)

        cbSelectDateAfter.cbEnd.isChecked = isAfter
        cbSelectDateNot.cbEnd.isChecked = !isAfter

        // The two invisibleIf calls take opposite conditions, so the boxes always get opposite
        // visibility flags.
        cbSelectDateAfter.cbEnd.invisibleIf(isAfter)
        cbSelectDateNot.cbEnd.invisibleIf(isAfter.not())

        cbSelectDateAfter.cbEnd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectAfter(true)
            }
        }

        cbSelectDateNot.cbEnd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectAfter(false)
            }
        }
    }


}
