package com.bridatix.drivepreferences.presentation

import android.os.Bundle
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDrivePreferencesBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Bottom sheet listing the driving preferences. Tapping a row cycles its value
 * via [DrivePreferencesAdapter].
 *
 * On confirm, [CONFIRMED_FLAG_KEY] is set to `true` on the previous nav back stack
 * entry's saved-state handle and the sheet is dismissed.
 */
@AndroidEntryPoint
class DrivePreferencesBottomSheetFR :
    Hilt_DrivePreferencesBottomSheetFR<FragmentDrivePreferencesBottomSheetBinding, DrivePreferencesBottomSheetVM>() {

    private val args by navArgs<DrivePreferencesBottomSheetFRArgs>()

    /**
     * Set in setupRecyclerView; it must be assigned before the rows collector calls submitList.
     */
    lateinit var adapter: DrivePreferencesAdapter

    override fun initOnCreate(savedInstanceState: Bundle?) {
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        // The behavior is read in onStart, once the dialog exists; any other dialog type is left
        // unchanged.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
        // stopping at the peek height.
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetDialog.behavior.skipCollapsed = true
    }

    override fun initView() {
        // The back press still cancels the sheet, but a tap outside does not.
        dialog?.setCanceledOnTouchOutside(false)

        setupRecyclerView()

        viewBindingScope {
            btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.bookingPreferencesSaveChanges)
            btnApprove.btnApply.isEnabled = true
            btnApprove.btnRootView.setBackgroundResource(
                com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_primary
            )
        }

        viewModel.init(args.vehicleTypeId)
    }

    private fun setupRecyclerView() {
        adapter = DrivePreferencesAdapter { row -> viewModel.cycleRow(row.id) }
        viewBindingScope {
            rvPreferences.layoutManager = LinearLayoutManager(requireContext())
            rvPreferences.adapter = adapter
            rvPreferences.addItemDecoration(DrivePreferencesAdapter.dividerDecoration(requireContext()))
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener { viewModel.close() }
            btnApprove.btnApply.setOnClickListener { viewModel.confirm() }
            switchDoNotShowAgain.setOnCheckedChangeListener { _, checked ->
                viewModel.setDoNotShowAgain(checked)
            }
        }
    }

    override fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rows.collectLatest { adapter.submitList(it) }
        }
        // Sync the switch with the VM value and show it once a value is known.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.doNotShowAgain.collectLatest { value ->
                if (value == null) return@collectLatest
                viewBindingScope {
                    if (switchDoNotShowAgain.isChecked != value) {
                        switchDoNotShowAgain.isChecked = value
                    }
                    switchDoNotShowAgain.visible()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Null means nothing is confirmed yet; the list's contents are not used, only that it
            // is non-null.
            viewModel.confirmed.collectLatest { list ->
                if (list != null) {
                    // Flag the confirmation on the previous nav entry's savedStateHandle.
                    findNavController().previousBackStackEntry?.savedStateHandle
                        ?.set(CONFIRMED_FLAG_KEY, true)
                    sendResultAndDismiss("base_bottom_sheet_closed", Bundle.EMPTY)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts closed=true only when isAlreadyDismissed is false, so the confirm path, which
        // already sent an empty Bundle on the same key, is not followed by a second "closed"
        // result.
        if (!isAlreadyDismissed) {
            parentFragmentManager.setFragmentResult(
                "base_bottom_sheet_closed",
                Bundle().apply { putBoolean("closed", true) }
            )
        }
    }

    companion object {
        /** savedStateHandle key set to `true` on the previous back stack entry at confirm time. */
        const val CONFIRMED_FLAG_KEY = "drivePreferencesConfirmed"
    }
}
