/*
 * Shows the user's saved payment cards and lets them pick one, set a default, delete or add a
 * card, link Masterpass or choose the wallet. onCreate copies the intent extras into view-model
 * LiveData, registers the observers and click listeners, then asks for the wallet balance and runs
 * the Masterpass check. The check's result decides the next step: linked users get their card list
 * loaded, and non-linked users are offered the link dialog. Adding a card, deleting one, finishing
 * 3D verification or OTP all run that check again, which refreshes the list. The chosen card goes
 * back to the caller in the "data" extra, and a wallet choice goes back in the
 * "isWalletPaymentType" extra.
 */
package com.bridatix.commonui.activity.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.applyDivider
import com.bridatix.common.helpers.KtxUtils.nonNull
import com.bridatix.common.helpers.KtxUtils.observerNotNull
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.addcard.AddCardActivity
import com.bridatix.commonui.activity.istanbulkartinfo.IstanbulKartInfoPage
import com.bridatix.commonui.activity.masterpass.otp.MasterpassOTPActivity
import com.bridatix.commonui.activity.masterpass.threeD.Masterpass3DActivity
import com.bridatix.commonui.adapters.CardListAdapter
import com.bridatix.commonui.databinding.ActivityCreditCardListBinding
import com.bridatix.commonui.fragments.creditCardInfo.CreditCardInfoDialog
import com.bridatix.commonui.fragments.masterpass.deletemasterpasscard.DeleteMasterpassCardFragment
import com.bridatix.commonui.fragments.masterpass.linkmasterpass.LinkMasterpassDialogFragment
import com.bridatix.commonui.fragments.masterpass.linkmasterpass.LinkMasterpassType
import com.bridatix.commonui.fragments.masterpassSuccess.MasterpassSuccessDialog
import com.bridatix.commonui.fragments.secure3d.Secure3DFragment
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.response.scooterresponse.response.Verify3dResponse
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel

