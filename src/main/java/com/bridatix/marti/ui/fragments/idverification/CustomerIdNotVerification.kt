/*
 * Shows a frameless slide-up popup with a close button and a button that opens
 * SignInUserInfoActivity. Creating the dialog logs MAIN_PROFILE_DRAWER and sets up both buttons.
 * onViewCreated plays the slide-up animation. Both buttons go through closePopup, which slides the
 * container down and dismisses the dialog only when that animation's listener fires.
 */
package com.bridatix.marti.ui.fragments.idverification

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.databinding.CustomerIdNotVerificationBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.R
import com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity

class CustomerIdNotVerification : BaseDialogFragment<CustomerIdNotVerificationBinding,CustomerIdNotVerificationViewModel>(
    CustomerIdNotVerificationBinding::class,
    CustomerIdNotVerificationViewModel::class
) {



    companion object{
       fun newInstance() = CustomerIdNotVerification()
    }

    /**
     * The animator is lazy, so the context and popupContainer are read on first use in
     * onViewCreated, once the binding exists.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null, R.anim.slide_up, R.anim.slide_down, false
        )
    }


    private fun closePopup(){
        popupAnimator.setListener {
            dismissAllowingStateLoss()
        }.hide()
    }


    private fun initListeners(){
        viewBinding.btnClose.setOnClickListener {
            closePopup()
        }

        viewBinding.btnVerifyProfile.setOnClickListener {
            closePopup()
            val activity = requireActivity()
            // The activity starts at once while the popup is still sliding out; the dismissal
            // follows when the animation ends.
            activity.startActivity(Intent(activity,SignInUserInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME,R.style.requestVehicleDialog)
        logEvent(EventTypes.MAIN_PROFILE_DRAWER, true)
        initListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        popupAnimator.show()
    }



}
