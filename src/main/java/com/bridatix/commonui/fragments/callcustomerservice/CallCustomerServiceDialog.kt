/*
 * Full-screen dialog that offers to call the phone number passed to newInstance. The number is
 * shown formatted on the call button. A tap on that button checks the CALL_PHONE permission and
 * either places an ACTION_CALL at once or asks through requestPermissionLauncher, whose grant
 * result places the same call. A tap on the root view or on cancel only dismisses. Every
 * dismissal, whatever its path, runs the listener from addDismissListener. The number is kept in
 * arguments and survives recreation, but the dismiss listener is a plain field and does not.
 */
package com.bridatix.commonui.fragments.callcustomerservice

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseDialogFragment
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.FragmentCallCustomerServiceBinding

class CallCustomerServiceDialog :
    BaseDialogFragment<FragmentCallCustomerServiceBinding, CallCustomerServiceViewModel>(
        FragmentCallCustomerServiceBinding::class, CallCustomerServiceViewModel::class
    ) {

    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps it.
     */
    private val phoneNumber: String?
        get() = arguments?.getString("phoneNumber")
    /**
     * Called from onDismiss, so it fires after a call, after a cancel and after a tap outside.
     */
    private var dismissListener: (() -> Unit)? = null


    /**
     * Registered in a field initializer because the activity result API requires registration
     * before the fragment is created. A denial does nothing and the dialog stays open.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted)
            callPhone(phoneNumber!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.fullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        phoneNumber?.let {
            // Formats by the conventions of the TR country code, for display only; the unformatted
            // number is the one that gets dialled.
            val formattedPhoneNumber = PhoneNumberUtils.formatNumber(it, "TR")
            viewBinding.btnCall.text = getString(R.string.call_phone, formattedPhoneNumber)
        }
        initListener()
    }

    private fun initListener() {
        // A tap anywhere on the root view closes the dialog.
        viewBinding.root.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.btnCall.setOnClickListener {
            phoneNumber?.let {
                // Nothing happens when there is no number or the fragment has no context.
                context?.let {
                    if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.CALL_PHONE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        callPhone(phoneNumber!!)
                    } else {
                        // The result arrives in requestPermissionLauncher's callback, which places
                        // the call if the permission was granted.
                        requestPermission()
                    }
                }
            }

        }
        viewBinding.btnCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun callPhone(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_CALL)
        // The tel: scheme makes the raw number the intent's data, which ACTION_CALL dials
        // directly.
        callIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // When no activity handles the call intent, an alert explains this, and closing it
            // dismisses the dialog.
            context?.showAlert(
                message = getString(R.string.your_device_does_not_support_call_phone)
            ) {
                dismissAllowingStateLoss()
            }
        }
        dismissAllowingStateLoss()
    }


    private fun requestPermission() {
        requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun addDismissListener(dismissListener: () -> Unit): CallCustomerServiceDialog {
        this.dismissListener = dismissListener
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String): CallCustomerServiceDialog {
            val callCustomerServiceDialog = CallCustomerServiceDialog()
            // The key must match the one the phoneNumber getter reads.
            callCustomerServiceDialog.arguments = bundleOf("phoneNumber" to phoneNumber)
            return callCustomerServiceDialog
        }
    }

}