class CreditCardListActivity : BaseActivity<ActivityCreditCardListBinding, CreditCardListViewModel>(
    ActivityCreditCardListBinding::class,
    CreditCardListViewModel::class
) {
    /**
     * Runs on every card-list emission, including refreshes after a delete or an add, and builds a
     * new adapter each time. Row clicks go to onItemClickListener.
     */
    private val cardListObserver = Observer<List<CardListModel>> {
        checkListVisibility(it)

        val adapter =   CardListAdapter(it, this){
                model, id, isDelete ->onItemClickListener(model, id, isDelete)

        }

    // The default id is taken from the first card flagged isDefault, and backClickListener
    // compares against it. For example, with cards [id 5 default, id 7], defaultCardId becomes 5
    // and card 5 is preselected. With no default card, both values become null.
    viewModel.defaultCardId = it.firstOrNull { it.isDefault == true }?.id
        viewModel.selectedCard.value = it.firstOrNull { it.isDefault == true }

        // The Masterpass icon appears if at least one card in the list is a Masterpass card.
        viewBinding.appCompatImageView2.visibleIf(it.any { it.isMasterpass == true })

        viewBinding.listItem.adapter = adapter
        viewBinding.listItem.applyDivider()

        viewModel.enableRecurringPayments()

        // In "my cards" mode (isCardChange false) the open event, with the saved-card count, is
        // logged on each emission. In change mode or before the flag arrives it is not logged.
        if (viewModel.isCardChange.value == false) {
            val eventParams = mutableMapOf<String, String>()
            eventParams["savedCardCount"] = it.size.toString()
            Utils.logEvent(this, eventParams, EventTypes.WALLET_MYCARDS_OPEN)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val enabledRecurringPaymentObserver = observerNotNull<Boolean> {
        viewBinding.listItem.adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private val selectedCardInstructionCompletedObserver = observerNotNull<CardListModel> {
        // Returns the selected card to the caller under "data" with RESULT_OK and closes the
        // screen.
        val intent = Intent()
        intent.putExtra("data", it)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * After a plain card delete, the Masterpass check runs again, and its result observer reloads
     * the list.
     */
    private val deleteCardObserver = Observer<Int> {
        logEvent(EventTypes.MENU_PAYMENT_DELETEDONE)
        Utils.insiderLog(EventTypes.MENU_PAYMENT_DELETEDONE)
        checkMasterPass()
    }

    @SuppressLint("NotifyDataSetChanged")
    private val setDefaultObserver = observerNotNull<Int?> {
        val list = viewModel.cardList.value

        viewModel.defaultCardId = it

        if (list != null) {
            val default = list.lastOrNull { card -> card.isDefault == true }
            val selected = list.lastOrNull { card -> card.id == it }

            default?.isDefault = false
            selected?.isDefault = true

            viewBinding.listItem.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The default id is recorded before any verification. Only when htmlContent is present is the
     * 3D page shown. On completion the transaction is verified, and verify3dObserver then runs the
     * Masterpass check. Dismissing the page does nothing.
     */
    private val defaultCard3dObserver = observerNotNull<DefaultCard?> {
        if (it == null) return@observerNotNull

        viewModel.defaultCardId = it.cardId

        it.htmlContent?.let { content ->
            val secure = Secure3DFragment.newInstance(content, object : Secure3DFragment.Secure3dCallback{
                override fun onSecureCompleted() {
                    viewModel.verify3d(it.transactionId)
                }

                override fun onDismiss() {
                }
            })

            secure.show(supportFragmentManager, "Secure3DFragment")
        }
    }

    private val verify3dObserver = observerNotNull<Verify3dResponse?> {
        checkMasterPass()
    }


    /**
     * Only a RESULT_OK from the add-card screen refreshes; a cancel leaves the list as it is.
     */
    private val addCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            checkMasterPass()
        }
    }

    /**
     * An empty list shows the no-data text instead of the list.
     */
    private fun checkListVisibility(list: List<CardListModel>) {
        if (list.isEmpty()) {
            viewBinding.noDataText.visible()
            viewBinding.listItem.gone()
        } else {
            viewBinding.noDataText.gone()
            viewBinding.listItem.visible()
        }
    }

    // The IBB card cell visibility is not applied on this screen
    private val ibbCardCellVisibilityObserver = Observer<Boolean> {
    }

    /**
     * When the wallet cell is shown, the placeholder and the save button are hidden, and the
     * reverse when it is not.
     */
    private val walledIsVisibleObserver = Observer<Boolean> {
        viewBinding.walletCell.visibleIf(it)
        viewBinding.placeHolder2.visibleIf(!it)
        viewBinding.btnSave.visibleIf(!it)
    }

    private val walletBalanceObserver = observerNotNull<WalletBalanceModel> {
        // The balance is formatted through the currency_icon string resource.
        viewBinding.walletBalance.text = getString(R.string.currency_icon, it.walletBalance)
    }

    /**
     * Master Pass
     */

    private fun checkMasterPass() = viewModel.checkMasterPass()

    /**
     * Shows the phone number from localData in the Masterpass cell; it is set once, in onCreate.
     */
    private fun updateMasterPassCell() {
        viewBinding.masterpassPhoneNumber.text = localData.fullPhoneNumber
    }

    private val masterpassErrorObserver = Observer<String> {
        KtxUtils.showAlert(this, message = it)
    }
    /**
     * The add button is hidden only for non-linked users. Every other status loads the cards
     * directly; NonLinkedUser goes through the link dialog, which loads the cards on its own.
     */
    private val checkMasterPassResultObserver = Observer<MasterpassResult.Success.Status> {
        viewBinding.btnAddCard.visibleIf(it != MasterpassResult.Success.Status.NonLinkedUser)
        if (it != MasterpassResult.Success.Status.NonLinkedUser) {
            viewModel.getCards()
        } else {
            linkMasterPassDialog()
        }
    }

    private val masterPassDeleteCardObserver = Observer<Boolean> {
        checkMasterPass()
    }

    /**
     * Runs after the OTP or 3D screen started by masterPass3DObserver. On RESULT_OK the link cell
     * is hidden and the check runs again, so the now-linked user's cards are loaded.
     */
    private val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewBinding.masterPassLinkCell.gone()
            checkMasterPass()
        }
    }

    /**
     * The analytics event depends on the mode and, in "my cards" mode, on whether the user is
     * linked to Masterpass. The add screen is always asked to report back, and addCardLauncher
     * handles its result.
     */
    private val addCardClickListener = View.OnClickListener {

        if (viewModel.isCardChange.value == true) {
            logEvent(EventTypes.WALLET_CHOOSE_ADD)
        } else {
            if (viewModel.checkMasterPassResult.value == MasterpassResult.Success.Status.LinkedUser) {
                logEvent(EventTypes.WALLET_CARDS_MP_ADD_NEWCARD, logInsider = true)
            } else {
                logEvent(EventTypes.WALLET_MYCARDS_ADD)
                Utils.insiderLog(EventTypes.MENU_PAYMENT_ADD)
            }
        }

        val needCallBack = true
        addCardLauncher.launch(
            Intent(this, AddCardActivity::class.java)
                .putExtra("needCallBack", needCallBack)
        )
    }

    /**
     * If no card is selected, the screen just closes. If the selection equals the stored default,
     * it closes with RESULT_OK. If they differ and cards exist, the user is asked to confirm
     * first. Example: default 5 and selected 7 show the alert, and "yes" finishes without calling
     * setResult.
     */
    private val backClickListener = View.OnClickListener {

        viewModel.selectedCard.value?.let {

            val selectedCardId = it.id

            if (selectedCardId != viewModel.defaultCardId) {
                if (!viewModel.cardList.value.isNullOrEmpty()) {
                    KtxUtils.showConfirmAlert(
                        this,
                        message = getString(R.string.add_card_without_save_alert_text),
                        positiveButtonText = getString(R.string.yes),
                        negativeButtonText = getString(R.string.no)) {
                        if (it) {
                            goBack()
                        }
                    }
                } else {
                    // With an empty list there is nothing unsaved to warn about, so the screen
                    // closes with RESULT_OK.
                    setResult(RESULT_OK)
                    goBack()
                }
            } else {
                setResult(RESULT_OK)
                goBack()
            }
        } ?: kotlin.run {
            goBack()
        }
    }

    private val infoClickListener = View.OnClickListener {
        // The info dialog receives the mode, which may be null if the flag has not arrived yet;
        // the event is chosen by the same flag.
        val isCardChange = viewModel.isCardChange.value
        logEvent(
            if (isCardChange == true) EventTypes.RIDEEND_MP_INFO else EventTypes.WALLET_CARDS_MP_INFO,
            logInsider = true
        )
        val fragment = CreditCardInfoDialog.newInstance(isCardChange)
        fragment.show(supportFragmentManager)
    }

    private val masterPassLinkClickListener = View.OnClickListener {
        logEvent(
            EventTypes.WALLET_CARDS_MP_CHOOSE_ONSCREEN,
            logInsider = true
        )
        // The link request starts from the view model; this listener only logs and delegates.
        viewModel.linkCardToClient()
    }

    private val ibbCardCellClickListener = View.OnClickListener {
        startActivity(Intent(this, IstanbulKartInfoPage::class.java))
    }

    private val walletCellClickListener = View.OnClickListener {
        // Does nothing until isCardChange has a value. Otherwise it logs by mode and returns the
        // wallet as the payment type instead of a card.
        viewModel.isCardChange.value?.let { isCardChange ->
            if (isCardChange) {
                logEvent(EventTypes.WALLET_CHOOSE_SELECT)
            } else {
                logEvent(EventTypes.WALLET_MYCARDS_DEFAULT)
            }
            val intent = Intent()
            intent.putExtra("isWalletPaymentType", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private val acceptClickListener = View.OnClickListener {
        // Saves the current selection as the default through the view model.
        viewModel.postDefaultCard()
    }

    private val masterPass3DObserver = Observer<MasterpassResult.Success.Verify> {
        // The when covers both Verify cases, and the launched screen's result comes back through
        // otpLauncher.
        val activityClass = when (it) {
            MasterpassResult.Success.Verify.Otp -> MasterpassOTPActivity::class.java
            MasterpassResult.Success.Verify.ThreeD -> Masterpass3DActivity::class.java
        }
        otpLauncher.launch(Intent(this, activityClass))
    }

    /**
     * Logs the back event for the current mode and then finishes, keeping whatever result was set
     * before.
     */
    private fun goBack() {
        if (viewModel.isCardChange.value == true) {
            logEvent(EventTypes.WALLET_CHOOSE_BACK)
        } else {
            logEvent(EventTypes.WALLET_MYCARDS_BACK)
        }
        finish()
    }

    private fun linkMasterPassDialog() {
        // The link prompt appears only while localData asks for it. Declining, or the flag being
        // off, falls back to onNotLink, so the cards load either way.
        if (localData.linkToMasterpassDialogRequied) {
            val fragment = LinkMasterpassDialogFragment.newInstance(LinkMasterpassType.Cards){
                if (it) {
                    onMasterpassLinked()
                } else {
                    onNotLink()
                }
            }
            fragment.show(supportFragmentManager)
        } else {
            onNotLink()
        }
    }

    /**
     * Shows the link cell as a manual entry point, clears the prompt flag so later checks skip the
     * dialog, and loads the cards.
     */
    private fun onNotLink() {
        viewBinding.masterPassLinkCell.visible()

        localData.linkToMasterpassDialogRequied = false
        viewModel.getCards()
    }

    /**
     * After a successful link, the success dialog's callback runs the Masterpass check again,
     * which then loads the linked cards.
     */
    private fun onMasterpassLinked(): Boolean {
        val fragment = MasterpassSuccessDialog.newInstance {
            checkMasterPass()
        }
        return fragment.show(supportFragmentManager)
    }

    /**
     * The tapped card becomes the selected card even when the action is a delete. Masterpass cards
     * are deleted by nameOnCard, and other cards by id.
     */
    private fun onItemClickListener(model: CardListModel, id: Int, delete: Boolean) {

        viewModel.selectedCard.value = model

        if (delete) {
            if (model.isMasterpass == true) {
                logEvent(EventTypes.WALLET_CARDS_MP_DELETE_CARD, logInsider = true)
                val list = viewModel.cardList.value
                // Deleting the only Masterpass card opens a dedicated dialog. Example: with two
                // Masterpass cards the count is 2, so the ordinary confirm alert is used instead.
                if (list != null && list.count { it.isMasterpass == true } == 1) {
                    val fragment = DeleteMasterpassCardFragment.newInstance(model).addListener {
                        if (it) {
                            logEvent(
                                EventTypes.WALLET_CARDS_MP_DELETE_CONFIRM_YES,
                                logInsider = true
                            )
                            checkMasterPass()
                        } else {
                            logEvent(
                                EventTypes.WALLET_CARDS_MP_DELETE_CONFIRM_NO,
                                logInsider = true
                            )
                        }
                    }
                    fragment.show(supportFragmentManager)
                } else {
                    deleteCardAlert {
                        if (it) {
                            logEvent(
                                EventTypes.WALLET_CARDS_MP_DELETE_CONFIRM_YES,
                                logInsider = true
                            )
                            // A card without nameOnCard is left in place, although the confirm
                            // event is still logged.
                            model.nameOnCard?.let {
                                viewModel.deleteCardFromMasterpass(it)
                            }
                        } else {
                            logEvent(
                                EventTypes.WALLET_CARDS_MP_DELETE_CONFIRM_NO,
                                logInsider = true
                            )
                        }
                    }
                }
            } else {
                logEvent(EventTypes.WALLET_MYCARDS_DELETE)
                deleteCardAlert {
                    if (it) {
                        logEvent(EventTypes.WALLET_MYCARDS_DELETECONFIRM)
                        viewModel.deleteCard(model.id)
                    } else {
                        logEvent(EventTypes.WALLET_MYCARDS_DELETECANCEL)
                    }
                }
            }
        } else {
            // A tap that is not a delete hands selection handling to the view model.
            viewModel.selectCard()
        }
    }

    /**
     * Delete a Card
     */

    private fun deleteCardAlert(function: (Boolean) -> (Unit)) {
        // The callers treat true from the alert as the user's confirmation.
        val message = getString(R.string.are_you_sure_delete_card)
        val title = getString(R.string.delete_card)
        val positive = getString(R.string.yes)
        val negative = getString(R.string.no)
        KtxUtils.showConfirmAlert(
            this,
            title = title,
            positiveButtonText = positive,
            negativeButtonText = negative,
            message = message,
            function = function
        )
    }

    /**
     * Wallet Balance
     */

    private fun getWalletBalance() {
        // The balance arrives through walletBalance and is shown by walletBalanceObserver.
        viewModel.getWalletBalance()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extra defaults are: change mode false, delete disabled false, IBB cell visible true and
        // wallet visible false.
        val isCardChange = intent.getBooleanExtra("isChange", false)
        // postValue sets the value later on the main thread; the observers registered below still
        // receive it because LiveData delivers the latest value once they start.
        viewModel.isCardChange.postValue(isCardChange)
        if (isCardChange) {
            logEvent(EventTypes.WALLET_CHOOSE_OPEN)
        }

        viewModel.isDisableDelete.postValue(intent.getBooleanExtra("isDisableDelete", false))
        viewModel.ibbCardCellVisibility.postValue(intent.getBooleanExtra("isIbbCellVisible", true))
        viewModel.walletVisibility.postValue(intent.getBooleanExtra("walletIsVisible", false))
        viewBinding.include2.appTitle.text = getString(R.string.select_payment_methods)

        // Observers and listeners are set up before the two requests so that their results have a
        // handler. checkMasterPass starts the chain that loads the card list.
        updateMasterPassCell()

        initObservers()
        initListener()

        getWalletBalance()
        checkMasterPass()
    }

    override fun onPause() {
        super.onPause()
        // Sets the view model's paused flag on every pause.
        viewModel.isPaused.set(true)
    }

    private fun initListener() {
        viewBinding.btnAddCard.setOnClickListener(addCardClickListener)
        viewBinding.include2.backIcon.setOnClickListener(backClickListener)
        viewBinding.include2.infoIcon.setOnClickListener(infoClickListener)
        viewBinding.masterPassLinkCell.setOnClickListener(masterPassLinkClickListener)
        viewBinding.ibbCardCell.setOnClickListener(ibbCardCellClickListener)
        viewBinding.walletCell.setOnClickListener(walletCellClickListener)
        viewBinding.btnSave.setOnClickListener(acceptClickListener)
    }

    /**
     * Every observer is bound to this activity's lifecycle. The four Masterpass streams are
     * wrapped with nonNull so that null emissions are filtered out.
     */
    private fun initObservers() {
        viewModel.cardList.observe(this, cardListObserver)
        viewModel.enabledRecurringPayment.observe(this, enabledRecurringPaymentObserver)
        viewModel.selectedCardInstructionCompleted.observe(this, selectedCardInstructionCompletedObserver)
        viewModel.deleteCardResponse.observe(this, deleteCardObserver)
        viewModel.setDefaultResponse.observe(this, setDefaultObserver)
        viewModel.defaultCard3dResponse.observe(this, defaultCard3dObserver)
        viewModel.verify3dResponse.observe(this, verify3dObserver)
        viewModel.ibbCardCellVisibility.observe(this, ibbCardCellVisibilityObserver)
        viewModel.walletVisibility.observe(this, walledIsVisibleObserver)
        viewModel.walletBalance.observe(this, walletBalanceObserver)

        viewModel.masterPassErrors.nonNull().observe(this, masterpassErrorObserver)
        viewModel.checkMasterPassResult.nonNull().observe(this, checkMasterPassResultObserver)
        viewModel.deleteCardResult.nonNull().observe(this, masterPassDeleteCardObserver)
        viewModel.verifyUser.nonNull().observe(this, masterPass3DObserver)
    }

}
