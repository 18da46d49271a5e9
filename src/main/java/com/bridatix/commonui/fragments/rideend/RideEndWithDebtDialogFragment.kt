/*
 * Shows a full-screen ride-end dialog with the rider's debt amount, which newInstance passes in
 * and the fragment arguments hold. Once the view exists, initView fills the text, setListeners
 * wires the close button and a slide-up popup animation plays. Tapping close opens the main
 * activity by class name, then plays a slide-down animation whose listener dismisses the dialog.
 */
package com.bridatix.commonui.fragments.rideend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.RideEndWithDebtDialogFragmentBinding
import com.bridatix.model.enums.PoKeys

class RideEndWithDebtDialogFragment : BaseDialogFragment<RideEndWithDebtDialogFragmentBinding,RideEndWithDebtViewModel>(RideEndWithDebtDialogFragmentBinding::class, RideEndWithDebtViewModel::class) {
    companion object {
        /**
         * Stores the amount under the same argument key that debtAmount reads.
         */
        fun newInstance(debtAmount: Float): RideEndWithDebtDialogFragment {
            val fragment = RideEndWithDebtDialogFragment()
            fragment.arguments = bundleOf("debtAmount" to debtAmount)
            return fragment
        }
    }

    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps it. Null
     * without them; initView formats whatever value is held here.
     */
    private val debtAmount: Float?
        get() = arguments?.getFloat("debtAmount")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.fullScreenDialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
        getPopUpAnimator().show()
    }

    /**
     * Builds a new animator on each call. toHide picks slide_down over slide_up for both animation
     * arguments, and the attached listener dismisses without throwing when state is already saved.
     */
    private fun getPopUpAnimator(toHide: Boolean = false): PopupAnimator {
        return PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            if (toHide) R.anim.slide_down else R.anim.slide_up,
            if (!toHide) R.anim.slide_up else R.anim.slide_down,
            false
        ).setListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setListeners() = with(viewBinding) {
        btnClose.setOnClickListener {
            navigateToMainActivity()
        }
    }

    private fun initView() = with(viewBinding) {
        tvDesc.text = PoKeys.RIDE_END_WITH_DEBT.withArgs(debtAmount)
    }

    private fun dismissView(){
        getPopUpAnimator(true).hide()
    }

    /**
     * Launches the main activity first, then animates the popup out. CLEAR_TOP removes any
     * activities above an existing main activity instance.
     */
    private fun navigateToMainActivity(){
        requireActivity().navigateToReflection("com.bridatix.marti.ui.activities.main.MainActivityKt",
            options = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        dismissView()
    }
}
