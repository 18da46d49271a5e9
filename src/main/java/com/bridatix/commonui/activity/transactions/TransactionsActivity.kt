/*
 * Lists the user's wallet transactions page by page and lets the user request an invoice for an
 * item. onCreate asks the view model to build the paged list and observes it together with the
 * empty-list flag and the invoice result. It then attaches the adapter that the page observer
 * feeds. The empty flag toggles between the list and an empty frame, and the invoice result shows
 * either a success alert or a retry alert.
 */
package com.bridatix.commonui.activity.transactions

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.adapters.TransactionsAdapter
import com.bridatix.commonui.databinding.ActivityTransactionsBinding
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel

class TransactionsActivity : BaseActivity<ActivityTransactionsBinding, TransactionsViewModel>(
    ActivityTransactionsBinding::class,
    TransactionsViewModel::class
) {

    /**
     * Created in initPaging. pageListObserver submits to it, so it must be set before the activity
     * starts and LiveData begins delivering values.
     */
    private lateinit var pagingAdapter: TransactionsAdapter
    private val pageListObserver = Observer<PagedList<TransactionsModel>> {
        pagingAdapter.submitList(it)
    }
    /**
     * A null value is ignored, which leaves both views as they are.
     */
    private val isEmptyListObserver = Observer<Boolean> {
        it?.let { isEmpty ->
            with(viewBinding) {
                with(KtxUtils) {
                    emptyListFrame.visibleIf(isEmpty)
                    transactionsRecyclerview.visibleIf(!isEmpty)
                }
            }
        }
    }

    private val invoiceResponseObserver = Observer<Boolean> {
        // Any value other than true, including null, shows the retry message.
        if (it == true)
            showAlert(message = getString(R.string.invoice_pop_up))
        else
            showAlert(message = getString(R.string.try_again_later))
    }
    /**
     * Passed to the adapter to compare items when a new page list is submitted. Item identity here
     * is full equality of the model, while contents are compared by txId alone.
     */
    private val diffUtilCallback = object : DiffUtil.ItemCallback<TransactionsModel>() {
        override fun areItemsTheSame(
            oldItem: TransactionsModel,
            newItem: TransactionsModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TransactionsModel,
            newItem: TransactionsModel
        ): Boolean {
            return oldItem.txId == newItem.txId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.WALLET_HISTORY_OPEN)
        initToolbar()
        // Must run before initObservers. pageList stays null until the paging factory is started,
        // and the safe call would then skip observing it.
        initRequest()
        initObservers()
        initPaging()
    }

    private fun initObservers() = with(viewModel) {
        pageList?.observe(this@TransactionsActivity, pageListObserver)
        listIsEmptyResponse.observe(this@TransactionsActivity, isEmptyListObserver)
        invoiceRequestLiveData.observe(this@TransactionsActivity, invoiceResponseObserver)
    }

    private fun initPaging() {
        pagingAdapter = TransactionsAdapter(this, ::onItemClickListener, diffUtilCallback)
        viewBinding.transactionsRecyclerview.adapter = pagingAdapter
    }

    private fun initRequest() {
        viewModel.startTransactionsPagingFactory()
    }

    private fun initToolbar() = with(viewBinding.include2) {
        tvPackageName.text = getString(R.string.wallet_transactions)
        btnBack.isBackButton {
            Utils.logEvent(this@TransactionsActivity, EventTypes.WALLET_HISTORY_BACK)
        }
    }

    /**
     * Acts only on invoice clicks, and only when the item has a refId.
     */
    private fun onItemClickListener(
        model: TransactionsModel,
        position: Int,
        isInvoice: Boolean
    ) {
        if (isInvoice)
            model.refId?.let {
                viewModel.downloadInvoice(it)
            }
    }
}
