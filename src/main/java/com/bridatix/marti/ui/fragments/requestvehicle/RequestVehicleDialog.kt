/*
 * A frameless slide-up dialog with two modes chosen by screenType: a request mode that lists
 * vehicle options and a success mode that shows a message. Callers build it with newInstance and
 * attach a callback through addSelectionListener. When an option is tapped, it logs its event,
 * passes a fixed code to that callback and then hides the popup. Tapping the root or the close
 * button only hides it.
 */
package com.bridatix.marti.ui.fragments.requestvehicle

import android.os.Bundle
import android.view.View
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.R
import com.bridatix.marti.databinding.FragmentRequestVehicleBinding
import com.bridatix.model.enums.VehicleTypes
import com.bridatix.model.scootermodels.ktxmodel.EnabledVehiclesModel

class RequestVehicleDialog :
    BaseDialogFragment<FragmentRequestVehicleBinding, RequestVehicleViewModel>(
        FragmentRequestVehicleBinding::class,
        RequestVehicleViewModel::class
    ) {

    companion object {
        const val SCREEN_TYPE_SUCCESS = 0
        const val SCREEN_TYPE_REQUEST = 1
        /**
         * The fields are set directly on the new instance, not through arguments. The defaults
         * give request mode with no enabled vehicles, so only the scooter option shows.
         */
        fun newInstance(screenType: Int = SCREEN_TYPE_REQUEST,successMessage:String? = null,enabledVehiclesModel : EnabledVehiclesModel?=null) =
            RequestVehicleDialog().apply { this.screenType = screenType
            this.successMessage = successMessage
                this.enabledVehicles = enabledVehiclesModel

            }
    }

    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null, R.anim.slide_up, R.anim.slide_down, false
        )
    }

    /**
     * The value 1 matches SCREEN_TYPE_REQUEST; any value other than 0 or 1 leaves both content
     * groups hidden.
     */
    private var screenType = 1

    private var successMessage : String?= null

    /**
     * The listener is optional; when it is unset, option taps still log and close the popup but
     * report nothing.
     */
    private var vehicleSelectListener: ((vehicleType: Int) -> Unit)? = null

    private var enabledVehicles : EnabledVehiclesModel? = null


    private fun hidePopup(){
        popupAnimator.setListener {
            dismissAllowingStateLoss()
        }.hide()
    }


    private fun initListeners() {
        viewBinding.root.setOnClickListener {
            hidePopup()
        }
        viewBinding.vehicleMarti.setOnClickListener {
            KtxUtils.insiderLog(EventTypes.MAIN_REQUEST_SCOOTER)
            logEvent(EventTypes.MAIN_REQUEST_SCOOTER)
            // Scooter passes 1 to the callback, moped passes 4 and motor passes 3.
            vehicleSelectListener?.invoke(1)
            hidePopup()
        }

        viewBinding.vehicleMartiMoped.setOnClickListener {
            KtxUtils.insiderLog(EventTypes.MAIN_REQUEST_MOPED)
            logEvent(EventTypes.MAIN_REQUEST_MOPED)
            vehicleSelectListener?.invoke(4)
            hidePopup()
        }
        viewBinding.vehicleMartiMotor.setOnClickListener {
            KtxUtils.insiderLog(EventTypes.MAIN_REQUEST_MOTOR)
            logEvent(EventTypes.MAIN_REQUEST_MOTOR)
            vehicleSelectListener?.invoke(3)
            hidePopup()
        }
        viewBinding.closePopup.setOnClickListener {
            hidePopup()
        }

    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun addSelectionListener(selectionListener:(Int)->Unit):RequestVehicleDialog{
        vehicleSelectListener =selectionListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, so the frameless theme is in place when the
        // dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fields and the listener are not kept across recreation, so a restored dialog closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        viewBinding.requestContent.visibleIf(screenType == SCREEN_TYPE_REQUEST)
        viewBinding.successContent.visibleIf(screenType == SCREEN_TYPE_SUCCESS)

        // Each option shows only when enabledVehicles lists its type; a null model or a null list
        // hides it. The moped divider follows the moped option.
        viewBinding.vehicleMartiMoped.visibleIf(enabledVehicles?.vehicleTypes?.contains(VehicleTypes.KATIR) == true)
        viewBinding.mopedDivider.visibleIf(enabledVehicles?.vehicleTypes?.contains(VehicleTypes.KATIR) == true)
        viewBinding.vehicleMartiMotor.visibleIf(enabledVehicles?.vehicleTypes?.contains(VehicleTypes.MOTOR) == true)

        viewBinding.successMessage.setText(successMessage)

        popupAnimator.show()
        // Listeners are set up after the restore check, so a restored dialog that dismisses itself
        // never gets them.
        initListeners()
    }

}
