/*
 * Shows a paged list of active transfers and switches to an empty state with a plan-transfer
 * button when a finished load has no items. initView sets the texts, attaches the adapter and
 * starts feeding the view model's paging flow into it. The adapter's load states then switch
 * between the list and the empty views, and after a short delay they notify the view model. A
 * plan-transfer click goes to the view model, and its planTransferSkipInfo value picks which
 * screen opens. A "transferUpdated" result from a popped screen reloads both the view model's
 * source and the adapter.
 */
package com.bridatix.menu.activities.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTransferListBinding
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransferListFR : BaseFragment<FragmentTransferListBinding, TransferListVM>() {

    /**
     * Assigned in initAdapter during initView, so initAdapter must run before setAdapterList or
     * refreshTransferList touch it.
     */
    private lateinit var transferListAdapter: ActivityPagingAdapter

    override fun initView() {
        viewBindingScope {
            tvTitle.text = PoKeys.get(PoKeyProperties.transferListTitle)
            tvEmptyList.text = PoKeys.get(PoKeyProperties.transferListEmptyStateTitle)
            btnPlanTransfer.btnApply.text = PoKeys.get(PoKeyProperties.transferListEmptyStateButton)
            initAdapter()
            // Kept hidden until the first load state decides between the list and the empty views.
            rvActivities.invisible()
        }
        // Must follow initAdapter, because it submits data to and reads load states from the
        // adapter.
        setAdapterList()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                navigateBack()
            }
            btnPlanTransfer.root.setOnClickListener {
                viewModel.onPlanTransferClicked()
            }
        }
    }

    override fun initObservers() {
        collectFlow(viewModel.isLoading) {
            // Only hides the empty-state views; updateEmptyViews shows them again once a load
            // state arrives.
            if (it) viewBindingScope {
                ivEmpty.invisible()
                tvEmptyList.invisible()
                btnPlanTransfer.root.invisible()
            }
        }

        collectFlow(viewModel.planTransferSkipInfo){
            // True opens address selection with the TAG, RESERVE and transfer flags set; false
            // opens the planned trips screen.
            if (it) {
                safeNavigate(
                    MainFRDirections.actionGlobalSelectAddress(
                        SelectAddressArgsModel(
                            type = BusinessType.TAG,
                            reservationDateType = SelectedDateType.RESERVE,
                            isTransfer = true
                        )
                    )
                )
            }else{
                safeNavigate(
                    MainFRDirections.actionGlobalTransferPlannedTrips()
                )
            }
        }

        // Handles the result bundle from the popped screen once; only "updated" set to true
        // triggers a reload.
        getPopBackBundleOnce(key = "transferUpdated", type = bundleOf().javaClass) {
            if (it.getBoolean("updated")) {
                refreshTransferList()
            }
        }
    }
    /**
     * Both calls are needed: one refreshes the view model's source and the other reloads the
     * adapter's pages.
     */
    private fun refreshTransferList(){
        viewModel.refreshActiveTransfers()
        transferListAdapter.refresh()
    }

    private fun initAdapter() {
        transferListAdapter = ActivityPagingAdapter(requireContext(), ::onItemClicked, isActive = true)

        viewBindingScope {
            rvActivities.layoutManager = LinearLayoutManager(requireContext())
            rvActivities.adapter = transferListAdapter
        }
    }

    private fun onItemClicked(model: ActivityAdapterModel) {
        safeNavigate(
            TransferListFRDirections.actionTransferListFRToTransferDetailFR(
                TransferDetailArgsModel(transferId = model.id, isActive = true)
            )
        )
    }

    private fun setAdapterList() {
        collectFlow(viewModel.activeTransfersFlow) {
            transferListAdapter.submitData(lifecycle, it)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            transferListAdapter.loadStateFlow.collect { loadStates ->
                val isListEmpty =
                    loadStates.refresh is LoadState.NotLoading && transferListAdapter.itemCount == 0
                updateEmptyViews(isListEmpty)

                // Notify ViewModel shortly after a refresh finishes or fails
                if (loadStates.refresh is LoadState.NotLoading || loadStates.refresh is LoadState.Error) {
                    // A separate delayed call is launched for every NotLoading or Error emission,
                    // so onTransfersLoaded can run several times per load.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(300)
                        viewModel.onTransfersLoaded()
                    }
                }
            }
        }
    }

    private fun updateEmptyViews(isListEmpty: Boolean) {
        viewBindingScope {
            rvActivities.visibleIf(!isListEmpty)
            ivEmpty.visibleIf(isListEmpty)
            tvEmptyList.visibleIf(isListEmpty)
            btnPlanTransfer.root.visibleIf(isListEmpty)
        }
    }

    /**
     * Returns true for every message and never uses the text.
     */
    override fun handleErrorState(errorMessage: String): Boolean = true
}
