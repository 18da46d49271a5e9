/*
 * Shows a translucent full-screen dialog that lists need-help issue types during an active ride
 * and sends the chosen one. onViewCreated registers the ViewModel observers, wires the cancel tap
 * and then requests the issue types. The arriving list fills the RecyclerView. A tap on an item
 * hides the popup and posts an IssueContactRequest. The isIssueSent result then shows either a
 * plain alert or a confirm alert that can open the call dialog, chosen by the config's inbound
 * flag.
 */
package com.bridatix.commonui.fragments.needhelpactiveride

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.adapters.NeedHelpActiveRideAdapter
import com.bridatix.commonui.databinding.FragmentNeedHelpActiveRideBinding
import com.bridatix.commonui.fragments.callcustomerservice.CallCustomerServiceDialog
import com.bridatix.model.request.scooterrequest.request.IssueContactRequest
import com.bridatix.model.response.scooterresponse.response.NeedHelpIssueTypeModel
import com.bridatix.model.scootermodels.ktxmodel.PhoneModel
import com.pelteno.insider.Insider

class NeedHelpActiveRideFragment :
    BaseDialogFragment<FragmentNeedHelpActiveRideBinding, NeedHelpActiveRideViewModel>(
        FragmentNeedHelpActiveRideBinding::class,
        viewModelType = NeedHelpActiveRideViewModel::class
    ) {
    companion object {
        fun newInstance(): NeedHelpActiveRideFragment {
            return NeedHelpActiveRideFragment()
        }
    }

    /**
     * The result arrives only through the issueTypeList observer, so this call must come after
     * initObservers.
     */
    private fun getIssueTypes() {
        viewModel.getIssueTypes()
    }

    private fun initListeners() = with(viewBinding) {
        // A tap on the root layout outside the list counts as a cancel: it is tagged with
        // issueType "Cancel" before the dialog closes.
        rootLayout.setOnClickListener {
            Insider.Instance.tagEvent(
                EventTypes.RIDE_BUTTON_REPORT.toString()
            )
                .addParameterWithString("issueType", "Cancel")
                .build()
            dismiss()
        }

    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop receiving once the view is
     * destroyed.
     */
    private fun initObservers() = with(viewModel) {
        issueTypeList.observe(viewLifecycleOwner, issueTypeListObserver)
        isIssueSent.observe(viewLifecycleOwner, isIssueSentObserver)
    }


    /**
     * This returns without showing anything if the fragment has no context or the config or its
     * inbound flag is null.
     */
    private val isIssueSentObserver = Observer<PhoneModel?> { phoneModel ->
        val context = context ?: return@Observer
        val inboundEnabled = localData.config?.isInboundEnabled ?: return@Observer

        // With inbound disabled there is only an acknowledgement: OK logs the event and closes the
        // dialog.
        if (!inboundEnabled) {
            showAlert(
                context,
                getString(R.string.we_will_call_you),
                getString(
                    R.string.your_other_issue_report_added
                )
            ) {
                Utils.logEvent(
                    context,
                    EventTypes.RIDE_CONTACTREQUEST_OK
                )
                Insider.Instance
                    .tagEvent(
                        EventTypes.RIDE_CONTACTREQUEST_OK
                            .toString()
                    )
                    .addParameterWithString(
                        "date", Utils.getFormattedCurrentDate()
                    ).build()
                dismissAllowingStateLoss()
            }

        } else {
            KtxUtils.showConfirmAlert(
                context = context,
                title = getString(R.string.we_will_call_you),
                message = getString(R.string.inbound_your_other_issue_report_added)
            ) {
                Utils.logEvent(
                    context,
                    EventTypes.RIDE_CONTACTREQUEST_OK
                )
                Insider.Instance
                    .tagEvent(
                        EventTypes.RIDE_CONTACTREQUEST_OK
                            .toString()
                    )
                    .addParameterWithString(
                        "date", Utils.getFormattedCurrentDate()
                    ).build()
                // `it` is the user's choice in the confirm alert. If they accept but phoneModel or
                // its number is null, nothing happens and this dialog stays open.
                if (it) {
                    phoneModel?.phoneNumber?.let { phoneNumber ->
                        openCallFragment(phoneNumber)
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            }

        }
    }


    /**
     * Each emitted list replaces the whole adapter instead of updating the existing one.
     */
    private val issueTypeListObserver = KtxUtils.observerNotNull<List<NeedHelpIssueTypeModel>> { list ->
        viewBinding.recyclerView.run {
            // Inside run the receiver is the RecyclerView, so this context is the view's own.
            val context = context ?: return@run
            adapter = NeedHelpActiveRideAdapter(list, context, ::onItemClickListener)
        }
    }

    private fun onItemClickListener(
        data: NeedHelpIssueTypeModel,
        position: Int,
        hasAction: Boolean
    ) {
        // position and hasAction are only logged and do not affect what is sent.
        Log.e("ItemClick", "position : ${position} - hasAction: $hasAction")
        // A null id makes the click do nothing, with no event tagged and no request sent.
        data.id?.toInt()?.let {
            // INVISIBLE hides the popup but keeps its layout space.
            viewBinding.issuePopup.visibility = View.INVISIBLE
            Insider.Instance.tagEvent(
                EventTypes.RIDE_BUTTON_REPORT.toString()
            ).addParameterWithString("issueType", data.name).build()
            // The same inbound flag is read again in isIssueSentObserver to choose which alert to
            // show.
            viewModel.postNeedHelpIssue(
                IssueContactRequest(
                    issueTypeId = it,
                    isInboundEnabled = localData.config?.isInboundEnabled
                )
            )

        }
    }


    fun openCallFragment(phoneNumber: String) {
        // Without an attached activity, the call dialog is not shown.
        activity?.let { act ->
            val callFragment = CallCustomerServiceDialog
                .newInstance(phoneNumber)
                .addDismissListener {
                    // Closing the call dialog also closes this one, but only while this dialog
                    // still exists and is showing.
                    if (this.dialog != null && this.dialog?.isShowing == true) {
                        dismissAllowingStateLoss()
                    }
                }
            callFragment.show(act.supportFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initListeners()
        getIssueTypes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the translucent
        // full-screen theme to apply.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. dimAmount 0.6 only takes effect because FLAG_DIM_BEHIND is
        // added to the existing flags.
        if (isAdded) {
            val window = dialog?.window
            window?.let {
                val params = it.attributes
                params.dimAmount = 0.6f
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.attributes = params
            }
        }
    }
}
