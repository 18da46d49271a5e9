/*
 * Shows a confirmation popup for deleting one Masterpass card and reports success to the caller.
 * The card is set through newInstance and the callback through addListener. When the view is
 * created, the popup slides in and button and view-model listeners are wired. Delete asks the view
 * model to remove the card; success fires the callback and closes the popup, while errors raise an
 * alert and leave it open.
 */
package com.bridatix.commonui.fragments.masterpass.deletemasterpasscard

import android.os.Bundle
import android.view.View
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.FragmentDeleteMasterpassCardAlertBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class DeleteMasterpassCardFragment : BaseDialogFragment<FragmentDeleteMasterpassCardAlertBinding, DeleteMasterpassCardAlertViewModel>(
    FragmentDeleteMasterpassCardAlertBinding::class,
    DeleteMasterpassCardAlertViewModel::class
) {

    /**
     * Built lazily on first use in onViewCreated, when viewBinding and its popupContainer already
     * exist.
     */
    private val popupAnimator: PopupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    private var card: CardListModel? = null

    private var cardDeleteListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The frameless dialog style is set before the dialog is built so that it takes effect.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupAnimator.show()
        initListener()
        initObserver()
        logEvent(EventTypes.WALLET_CARDS_MP_LASTCARD_POPUP, true)
    }

    private fun closePopup() {
        // Dismissal waits for the slide-down animation's end listener, so the popup animates out
        // before the dialog goes away.
        popupAnimator.setListener {
            dismissAllowingStateLoss()
        }.hide()
    }

    private fun initListener() {
        viewBinding.closeMasterpassDialog.setOnClickListener {
            logEvent(EventTypes.WALLET_CARDS_MP_LASTCARD_POPUP_NO, true)
            closePopup()
        }
        viewBinding.btnNo.setOnClickListener {
            logEvent(EventTypes.WALLET_CARDS_MP_LASTCARD_POPUP_NO, true)
            closePopup()
        }

        viewBinding.btnDelete.setOnClickListener {
            logEvent(EventTypes.WALLET_CARDS_MP_LASTCARD_POPUP_YES, true)
            card?.let {
                // Does nothing when no card was given; the card's nameOnCard must be non-null, or
                // the !! throws.
                viewModel.deleteCardFromMasterpass(it.nameOnCard!!)
            }
        }
    }

    private fun initObserver() {
        viewModel.deleteCardSuccess.observe(this) {
            // The callback only ever receives true here, since this class never calls it with
            // false.
            cardDeleteListener?.invoke(true)
            closePopup()
        }

        viewModel.unlinkLiveData.observe(this) {
        }

        with(KtxUtils) { viewModel.masterPassErrors.nonNull() }.observe(this) {
            context?.showAlert(errorBody = it)
        }
    }

    fun addListener(cardDeleteListener: (Boolean) -> Unit): DeleteMasterpassCardFragment {
        this.cardDeleteListener = cardDeleteListener
        return this
    }

    companion object {
        fun newInstance(card: CardListModel): DeleteMasterpassCardFragment {
            return DeleteMasterpassCardFragment().apply {
                this.card = card
            }
        }
    }
}
