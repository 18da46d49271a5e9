/*
 * Shows a full-screen, frameless dialog with an okay button and a close button. Each button
 * reports the choice to the optional callback and then dismisses the dialog. The caller sets
 * vehicleType and the callback through newInstance before the dialog is shown. onViewCreated then
 * reads vehicleType to decide whether the layout's default image and text stay or are swapped for
 * the close-stand content.
 */
package com.bridatix.moped.ui.fragments.ridestarthorn

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.bridatix.base.BaseDialogFragment
import com.bridatix.moped.R
import com.bridatix.moped.databinding.FragmentRideStartHornBinding

class RideStartHornFragment :
    BaseDialogFragment<FragmentRideStartHornBinding, RideStartHornViewModel>(
        FragmentRideStartHornBinding::class,
        RideStartHornViewModel::class
    ) {
    var callback: RideHornCallback? = null
    /**
     * The default of 2 leaves the layout's horn image and text in place, because only the value 4
     * changes them in onViewCreated.
     */
    var vehicleType: Int = 2

    companion object {
        @JvmStatic
        fun newInstance(vehicleType: Int, callback: RideHornCallback? = null) : RideStartHornFragment {
            val f = RideStartHornFragment()
            f.callback = callback
            f.vehicleType = vehicleType
            return f
        }
    }

    interface RideHornCallback{
        fun onHornWarningAccept()
        fun onClose()
    }

    /**
     * The callback runs before the dismiss. Dismissing with state loss allowed lets the tap close
     * the dialog even after the host has saved its state.
     */
    private fun initListeners() {
        viewBinding.buttonOkay.setOnClickListener {
            callback?.onHornWarningAccept()
            dismissAllowingStateLoss()
        }

        viewBinding.buttonClose.setOnClickListener {
            callback?.onClose()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, so it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NO_FRAME,R.style.RideHornDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Setting both dimensions to MATCH_PARENT makes the frameless dialog cover the whole
            // screen instead of wrapping its content.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // For example, newInstance(4) shows the close-stand drawable and string, while 2 or any
        // other value keeps the horn defaults.
        if (vehicleType == 4){
            viewBinding.imageViewHorn.setImageResource(R.drawable.ic_close_stand)
            viewBinding.textViewHornText.text = getString(R.string.close_stand_text)
        }
    }
}
