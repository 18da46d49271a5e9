/*
 * A dialog fragment that shows a cash row and one add-payment row, set up from its navigation
 * arguments. initView copies the arguments into the view model and the isCashVisible field, which
 * decides whether the cash row is shown. initObservers collects the view model's masterpassType
 * flow; for NOT_LINKED or NOT_REGISTERED it fills the add-payment row with a localized title and
 * click handling. That row either passes a result back under "msterpassType" or navigates to the
 * payment-method screen, carrying isCashVisible along.
 */
package com.bridatix.payment.paymentmethodselectiondialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentPaymentMethodSelectionDialogBinding
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodSelectionDialogFR :
    Hilt_PaymentMethodSelectionDialogFR<FragmentPaymentMethodSelectionDialogBinding, PaymentMethodSelectionDialogVM>() {
    /**
     * Kept on the fragment because navigateToAddPayment forwards it in PaymentMethodArgsModel, so
     * getArgs must have run before any navigation.
     */
    var isCashVisible = false
    override fun initView() {
        viewBindingScope {
            getArgs()
        }
    }

    private fun getArgs() {
        // Null arguments and an absent key both give false.
        viewModel.isRider = arguments?.getBoolean("rider", false) ?: false
        // The caller must put a MasterpassType under the key "msterpassType"; null arguments or an
        // absent key make the non-null cast throw.
        viewModel.masterpassType.value = arguments?.getSerializable("msterpassType") as MasterpassType
        isCashVisible = arguments?.getBoolean("cashVisible", false) ?: false
        updateCashView(isCashVisible)
    }

    override fun initListeners() {
        viewBindingScope {
            btnClose.setOnClickListener { dismiss() }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnClose.apply {
                setAccessibilityNavigationButton(
                    NavigationButtonType.CLOSE
                )
            }
            tvTitle.accessibility {
                heading(text = PoKeys.headingText(label = tvTitle.text.toString()))
            }
            // The subtitle is made focusable so it can sit in the custom reading order below.
            tvSelectionPaymentMethod.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // Reading order is title, subtitle, cash row, then add-payment row; each view names
            // the one it follows.
            tvSelectionPaymentMethod.accessibilityTraversalAfter = tvTitle.id
            cashRow.root.accessibilityTraversalAfter = tvSelectionPaymentMethod.id
            includeItemCardListRow.root.accessibilityTraversalAfter =
                cashRow.root.id
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Only NOT_LINKED and NOT_REGISTERED change the add-payment row; every other type
            // leaves it as inflated.
            collectFlow(it.masterpassType) { type ->
                when (type) {
                    MasterpassType.NOT_LINKED ->
                        updateAddPaymentView(PoKeys[PoKeyProperties.bottomSheetAddYourMasterpassCardsActionTitle])

                    MasterpassType.NOT_REGISTERED ->
                        updateAddPaymentView(PoKeys[PoKeyProperties.paymentOptionsAddCreditCardTitle])

                    else -> {}
                }
            }
        }
    }

    private fun updateCashView(isCashVisible: Boolean) {
        viewBindingScope {
            // The row's contents are set even when hidden, so its text, icon and description are
            // already in place.
            cashRow.root.visibleIf(isCashVisible)
            cashRow.apply {
                tvCardName.text = PoKeys[PoKeyProperties.paymentOptionsCash]
                tvCardNumber.gone()
                ivCardIcon.setSafeDrawable(R.drawable.ic_cash)
                ivCardRecurringIcon.gone()
                // The empty listener makes the row clickable, but a tap does nothing.
                root.setOnClickListener {}
                root.accessibility {
                    asButton(PoKeys[PoKeyProperties.paymentOptionsCash])
                }
            }
        }
    }

    private fun updateAddPaymentView(mainText: String) {
        viewBindingScope {
            includeItemCardListRow.apply {
                ivCardIcon.setSafeDrawable(
                    when (viewModel.masterpassType.value) {
                        MasterpassType.NOT_LINKED -> R.drawable.ic_mastercard

                        else -> R.drawable.ic_plus
                    }
                )
                ivCardRecurringIcon.invisibleIf(true)
                ivArrowRight.visible()
                ivCardDefaultIcon.setSafeDrawable(R.drawable.ic_arrow_right)
                ivCardDefaultIcon.background =
                    viewModel.resourceProvider.getDrawable(R.drawable.transparent)
                ivCardDefaultIcon.imageTintList = null
                tvCardName.text = mainText
                tvCardNumber.gone()
                divider.gone()
                ivCardRecurringIcon.gone()
                root.setOnClickListener {
                    // The type is read again at tap time, so a change after binding decides the
                    // action; a null value ignores the tap.
                    when (viewModel.masterpassType.value) {
                        MasterpassType.NOT_LINKED ->
                            sendResultAndDismiss("msterpassType", bundleOf("result" to true))

                        null -> {}

                        else -> navigateToAddPayment()
                    }
                }
                root.accessibility {
                    asButton(mainText)
                }
            }
        }
    }

    /**
     * The parent's key "map_to_trip_confirm_add_payment" opens the same payment-method screen as
     * tapping the row; other keys are left to super.
     */
    override fun getParentResult(key: String, data: Bundle) {
        super.getParentResult(key, data)
        when (key) {
            "map_to_trip_confirm_add_payment" -> {
                navigateToAddPayment()
            }
        }
    }

    private fun navigateToAddPayment() {
        // The cash flag read in getArgs goes into the next screen's arguments, so that screen gets
        // the same cash option.
        val directions = PaymentMethodSelectionDialogFRDirections
            .actionPaymentMethodSelectionDialogFRToPaymentMethodFR(
                PaymentMethodArgsModel(
                    isCashVisible = isCashVisible,
                )
            )
        findNavController().navigate(directions)
    }
}
