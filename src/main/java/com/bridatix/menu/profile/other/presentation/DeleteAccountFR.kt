/*
 * Screen where the user ticks reasons for deleting their account and confirms the deletion through
 * a dialog. initView builds one checkbox row per reason, and each row toggles its label's
 * membership in selectedReasons. initView also registers the dialog-result listener before any
 * dialog can be opened. The red delete button opens the confirmation dialog through navigation.
 * When the dialog returns a false result_key, the ticked reasons are joined into a comment and
 * sent through DeleteAccountVM, and a non-null deleteAccountState then shows a toast and leaves
 * the screen.
 */
package com.bridatix.menu.profile.other.presentation

import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.request.ReportIssueRequest
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.DeleteAccountReasonItemBinding
import com.bridatix.login.databinding.FragmentDeleteAccountBinding
import com.bridatix.resource.R

import dagger.hilt.android.AndroidEntryPoint

import android.view.LayoutInflater

@AndroidEntryPoint
internal class DeleteAccountFR :
    Hilt_DeleteAccountFR<FragmentDeleteAccountBinding, DeleteAccountVM>() {

    /**
     * Seven row labels, resolved from PoKeys when the fragment is constructed; the last one uses
     * the profile-other-options title. Each label also serves as its own key in selectedReasons,
     * so two identical texts would share one selection.
     */
    private val reasons = listOf(
        PoKeys[PoKeyProperties.deleteAccountReasonsOption1],
        PoKeys[PoKeyProperties.deleteAccountReasonsOption2],
        PoKeys[PoKeyProperties.deleteAccountReasonsOption3],
        PoKeys[PoKeyProperties.deleteAccountReasonsOption4],
        PoKeys[PoKeyProperties.deleteAccountReasonsOption5],
        PoKeys[PoKeyProperties.deleteAccountReasonsOption6],
        PoKeys[PoKeyProperties.profileOtherOptionsTitle],
    )
    /**
     * mutableSetOf keeps insertion order, so the joined comment lists reasons in the order they
     * were checked.
     */
    private val selectedReasons = mutableSetOf<String>()

    override fun initView() {
        setStaticViews()
        addCheckboxItems()
        listenDialogResult()
    }

    override fun initListeners() {
        viewBindingScope {
            // The approve button, which setStaticViews labels with the dialog-cancel text, only
            // closes this screen.
            btnApprove.root.setOnClickListener {
                findNavController().popBackStack()
            }
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // This button, labelled with the delete text, is the only path to deletion, and it
            // still goes through the confirmation dialog first.
            btnCancel.root.setOnClickListener {
                deleteAccountDialog()
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            tvDescription.accessibility {
                describe(tvDescription.text.toString())
            }
            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }
            btnCancel.root.accessibility {
                asButton(btnCancel.btnCancel.text.toString())
            }
            // Posting defers the focus event until the view has been attached and laid out.
            ivBack.post {
                ivBack.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
            }
        }
    }

    override fun initObservers() {
        // Null states are ignored; any non-null value triggers the confirmation toast and then
        // back navigation.
        collectFlow(viewModel.deleteAccountState) { data ->
            data?.let {
                this@DeleteAccountFR.showCustomToast(
                    PoKeys.get(PoKeyProperties.deleteAccountConfirmedToast)
                )
                navigateBack()
            }
        }

    }

    private fun setStaticViews() {
        viewBindingScope {
            btnApprove.btnApply.text = PoKeys[PoKeyProperties.personalInfoSupportDialogCancel]
            btnCancel.btnCancel.text = PoKeys[PoKeyProperties.deleteAccountDeleteText]
            btnCancel.btnCancel.setSafeColor(R.color.text_red)
        }
    }

    private fun addCheckboxItems() {
        val inflater = LayoutInflater.from(requireContext())
        // Clearing first keeps rows from being added twice if initView runs again on a recreated
        // view.
        binding.llMenuListItem.removeAllViews()

        reasons.forEachIndexed { index, reason->

            val itemBinding = DeleteAccountReasonItemBinding.inflate(inflater, binding.llMenuListItem, false)
            itemBinding.apply {
                tvTitle.text = reason
                tvTitle.accessibility{ decorative() }
                cbReason.accessibility{ describeCheckbox(reason) }
                // Checking adds the label and unchecking removes it. Because the set ignores
                // duplicates, repeated checks still leave one entry.
                cbReason.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedReasons.add(reason)
                    } else {
                        selectedReasons.remove(reason)
                    }
                }

                // Tapping anywhere on the row toggles the checkbox, which in turn fires the
                // listener above.
                root.setOnClickListener {
                    cbReason.toggle()

                }

                // Hides the divider only under the last row: with seven reasons, only index 6 gets
                // none.
                divider.visibleIf(index != reasons.lastIndex)
                binding.llMenuListItem.addView(this.root)
            }
        }
    }

    /**
     * The dialog's key must match the one listenDialogResult registers, or the result never
     * reaches this fragment.
     */
    private fun deleteAccountDialog() {
        val ops = DynamicDialogsArgsModel(
            titleText = PoKeys[PoKeyProperties.deleteAccountConfirmTitle],
            descriptionText = PoKeys[PoKeyProperties.deleteAccountConfirmDescription],
            approveButtonText = PoKeys[PoKeyProperties.modifyRouteCancelChangesButtonTitle],
            isApproveClickVisibility = true,
            cancelButtonText = PoKeys[PoKeyProperties.deleteAccountDeleteText],
            isCancelClickVisibility = true,
            cancelButtonTextColor = R.color.text_red,
            isCanceledOnTouchOutside = true,
            isCancelable = true,
            isCloseable = false,
            key = "deleteAccountDialog"
        )

        // Opens the dialog through a global navigation action, passing the options as its
        // argument.
        val action = DeleteAccountFRDirections.actionGlobalDynamicDialogFR(ops)
        findNavController().navigate(action)
    }

    private fun listenDialogResult() {
        // Bundle.getBoolean returns false when result_key is missing, so a result without that key
        // also sends the request.
        setFragmentResultListener("deleteAccountDialog") { _, result ->
            if (!result.getBoolean("result_key")) {

                // Snapshot taken at confirmation time; later checkbox changes don't alter this
                // request.
                val selectedItems = selectedReasons.toList()

                // Example: with A checked and then C, comments becomes "A, C, <default reason>";
                // with nothing checked, it is the default reason alone.
                val description = if (selectedItems.isEmpty()){
                    PoKeys[PoKeyProperties.deleteAccountDefaultReason]
                }else{
                    "${selectedItems.joinToString(", ")}, ${PoKeys[PoKeyProperties.deleteAccountDefaultReason]}"
                }

                // Every field except comments is fixed here: the type and priority numbers, blank
                // placeholder strings, zero coordinates and a null vehicleType.
                val request = ReportIssueRequest(
                    issueTypeId = 1,
                    priority = 5,
                    code = " ",
                    location = " ",
                    comments = description,
                    latitude = 0.0,
                    longitude = 0.0,
                    photo = " ",
                    isInboundEnabled = true,
                    vehicleType = null
                )
                // The outcome arrives through deleteAccountState, which initObservers collects.
                viewModel.sendDeleteRequest(request)
            }
        }
    }
}
