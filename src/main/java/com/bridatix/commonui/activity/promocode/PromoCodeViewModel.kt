/*
 * Loads the reward list once, when the view model is created, and exposes it read-only as
 * rewardList, which the activity observes. The fetch runs in viewModelScope, so clearing the view
 * model cancels it. Loading state and failures are reported through showProgress and errMsg from
 * BaseViewModel.
 */
package com.bridatix.commonui.activity.promocode

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.response.scooterresponse.response.RewardModel

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class PromoCodeViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class){

    /**
     * This is the backing holder, and only fetchRewardList writes to it.
     */
    private val mutableRewardList=MutableLiveData<List<RewardModel>>()

    val rewardList : LiveData<List<RewardModel>> get() = mutableRewardList

    init {
        fetchRewardList()
    }

    /**
     * With no network the call is skipped and no error is posted, so only the progress flag
     * changes. A failed response posts the repo's message. Exceptions that look like timeouts or
     * HTTP errors post CONNECTION_TIME_OUT, and any other exception is only logged.
     */
    private fun fetchRewardList() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if(MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val rewardList = repo.getRewardList()
                    if (rewardList.isSuccess) {
                        // postValue can be called from any thread. A null result posts null, which
                        // the activity's observer ignores.
                        mutableRewardList.postValue(rewardList.data?.result)
                    } else {
                        errMsg.postValue(rewardList.message)
                    }
                }
            }catch (e: Exception){
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            }finally {
                // The finally block hides progress on every path, including the no-network and
                // exception cases.
                showProgress.postValue(false)
            }
        }
    }

}
