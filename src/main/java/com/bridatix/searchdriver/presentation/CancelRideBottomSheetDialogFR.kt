/*
 * Shows a bottom sheet of cancellation reasons taken from navigation arguments and reports the
 * user's choice through sendResultAndDismiss under the "cancel_reason" key. initView builds the
 * strategy and the adapter before items are submitted and before setupInitialUI reads the
 * strategy, since both are lateinit. Picking a reason sends cancel_reason true with the reason
 * details, while closing or pressing approve sends cancel_reason false.
 */
package com.bridatix.searchdriver.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCancelRideBottomSheetDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelRideBottomSheetDialogFR :
    Hilt_CancelRideBottomSheetDialogFR<FragmentCancelRideBottomSheetDialogBinding, CancelRideBottomSheetVM>() {
    private val args: CancelRideBottomSheetDialogFRArgs by navArgs()
    private lateinit var poKeyStrategy: PoKeyStrategy
    private lateinit var reasonAdapter: CancelReasonAdapter

    override fun initView() {
        // The strategy chosen by argsModel.type supplies the penalty warning text that
        // setupInitialUI shows.
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(args.argsModel.type)

        setupRecyclerView()
        // Only reasons that have a localized text are listed
        val filteredItems = args.argsModel.reasonTexts
            ?.filter { PoKeys.get(it).isNotEmptyOrBlank() }
            .orEmpty()

        reasonAdapter.submitList(filteredItems)
        setupInitialUI()
    }

    private fun setupRecyclerView() {
        binding.rvCancelReasons.layoutManager = LinearLayoutManager(requireContext())
        reasonAdapter = CancelReasonAdapter { selectedReason ->
            reasonAdapter.setSelectedReason(selectedReason)
            binding.btnApprove.root.isEnabled = true

            // A key counts as a rematch reason when it contains "rematch" in any letter case.
            val isRematch = selectedReason.contains("rematch", ignoreCase = true)
            // The index is looked up in the unfiltered reasonTexts, so it is the position in the
            // argument list rather than in the shown list, and -1 when that list is null or lacks
            // the key.
            val index = args.argsModel.reasonTexts?.indexOf(selectedReason) ?: -1

            // selected_key carries only the key's final character, e.g. "3" for a key ending in 3,
            // while selected_key_for_ampl carries the whole key and selected_reason its localized
            // text.
            sendResultAndDismiss(
                "cancel_reason",
                bundleOf(
                    "cancel_reason" to true,
                    "rematch" to isRematch,
                    "selected_reason" to PoKeys.get(selectedReason),
                    "selected_index" to index,
                    "selected_key" to selectedReason.last().toString(),
                    "selected_key_for_ampl" to selectedReason
                )
            )
            dismiss()
        }
        binding.rvCancelReasons.adapter = reasonAdapter
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            // Closing reports cancel_reason false with no reason fields.
            sendResultAndDismiss("cancel_reason", bundleOf("cancel_reason" to false))
        }

        binding.btnApprove.root.setOnClickListener {
            // Approve sends the same false result as closing; only a reason click sends true.
            sendResultAndDismiss("cancel_reason", bundleOf("cancel_reason" to false))
        }
    }

    override fun initObservers() = Unit

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
        }
    }

    private fun setupInitialUI() {
        val model = args.argsModel

        binding.cvWarning.visibleIf(model.warningViewEnabled)

        binding.tvWarning.text = poKeyStrategy.cancellationPenaltyWarning

        // A title supplied in the arguments wins; otherwise the default localized primary button
        // title is used.
        binding.btnApprove.btnApply.text = model.btnApproveText
            ?: PoKeys.get(PoKeyProperties.cancelSearchDriverDialogPrimaryButtonTitle)
    }
}
