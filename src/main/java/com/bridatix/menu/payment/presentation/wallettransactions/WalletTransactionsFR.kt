/*
 * Shows the paged wallet transaction history and opens invoice PDFs from it. initView builds the
 * adapter, and it must run before initObservers, because both observers use the lateinit adapter.
 * Paging data from the view model is submitted to the adapter, and the adapter's load states
 * switch between the list and the empty-state views. A receipt tap asks the view model for the
 * invoice PDF, and the view model's event then navigates to the PDF viewer.
 */
package com.bridatix.menu.payment.presentation.wallettransactions

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.TransactionsModel
import com.bridatix.base.basepackage.domain.entitiy.model.isPdfReady
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentWalletTransactionsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.LoadState

@AndroidEntryPoint
class WalletTransactionsFR :
    Hilt_WalletTransactionsFR<FragmentWalletTransactionsBinding, WalletTransactionsVM>() {

    /**
     * Reading this before setUpAdapter runs throws UninitializedPropertyAccessException.
     */
    lateinit var walletTransactionsAdapter: WalletTransactionsAdapter

    override fun initView() {
        setUpAdapter()
    }

    override fun initObservers() {
          viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer paging data arrives, and the
            // view lifecycle scope stops collection when the view is destroyed.
            viewModel.transactionsFlow.collectLatest { pagingData ->
                walletTransactionsAdapter.submitData(pagingData)
            }
        }
        
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty state needs a finished refresh with no items, so while the first load is
            // in flight (refresh is Loading), the list stays visible and the empty views stay
            // hidden.
            walletTransactionsAdapter.loadStateFlow.collect { state ->
                val isEmpty = state.refresh is LoadState.NotLoading &&
                        walletTransactionsAdapter.itemCount == 0

                binding.rvTransactionsHistory.visibleIf(!isEmpty)
                binding.ivNotFound.visibleIf(isEmpty)
                binding.tvNotFound.visibleIf(isEmpty)
            }
        }

        collectFlow(viewModel.openPdfEvent) { event ->
            event?.getContentIfNotHandled()?.let {
                safeNavigate(
                    WalletTransactionsFRDirections.actionGlobalPdfViewerFR(it)
                )
            }
        }
    }

    override fun initListeners() {
        navigateToBack()
    }

    private fun setUpAdapter() {
        walletTransactionsAdapter = WalletTransactionsAdapter(requireContext()) {
            actionAdapterClick(it)
        }
        binding.apply {
            // The list's size does not depend on the adapter's contents.
            rvTransactionsHistory.setHasFixedSize(true)
            rvTransactionsHistory.layoutManager = LinearLayoutManager(requireContext())
            rvTransactionsHistory.adapter = walletTransactionsAdapter
        }
    }

    private fun navigateToBack() {
        binding.btnBack.setOnClickListener { navigateBack() }
    }

    private fun actionAdapterClick(item: TransactionsModel) {
        // Readiness is checked again here, and requireNotNull throws IllegalArgumentException if
        // the invoice or its refId is null.
        if (item.invoice.isPdfReady()) viewModel.openInvoicePdf(
            refId = requireNotNull(item.invoice?.getRefId()),
            scenario = item.invoice?.getScenario()
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                // The heading is built from the title's text at the time this runs.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }
}
