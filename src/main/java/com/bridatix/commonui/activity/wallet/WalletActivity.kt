/*
 * Shows the wallet screen: the wallet balance, a bonus balance passed in by the launcher, the
 * default card and the auto top-up toggle. onCreate attaches LiveData observers to the view model
 * and then asks it to load payment methods and wallet contents, and the observers write the
 * responses into the views. Click listeners log an analytics event and open the matching screen
 * for reloading, adding a card, history, card list, auto top-up or sending balance. The
 * onPause/onResume pair reloads both data sets when the user comes back from such a screen, so
 * changes made there appear here.
 */
package com.bridatix.commonui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.addcard.AddCardActivity
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.activity.transactions.TransactionsActivity
import com.bridatix.commonui.activity.wallet.loadbalance.LoadBalanceActivity
import com.bridatix.commonui.activity.wallet.topup.WalletAutoTopUpActivity
import com.bridatix.commonui.databinding.ActivityWalletBinding
import com.bridatix.model.scootermodels.ktxmodel.PaymentMethodModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel

class WalletActivity : BaseActivity<ActivityWalletBinding, WalletViewModel>(
    ActivityWalletBinding::class, WalletViewModel::class
) {
    /**
     * Set in onPause and cleared in onResume. This keeps the first resume after onCreate from
     * loading a second time.
     */
    private var isPaused: Boolean = false

    private fun getArgs() {
        val bonusBalance = intent.getFloatExtra("bonusBalance", 0f)

        // A missing extra reads as 0f, so the bonus layout is hidden both when nothing is passed
        // and when the bonus is exactly zero.
        KtxUtils.invisibleIf(viewBinding.bonusBalanceLayout, bonusBalance == 0f)
        // The float is formatted through the currency_icon string resource, and this happens even
        // when the layout is hidden.
        viewBinding.walletBonusBalance.text = getString(
            R.string.currency_icon, bonusBalance
        )
    }

    private fun getPaymentMethods() {
        viewModel.getPaymentMethods()
    }

    private fun getWalletContents() {
        viewModel.getWalletContents()
    }

    private fun initListeners() {
        viewBinding.appBar.btnBack.isBackButton { logEvent(this, EventTypes.WALLET_MAIN_BACK) }

        viewBinding.btnLoadBalance.setOnClickListener {
            logEvent(this, EventTypes.WALLET_MAIN_RELOAD)
            Utils.insiderLog(EventTypes.WALLET_MAIN_RELOAD)
            startActivity(Intent(this, LoadBalanceActivity::class.java))
        }

        viewBinding.addNewCardLayout.setOnClickListener {
            logEvent(this, EventTypes.WALLET_MAIN_ADDCARD)
            startActivity(Intent(this, AddCardActivity::class.java))
        }

        viewBinding.accountTransActionsLayout.setOnClickListener {
            logEvent(this, EventTypes.WALLET_MAIN_HISTORY)
            startActivity(Intent(this, TransactionsActivity::class.java))
        }

        viewBinding.cardsTitleLayout.setOnClickListener {
            logEvent(this, EventTypes.WALLET_MAIN_ALLCARDS)
            startActivity(Intent(this, CreditCardListActivity::class.java))
        }

        viewBinding.automaticLoadLayout.setOnClickListener {
            logEvent(this, EventTypes.WALLET_MAIN_AUTORELOAD)
            val intent = Intent(this, WalletAutoTopUpActivity::class.java)
            startActivity(intent)
            Utils.insiderLog(EventTypes.WALLET_MAIN_AUTORELOAD)
        }

        viewBinding.bonusBalanceInfo.setOnClickListener {
            showBonusBalanceInfo()
        }

        viewBinding.sendBalanceTitleLayout.setOnClickListener {
            logEvent(this, EventTypes.WALLET_ABG)
            val intent = Intent(this, SendBalanceActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * A null model or a null autoTopup leaves the toggle as it is. A present autoTopup with a null
     * enabled flag unchecks it.
     */
    private val walletAmountsObserver = Observer<WalletAmountsModel?> { walletAmounts ->
        walletAmounts?.let {
            it.autoTopup?.let {
                viewBinding.toggleButtonAutoLoad.isChecked = it.enabled ?: false
            }
        }
    }

    /**
     * Both observers are attached here, before onCreate triggers the loads, so the first responses
     * have somewhere to go.
     */
    private fun initObservers() {
        viewModel.paymentMethodResponse.observe(this, paymentMethodObserver)
        viewModel.walletAmountsResponse.observe(this, walletAmountsObserver)
    }

    private fun initUITexts() {
        viewBinding.appBar.tvPackageName.text = getString(R.string.marti_wallet_text)
    }

    private fun logEvent(context: Context, types: EventTypes) {
        Utils.logEvent(context, types)
    }

    /**
     * A null model changes nothing. Otherwise the balance is always updated. The card number and
     * info line are shown only when nameOnCard prints as non-blank; if not, a no-card message
     * replaces the number and the info line is hidden. A null defaultCard leaves the card views as
     * they were.
     */
    private fun onPaymentMethodChanged(paymentMethods: PaymentMethodModel?) {
        paymentMethods?.let {
            viewBinding.walletBalance.text = getString(com.bridatix.commonui.R.string.currency_icon, it.walletBalance)
            it.defaultCard?.let { defaultCard ->
                if (defaultCard.nameOnCard.toString().isNotBlank()) {
                    viewBinding.textViewDefaultCard.text = defaultCard.cardNumber
                    viewBinding.textViewCardInfo.visible()
                } else {
                    viewBinding.textViewDefaultCard.text =
                        getString(R.string.wallet_cardbox_no_card_text)
                    viewBinding.textViewCardInfo.gone()
                }

                // Whichever text was chosen above, the default-card view is made visible.
                viewBinding.textViewDefaultCard.visible()
            }
        }
    }

    /**
     * This is a property initializer, so it runs when the activity is constructed and is ready
     * before onCreate calls initObservers, even though it is declared further down.
     */
    private val paymentMethodObserver = Observer<PaymentMethodModel?> { onPaymentMethodChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(this, EventTypes.WALLET_MAIN_OPEN)
        getArgs()
        initUITexts()
        initListeners()
        initObservers()
        getPaymentMethods()
        getWalletContents()
    }

    override fun onPause() {
        super.onPause()

        isPaused = true
    }

    override fun onResume() {
        super.onResume()

        // isFinishing skips the reload when the activity is closing. isPaused is cleared first so
        // that each pause triggers only one reload.
        if (isPaused && !isFinishing) {
            isPaused = false

            getPaymentMethods()
            getWalletContents()
        }
    }

    /**
     * Shows a static alert explaining the bonus balance, with no analytics event attached.
     */
    private fun showBonusBalanceInfo() {
        val message = getString(R.string.bonus_balance_info_message)
        KtxUtils.showAlert(this, message = message)
    }
}
