/*
 * Shows a frameless, top-anchored, non-dimming dialog of vehicle-type checkboxes whose integer
 * tags are type ids, and reports the checked ids to the caller. Callers build it through
 * newInstance with prior selections and enabled types, then chain addOnListChangeListener and
 * addCloseListener. On view creation it hides types that are not enabled, checks the prior
 * selections, and only then registers listeners and the observer. Each toggle edits the id list
 * held in VehicleFilterViewModel.filterList and reposts it, and the observer forwards each
 * non-null list to the change callback.
 */
package com.bridatix.marti.ui.fragments.vehiclefilter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.view.children
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.R
import com.bridatix.marti.databinding.VehicleFilterLayoutBinding
import com.bridatix.model.scootermodels.ktxmodel.EnabledVehiclesModel

class VehicleFilterDialog :
    BaseDialogFragment<VehicleFilterLayoutBinding,VehicleFilterViewModel>(VehicleFilterLayoutBinding::class, VehicleFilterViewModel::class) {

        private var tmpList: MutableList<Int>? = null
        private var selections: MutableList<Int>? = null
        private var onFilterChange: ((List<Int>?) -> Unit)? = null
        private var enabledVehicles: EnabledVehiclesModel? = null
        private var onClose: (() -> Unit)? = null

        companion object {
            fun newInstance(selections: MutableList<Int>?, enabledVehicles: EnabledVehiclesModel?): VehicleFilterDialog {

                return VehicleFilterDialog().apply {
                    this.selections = selections
                    this.enabledVehicles = enabledVehicles
                }
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set here so the frameless style and theme are already in place when onCreateDialog
            // builds the dialog.
            val style = STYLE_NO_FRAME
            val theme = R.style.VehicleFilterDialog
            setStyle(style, theme)
            super.onCreate(savedInstanceState)
        }


        /**
         * The state-loss variant lets the dialog close even after the fragment's state has been
         * saved.
         */
        private fun onCloseClick(view: View) = dismissAllowingStateLoss()

        private fun onFilterCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            applyFilter(buttonView, isChecked)
        }

        private fun onMopedFilterChanged(buttonView: CompoundButton, isChecked: Boolean) {
            applyFilter(buttonView, isChecked)
            logEvent(EventTypes.MAIN_FILTER_MOPED)
        }

        private fun applyFilter(buttonView: CompoundButton?, isChecked: Boolean) {
            // filterList.value is the list object itself, so the add and remove below edit it in
            // place, and the post only makes observers fire again.
            tmpList = viewModel.filterList.value

            if (buttonView != null)
                if (isChecked)
                    // Tags must parse as integers, for example a tag of "3" adds 3, and removal
                    // drops that element by value, not by index.
                    tmpList?.add(buttonView.tag.toString().toInt())
                else
                    tmpList?.remove(buttonView.tag.toString().toInt())

            viewModel.filterList.postValue(tmpList)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)

            dialog.window?.let {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val wLayoutParams = it.attributes
                wLayoutParams.gravity = Gravity.TOP
                // Clears only the dim bit and keeps every other flag, so the content behind the
                // dialog is not dimmed.
                wLayoutParams.flags =
                    wLayoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()

                it.attributes = wLayoutParams
            }

            return dialog
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Selections are checked before initListeners runs, so restoring them fires no
            // listener and adds no duplicate ids.
            initEnabledVehicles()
            initLastSelections()
            initListeners()
            initObserver()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // onClose runs only when both sizes match. tmpList stays null until a checkbox is
            // toggled, so with no toggle the non-null filter list never matches and onClose is
            // skipped.
            if(tmpList?.size == viewModel.filterList.value?.size)
                onClose?.invoke()
        }

        fun addCloseListener(onClose:() -> Unit): VehicleFilterDialog{
            this.onClose = onClose
            return this
        }

        private fun initEnabledVehicles() {
            // With no enabledVehicles, the checkboxes keep their layout visibility. Otherwise each
            // checkbox shows only if its tag id is in vehicleTypes, and a null vehicleTypes hides
            // all four.
            enabledVehicles?.let { enabledVehicles ->
                viewBinding.filterBike.visibleIf(enabledVehicles.vehicleTypes?.contains(viewBinding.filterBike.tag.toString().toInt()) == true)
                viewBinding.filterMotor.visibleIf(enabledVehicles.vehicleTypes?.contains(viewBinding.filterMotor.tag.toString().toInt()) == true)
                viewBinding.filterScooter.visibleIf(
                    enabledVehicles.vehicleTypes?.contains(viewBinding.filterScooter.tag.toString().toInt()) == true
                )
                viewBinding.filterKatir.visibleIf(enabledVehicles.vehicleTypes?.contains(viewBinding.filterKatir.tag.toString().toInt()) == true)
            }
        }

        private fun initLastSelections() {
            selections?.let { selections ->
                setSelections(selections)
            }
        }

        private fun initListeners() {
            viewBinding.run {
                root.setOnClickListener(::onCloseClick)
                filterScooter.setOnCheckedChangeListener { buttonView, isChecked ->
                    applyFilter(buttonView, isChecked)
                    logEvent(EventTypes.MAIN_FILTER_MARTI)
                }

                filterMotor.setOnCheckedChangeListener { buttonView, isChecked ->
                    applyFilter(buttonView, isChecked)
                    logEvent(EventTypes.MAIN_FILTER_MOTOR)
                }
                filterBike.setOnCheckedChangeListener(::onFilterCheckedChanged)
                filterKatir.setOnCheckedChangeListener(::onMopedFilterChanged)
            }
        }

        fun addOnListChangeListener(listChange: (List<Int>?) -> Unit): VehicleFilterDialog {
            this.onFilterChange = listChange
            return this
        }

        private fun initObserver() {
            // Uses the fragment as lifecycle owner, so updates arrive only while it is started.
            // LiveData also replays the current list when observation begins.
            viewModel.filterList.observe(this) { observer ->
                observer?.let { onFilterChange?.invoke(it) }
            }
        }

        private fun setSelections(list: MutableList<Int>?) {
            context?.let {
                // Expects the checkboxes to be direct children of the container's first child, and
                // that child must be a ViewGroup.
                val selectedVal = viewBinding.filterContainer.getChildAt(0) as ViewGroup
                selectedVal.children.forEach {
                    if (it is CheckBox)
                        it.isChecked = list?.contains(it.tag.toString().toInt()) == true
                }
                // Posts the caller's list itself, so once it is delivered, later toggles edit that
                // same list.
                viewModel.filterList.postValue(list)
            }
        }
    }
