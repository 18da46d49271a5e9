/*
 * Fetches a customer subscription record and a subscription list through the repository and
 * publishes each result through LiveData. Both loaders run in viewModelScope the same way: raise
 * the progress flag, check connectivity, call the repo, post the data or the error message, then
 * lower the flag in finally. The two share one progress LiveData, so if both run at once,
 * whichever finishes first clears the flag while the other is still loading.
 */
package com.bridatix.commonui.activity.martipass

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.MartiPassSubscribeModel
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class MartiPassViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class){

    val customerSubsInfo : MutableLiveData<MartiPassSubscribeModel> = MutableLiveData()
    private val originalSubsListLiveData : MutableLiveData<List<MartiSubsListModel>?> = MutableLiveData<List<MartiSubsListModel>?>()


    fun getCustomerSubscriptionInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline, nothing is requested and no error is posted, but the finally block
                // still clears the progress flag.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getCustomerSubscription()
                        .apply {
                            if (isSuccess) {
                                // If data or response is null, the !! throws here, and the catch
                                // block below only logs it because it matches none of the timeout
                                // checks.
                                customerSubsInfo.postValue(this.data?.response!!)
                            } else {
                                errMsg.postValue(this.message)
                            }
                        }
                }
            } catch (e: Exception) {
                // An HttpException is reported as the same timeout error as real timeouts, while
                // any other exception is only logged, so observers get no message.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getSubsList(){
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    repo.getSubscriptionList()
                        .apply {
                            if (isSuccess) {
                                // A missing list is posted as null, which the nullable LiveData
                                // type allows.
                                originalSubsListLiveData.postValue(this.data?.list)
                            } else {
                                errMsg.postValue(this.message)
                            }
                        }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", "${e.message}")
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Returns the private holder itself, so callers get the mutable instance and can also post to
     * it.
     */
    fun getOriginalSubsListLiveData() : MutableLiveData<List<MartiSubsListModel>?> {
        return originalSubsListLiveData
    }

}
