/*
 * Shows a read-only summary of the payment method for a reservation; both close and apply just
 * leave the screen. initView picks credit card or wallet from the navigation argument's
 * paymentType and asks the view model for payment data. initObservers collects
 * getDefaultPaymentDetail and renders each non-null card together with the argument's total price.
 * Each render ends by rebuilding the accessibility description from the texts it has just set.
 * Leaving posts a "triggerListAvailables" result to the parent fragment manager and then navigates
 * back.
 */
package com.bridatix.reservation.payment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentReservationPaymentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationPaymentFR :
    Hilt_ReservationPaymentFR<FragmentReservationPaymentBinding, ReservationPaymentVM>() {
    private val args by navArgs<ReservationPaymentFRArgs>()
    /**
     * Lazy, so the navigation argument is read on first use and the same instance serves both
     * initView and the observer.
     */
    private val argsModel by lazy { args.argsModel }

    override fun initView() {
        binding.btnApply.btnApply.text = PoKeys.get(PoKeyProperties.alertOKButtonTitle)
        // A paymentType of 0 maps to CREDIT_CARD. Any other value, such as 1 or 2, maps to WALLET.
        viewModel.getPaymentTypesData(
            if (argsModel.endResModel.paymentType == 0)
                PaymentTypes.CREDIT_CARD
            else
                PaymentTypes.WALLET
        )
    }

    override fun initListeners() {
        binding.icClose.setOnClickListener { navBackAndClearSelf() }
        // Apply does the same as close. The screen has no separate confirm action.
        binding.llBtnApply.setOnClickListener { navBackAndClearSelf() }
    }

    private fun navBackAndClearSelf() {
        // The result key and the bundle key are both "triggerListAvailables", with the value true.
        // A listener registered under that key on the parent fragment manager receives it. The
        // result is posted before the screen is left.
        parentFragmentManager.setFragmentResult(
            "triggerListAvailables",
            bundleOf("triggerListAvailables" to true)
        )

        navigateBack()
    }

    override fun initObservers() = viewModelScope { vm -> with(vm) {
        collectFlow(getDefaultPaymentDetail) {
            // Null emissions are ignored, so the last rendered card stays on screen. The total is
            // passed as text, and the currency symbol is added in setPaymentMethodUi.
            it?.let { setPaymentMethodUi(it, "${argsModel.endResModel.totalPrice}") }
        }
    } }

    /**
     * Uses the error message as a PoKeys key and shows the looked-up text as a toast. Returns true
     * for every message.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        showCustomToast(PoKeys.get(errorMessage))
        return true
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope { binding -> with(binding) {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            llBtnApply.accessibility {
                asButton(btnApply.btnApply.text.toString())
            }

            // The payment card root is made neither clickable nor focusable, so it does not act as
            // a control. Its spoken description is set per card in configurePaymentAccessibility.
            paymentLayout.root.isClickable = false
            paymentLayout.root.isFocusable = false
        } }
    }

    private fun configurePaymentAccessibility() {
        if (!accessibilityEnabled()) {
            return
        }

        viewBindingScope { binding -> with(binding) {
            // Reads back the texts that setPaymentMethodUi has just written, so this must run
            // after they are set.
            val paymentName = paymentLayout.tvCardName.text.toString()
            val cardNumberOrBalance = paymentLayout.tvCardNumber.text.toString()
            val paymentAmount = paymentLayout.tvPrice.text.toString()

            // The name segment is always present. The balance and amount segments are each added
            // after ", " only when their text is non-blank. For example, a wallet showing "50₺"
            // and a price gives three segments, while a blank card number gives only name and
            // amount. The card number is also formatted with the balance template.
            val description = buildString {
                append(
                    String.format(
                        PoKeys.get(PoKeyProperties.accessibilityPaymentType),
                        paymentName
                    )
                )
                if (cardNumberOrBalance.isNotBlank()) {
                    append(", ")
                    append(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityBalance),
                            cardNumberOrBalance
                        )
                    )
                }
                if (paymentAmount.isNotBlank()) {
                    append(", ")
                    append(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                            paymentAmount
                        )
                    )
                }
            }

            // The whole container gets one spoken description. The icons are marked decorative and
            // the detail and price groups hide their descendants, so a screen reader does not read
            // the same texts a second time.
            paymentLayout.clCardContainer.accessibility {
                describe(description)
            }
            paymentLayout.ivCardIcon.accessibility {
                decorative()
            }
            paymentLayout.ivCardRecurringIcon.accessibility {
                decorative()
            }
            paymentLayout.llCardDetails.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            paymentLayout.clPriceGroup.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            paymentLayout.ivArrowRight.accessibility { decorative() }
            paymentLayout.ivCardDefaultIcon.accessibility { decorative() }
        } }
    }

    private fun setPaymentMethodUi(
        cardModel: CardListModel,
        cardPrice: String? = null
    ) = viewBindingScope { binding -> with(binding) {
        val type = cardModel.type
        val price = cardPrice?.addTurkishLiraSymbol()
        // Only PaymentMethodTypes.CASH is treated as the wallet. Every other type renders as a
        // card.
        val isWallet = type == PaymentMethodTypes.CASH

        // These views are reset on every render, whatever the card type.
        paymentLayout.divider.gone()
        paymentLayout.ivArrowRight.gone()
        paymentLayout.ivCardRecurringIcon.gone()
        paymentLayout.ivCardDefaultIcon.gone()
        paymentLayout.tvPrice.visible()

        if (isWallet) {
            paymentLayout.tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsWallet)
            // The balance gets a plain "₺" suffix (for example 50 becomes "50₺"), while the price
            // goes through addTurkishLiraSymbol.
            paymentLayout.tvCardNumber.text = cardModel.balance.toString() + "₺"
            paymentLayout.tvPrice.text = price
            paymentLayout.ivCardIcon.setImageResource(setCreditCardImage(0, 0, true))
        } else {
            paymentLayout.tvCardName.text = cardModel.nameOnCard ?: ""
            paymentLayout.tvCardNumber.text = cardModel.cardNumber
            // Only the card branch makes the card number visible explicitly.
            paymentLayout.tvCardNumber.visible()
            paymentLayout.tvPrice.text = price
            paymentLayout.ivCardIcon.setImageResource(setCreditCardImage(cardModel.cardProvider))
        }

        var discountPrice = ""
        if (discountPrice.isNotBlank()) {
            val spannableString = SpannableString("₺")
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            paymentLayout.tvDiscountedPrice.text = spannableString
            paymentLayout.tvDiscountedPrice.visible()
        } else {
            paymentLayout.tvDiscountedPrice.gone()
        }

        // Runs last, so the accessibility text matches the values set above.
        configurePaymentAccessibility()
    } }
}
