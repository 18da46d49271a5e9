/*
 * Shows a slide-up popup that offers to link a Masterpass card, with its texts, phone-number row
 * and analytics events taken from the LinkMasterpassType in the arguments. Approve asks the view
 * model to link the card. When the view model posts a verification step, the fragment launches the
 * OTP or 3D activity and reports that activity's result code to the listener as true or false,
 * then closes. Close and later report false straight away. The listener is kept only in a field,
 * not in the arguments bundle.
 */
package com.bridatix.commonui.fragments.masterpass.linkmasterpass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.masterpass.otp.MasterpassOTPActivity
import com.bridatix.commonui.activity.masterpass.threeD.Masterpass3DActivity
import com.bridatix.commonui.databinding.DialogFragmentMasterpassSavedCardBinding
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.utils.logEvent

class LinkMasterpassDialogFragment :
    BaseDialogFragment<DialogFragmentMasterpassSavedCardBinding, LinkMasterpassViewModel>(
        DialogFragmentMasterpassSavedCardBinding::class,
        LinkMasterpassViewModel::class,
    ) {

    companion object {
        fun newInstance(
            type: LinkMasterpassType,
            listener: ((linked: Boolean) -> Unit)? = null
        ) = LinkMasterpassDialogFragment().apply {
            // The listener is set on the instance directly, so it is null if the system rebuilds
            // the fragment.
            customerResponseListener = listener
            arguments = bundleOf("masterpassLinkType" to type)
        }
    }

    private var customerResponseListener: ((Boolean) -> Unit)? = null
    private val masterpassLinkType: LinkMasterpassType by KtxUtils.argument()

    /**
     * Lazy because it reads viewBinding, so it must first be touched after the view exists, as
     * onViewCreated does.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    /**
     * Registered at construction, as AndroidX requires before the fragment is started; RESULT_OK
     * reports true and any other code reports false.
     */
    private val optLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            customerResponseListener?.invoke(it.resultCode == Activity.RESULT_OK)
            closePopup()
        }

    /**
     * The dismiss waits for the hide animation to finish; allowing state loss keeps it from
     * throwing if state was already saved.
     */
    private fun closePopup() {
        popupAnimator.setListener {
            dismissAllowingStateLoss()
        }.hide()
    }

    /**
     * Close and later log their own events and report false. Approve neither closes nor reports;
     * the outcome comes back through initObserver.
     */
    private fun initListener() = viewBinding.apply {
        btnClosePopup.setOnClickListener {
            logEvent(masterpassLinkType.event.close, true)
            closePopup()
            customerResponseListener?.invoke(false)
        }
        btnLater.setOnClickListener {
            logEvent(masterpassLinkType.event.later, true)
            closePopup()
            customerResponseListener?.invoke(false)
        }
        btnApprove.setOnClickListener {
            logEvent(masterpassLinkType.event.confirm, true)
            viewModel.linkCardToClient()
        }
    }

    private fun initObserver() = viewModel.apply {
        with(KtxUtils) {
            masterPassErrors.nonNull().observe(this@LinkMasterpassDialogFragment) { message ->
                showAlert(context = requireContext(), message = message)
            }

            // Both Verify cases are mapped, so the when covers every kind of verification the view
            // model posts.
            verifyUser.nonNull().observe(this@LinkMasterpassDialogFragment) {
                val activity = when (it) {
                    MasterpassResult.Success.Verify.Otp -> MasterpassOTPActivity::class.java
                    MasterpassResult.Success.Verify.ThreeD -> Masterpass3DActivity::class.java
                }
                optLauncher.launch(Intent(this@LinkMasterpassDialogFragment.context, activity))
            }
        }
    }

    /**
     * For Main, titleRes is null, so the title is hidden and its text is null; only Cards shows
     * the phone number.
     */
    private fun initUi() = viewBinding.apply {
        tvTitle.apply {
            visibleIf(masterpassLinkType.titleRes != null)
            text = masterpassLinkType.titleRes?.let { getText(it) }
        }
        tvDescription.text = getText(masterpassLinkType.descriptionRes)
        masterpassPhoneNumber.apply {
            visibleIf(masterpassLinkType.hasPhoneNumber)
            text = localData.fullPhoneNumber
        }
        btnApprove.text = getText(masterpassLinkType.buttonRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so the open event is logged again if the fragment is
        // recreated.
        logEvent(masterpassLinkType.event.open, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        popupAnimator.show()
        initUi()
        initListener()
        initObserver()
    }

}
