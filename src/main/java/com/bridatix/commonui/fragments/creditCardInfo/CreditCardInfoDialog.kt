/*
 * Shows a frameless dialog listing the cards returned by CreditCardInfoViewModel, and logs
 * analytics events when the user closes it. The caller passes an isChange flag through the
 * fragment arguments, and that flag picks which pair of events is logged. When the view is
 * created, the dialog wires its buttons, starts observing cardListLiveData and then asks the view
 * model to load. Each list the view model posts rebuilds the adapter and sets whether the
 * disabled-card section is visible.
 */
package com.bridatix.commonui.fragments.creditCardInfo

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.adapters.CardInfoListAdapter
import com.bridatix.commonui.databinding.DialogCreditCardInfoBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.tryDismiss
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class CreditCardInfoDialog :
    BaseDialogFragment<DialogCreditCardInfoBinding, CreditCardInfoViewModel>(
        DialogCreditCardInfoBinding::class,
        CreditCardInfoViewModel::class
    ) {
    companion object {
        fun newInstance(isChange: Boolean?): CreditCardInfoDialog {
            return CreditCardInfoDialog().apply {
                // A null isChange is stored as false, so a dialog built through newInstance always
                // carries the key.
                arguments = bundleOf("isChange" to (isChange ?: false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // The load starts only after the observer is attached, and its result comes back through
        // cardListLiveDataObserver.
        viewModel.getDisabledCardInfo()
    }

    private fun initObservers() {
        viewModel.cardListLiveData.observe(viewLifecycleOwner, cardListLiveDataObserver)
    }

    private fun initViews() {
        with(viewBinding) {
            // Tapping the root also dismisses the dialog and logs the close event, not the okay
            // event.
            setDismissButton(root, closeEvent)
            setDismissButton(close, closeEvent)
            setDismissButton(btnDone, okayEvent)
            list.alpha = 0.6f
        }
    }

    private val closeEvent: EventTypes
        get() {
            // isChange() returns null only when arguments is null, and in that case the wallet
            // events are used.
            return if (isChange() == true)
                EventTypes.RIDEEND_MP_INFO_POPUP_CLOSE
            else
                EventTypes.WALLET_CARDS_MP_INFO_POPUP_CLOSE
        }

    private val okayEvent: EventTypes
        get() {
            return if (isChange() == true)
                EventTypes.RIDEEND_MP_INFO_POPUP_OKAY
            else
                EventTypes.WALLET_CARDS_MP_INFO_POPUP_OKAY
        }

    private val cardListLiveDataObserver = Observer<List<CardListModel>?> {
        updateCardListUi(it)
    }

    private fun isChange(): Boolean? {
        return arguments?.getBoolean("isChange", false)
    }

    private fun setDismissButton(button: View, eventType: EventTypes) {
        button.setOnClickListener {
            logEvent(eventType, true)
            tryDismiss()
        }
    }

    private fun updateCardListUi(list: List<CardListModel>?) {
        with(viewBinding) {
            // llDisabled is visible only when the list has at least one card, so a null or empty
            // list hides it.
            llDisabled.visibleIf(!(list.isNullOrEmpty()))
            // A non-null empty list still gets a new adapter, while a null list leaves the
            // previous adapter in place.
            list?.let {
                this.list.apply {
                    adapter = CardInfoListAdapter(
                        it,
                        requireContext()
                    )
                    with(KtxUtils) { applyDivider() }
                }
            }
        }
    }
}
