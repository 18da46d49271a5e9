/*
 * Holds the paged transaction list and the invoice download request for the transactions screen.
 * startTransactionsPagingFactory builds pageList from a data source factory that receives both the
 * repo and the empty-list LiveData. downloadInvoice runs in viewModelScope and toggles
 * showProgress around the repo call. It reports through the invoice event or through errMsg.
 */
package com.bridatix.commonui.activity.transactions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.datasource.transactions.factory.TransactionsDataSourceFactory
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.DownloadInvoiceRequest
import com.bridatix.model.scootermodels.ktxmodel.TransactionsModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class TransactionsViewModel :
    BaseViewModel<ScooterRepo>( ScooterRepo::class) {

    private val mutableListIsEmptyResponse = MutableLiveData<Boolean>()
    private val mutableInvoiceRequestLiveData = SingleLiveEvent<Boolean>(false)
    private val dataSource = TransactionsDataSourceFactory(repo, mutableListIsEmptyResponse)

    /**
     * Null until startTransactionsPagingFactory runs; each call replaces it with a new LiveData.
     */
    var pageList: LiveData<PagedList<TransactionsModel>>? = null

    fun downloadInvoice(refId: String) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network, nothing is posted besides the progress toggle, so the user sees
                // no message.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val body = DownloadInvoiceRequest(refId)
                    val response = repo.downloadInvoice(body)
                    // A failed response posts the server message instead of the invoice event.
                    if (response.isSuccess)
                        mutableInvoiceRequestLiveData.postValue(true)
                    else errMsg.postValue(response.message)
                }
            } catch (e: Exception) {
                // Timeouts, HTTP errors and exceptions whose message is "timeout" become a
                // connection time-out error; any other exception is only logged.
                if (e is TimeoutException || e is SocketTimeoutException
                    || e is HttpException || e.message == "timeout"
                ) errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs on success, on failure and with no network alike, so the progress indicator
                // is always hidden at the end.
                showProgress.postValue(false)
            }
        }
    }

    fun startTransactionsPagingFactory() {
        // Pages hold 10 items each. The next page loads when the user is within 1 item of the end,
        // and no placeholders stand in for rows that are not yet loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .build()

        pageList = LivePagedListBuilder(dataSource, config).build()
    }

    // Response
    val listIsEmptyResponse: LiveData<Boolean>
        get() = mutableListIsEmptyResponse
    val invoiceRequestLiveData
        get() = mutableInvoiceRequestLiveData
}
