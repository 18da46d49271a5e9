/*
 * Shows a frameless dialog with a QR image made from a string passed in its arguments, and logs
 * open, tap and close events. newInstance stores the string, and the content delegate reads it
 * back. onViewCreated runs the base setup, then initViews, then logs the open event. If
 * getAsBase64 or toQrBitmap yields null, the image stays empty. Tapping the backdrop or the close
 * view logs a close and dismisses.
 */
package com.bridatix.commonui.fragments.qr

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.DialogQrBinding
import com.bridatix.commonui.utils.getAsBase64
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.commonui.utils.toQrBitmap
import com.bridatix.commonui.utils.tryDismiss

class QrDialog : BaseDialogFragment<DialogQrBinding, QrViewModel>(DialogQrBinding::class, QrViewModel::class) {

    private val content: String by KtxUtils.argument()

    private fun initViews() {
        // The QR side is half the shorter screen side, so a 1080x2340 screen gives 1080 / 2 = 540
        // px.
        val qrSize = minOf(requireContext().resources.displayMetrics.run { widthPixels }, requireContext().resources.displayMetrics.run { heightPixels }) / 2
        content.getAsBase64()?.toQrBitmap(qrSize)?.let { bitmap -> viewBinding.ivQr.setImageBitmap(bitmap) }
        // This clips the children to the container's outline, so the content follows the
        // background's shape.
        viewBinding.clContainer.clipToOutline = true
        viewBinding.ivQr.logOnClick(EventTypes.PROFILE_QR_AREA_TAP)
        setDismissButton(viewBinding.root)
        setDismissButton(viewBinding.close)
    }

    private fun setDismissButton(view: View) {
        view.setOnClickListener {
            logEvent(EventTypes.PROFILE_QR_CLOSE)
            tryDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        this.logEvent(EventTypes.PROFILE_QR_OPEN, true)
    }

    companion object {

        /**
         * The argument is keyed by the property's own name, so renaming content keeps the key and
         * the delegate in step.
         */
        fun newInstance(content: String) = QrDialog().apply { arguments = bundleOf(QrDialog::content.name to content) }
    }
}
