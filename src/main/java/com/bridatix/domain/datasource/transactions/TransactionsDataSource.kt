/*
 * Supplies a paged transaction list by fetching pages from ScooterRepo.postTransactions, keyed by
 * a transaction id held as a string. The first load sends Integer.MAX_VALUE as the cursor, and
 * each later load sends the txId of the last item on the previous page, so paging moves only
 * forward. Each fetch runs in a GlobalScope coroutine that nothing in this class cancels, and
 * results reach Paging only through the callbacks. The initial load also reports through
 * listIsEmpty whether any rows came back.
 */
package com.bridatix.domain.datasource.transactions

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.request.scooterrequest.request.TransactionsRequest
import com.bridatix.model.response.scooterresponse.response.TransactionsResponse
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class TransactionsDataSource(
    private val scooterRepo: ScooterRepo,
    private val listIsEmpty:MutableLiveData<Boolean>
) : PageKeyedDataSource<String, TransactionsModel>(), KoinComponent {

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, TransactionsModel>,
    ) {
        // params.key is the txId string that the previous successful load handed out as its next
        // key.
        fetchAfterData(params.key, callback)
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, TransactionsModel>,
    ) {
        fetchInitialData(callback)
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, TransactionsModel>,
    ) {
        // Only forward paging is supported.
    }

    private fun fetchAfterData(
        key: String,
        callback: LoadCallback<String, TransactionsModel>,
    ) = GlobalScope.launch {
           val  response = scooterRepo.postTransactions(
                TransactionsRequest(key.toInt())
            )
            // A failed or empty response only logs the message, and the callback gets no result in
            // either branch.
            if (response.isSuccess) {
                if(!response.data?.response.isNullOrEmpty() ){
                    successAfterFetch(response,callback)
                }else{
                    Log.e(this@TransactionsDataSource.javaClass.simpleName,
                        response.message.toString())
                }
            } else {
                Log.e(this@TransactionsDataSource.javaClass.simpleName,
                    response.message.toString())
            }
    }

    private fun fetchInitialData(
        callback: LoadInitialCallback<String, TransactionsModel>,
    )= GlobalScope.launch {
            val transactions = scooterRepo.postTransactions(
                TransactionsRequest(Integer.MAX_VALUE)
            )
            // Rows are published only when the status is successful and the list is non-empty.
            if (transactions.isSuccess&&!transactions.data?.response.isNullOrEmpty()) {
                listIsEmpty.postValue(false)
                successInitialFetch(transactions,callback)
            } else {
                Log.e(this@TransactionsDataSource.javaClass.simpleName,
                    transactions.message.toString())
                // Posts true for an empty list; when data or its response is null, this posts null
                // instead of true or false.
                listIsEmpty.postValue(transactions.data?.response?.isEmpty())
            }
    }
    /**
     * Hands over the page with the last item's txId as the next key; for example, a page ending in
     * txId 31 makes the next loadAfter send TransactionsRequest(31).
     */
    private fun successAfterFetch(transactions: TransactionsResponse, callback: LoadCallback<String, TransactionsModel>){
        transactions.data?.response?.let {
            callback.onResult(
                it,
                it.last().txId.toString()
            )
        }
    }

    /**
     * Reports position 0 and takes the first item's total as the overall count, falling back to 20
     * when it is null; the previous key is null because loadBefore loads nothing.
     */
    private fun successInitialFetch(transactions: TransactionsResponse, callback: LoadInitialCallback<String, TransactionsModel>){
        transactions.data?.response?.let {
            callback.onResult(
                it, 0,
                it[0].total ?: 20,
                null, it.last().txId.toString()
            )
        }

    }
}
