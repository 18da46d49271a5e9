/*
 * Shows the user's subscription history as a list and opens an invoice PDF when a receipt item is
 * tapped. initView builds the adapter, attaches it to the RecyclerView, asks the view model to
 * load the history and wires the back button. initObservers then reacts to two view-model flows:
 * history lists toggle the empty-state views and feed the adapter, and PDF events navigate to the
 * PDF viewer.
 */
package com.bridatix.menu.supermember.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.isPdfReady
import com.bridatix.base.basepackage.domain.entitiy.response.SubscriptionHistoryModel
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentPackageHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PackageHistoryFR :
    Hilt_PackageHistoryFR<FragmentPackageHistoryBinding, PackageHistoryVM>() {

    /**
     * Assigned in initView and used by the history observer, so reading it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PackageHistoryAdapter

    override fun initView() {

        adapter = PackageHistoryAdapter(requireContext()) { item -> onReceiptClick(item) }

        binding.rvPackageHistory.adapter = adapter
        binding.rvPackageHistory.layoutManager = LinearLayoutManager(requireContext())

        viewModel.getSubscriptionHistory()

        setupInitialActions()
    }

    private fun onReceiptClick(item: SubscriptionHistoryModel) {
        val invoice = item.invoice
        // Taps on items whose invoice fails isPdfReady do nothing; requireNotNull throws if a
        // ready invoice still returns a null ref id.
        if (invoice.isPdfReady()) {
            viewModel.openInvoicePdf(
                requireNotNull(invoice?.getRefId()),
                invoice?.getScenario()
            )
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.subscriptionHistoryFlow) { subscriptionHistoryList ->
                subscriptionHistoryList?.let { subscriptionHistory ->
                    binding.ivNotFound.visibleIf(subscriptionHistory.isEmpty())
                    binding.tvNotFound.visibleIf(subscriptionHistory.isEmpty())
                    binding.rvPackageHistory.visibleIf(subscriptionHistory.isNotEmpty())
                    adapter.submitList(subscriptionHistory)
                }
            }
        }
        collectFlow(viewModel.openPdfEvent) {
            // Navigation runs only when getContentIfNotHandled returns non-null content.
            it?.getContentIfNotHandled()?.let { pdfViewerArgs ->
                safeNavigate(
                    PackageHistoryFRDirections.actionGlobalPdfViewerFR(pdfViewerArgs)
                )
            }
        }
    }

    override fun initListeners() = Unit

    private fun setupInitialActions() {
        binding.btnBack.setOnClickListener { navigateBack() }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // The heading label is built from the title text as it stands when this runs.
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
        }
    }
}
