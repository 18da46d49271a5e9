/*
 * Fetches help issue types and sends a help issue through the repo, publishing results as
 * read-only LiveData backed by private mutable fields. Each method launches a coroutine, raises
 * the inherited progress flag, checks connectivity, calls the repo and posts either data or the
 * response message to the inherited error stream. A finally block clears the progress flag on
 * every path. The two methods share no state and can run in any order.
 */
package com.bridatix.commonui.fragments.needhelpactiveride

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.IssueContactRequest
import com.bridatix.model.response.scooterresponse.response.NeedHelpIssueTypeModel
import com.bridatix.model.scootermodels.ktxmodel.PhoneModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class NeedHelpActiveRideViewModel :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val mutableIssueTypeListResponse :
            MutableLiveData<List<NeedHelpIssueTypeModel>?> =
        MutableLiveData<List<NeedHelpIssueTypeModel>?>()
    /**
     * Holds null when the response has no data, since the safe-call chain yields null rather than
     * an empty list.
     */
    val issueTypeList: LiveData<List<NeedHelpIssueTypeModel>?>
        get() = mutableIssueTypeListResponse

    private val mutableIssueResponse: MutableLiveData<PhoneModel?> =
        MutableLiveData<PhoneModel?>()
    /**
     * Carries the PhoneModel from a successful post, which may itself be null.
     */
    val isIssueSent: LiveData<PhoneModel?>
        get() = mutableIssueResponse

    fun getIssueTypes() {

        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline, no repo call is made and no error is posted; only the progress
                // flag toggles.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){
                    val response = repo.getIssueTypes()

                    when(response.isSuccess){
                        // Keeps only types whose priority is exactly 1, so priorities [1, 2, 1]
                        // leave two items.
                        true -> mutableIssueTypeListResponse.postValue(response.data?.response?.filter { it.priority == 1 })
                        false -> errMsg.postValue(response.message)
                    }
                }
            } catch (e:Exception){
                // Timeouts and HTTP errors all post CONNECTION_TIME_OUT; any other exception posts
                // it only if its message is exactly "timeout", and is otherwise just logged.
                when (e) {
                    is TimeoutException, is SocketTimeoutException, is HttpException -> {
                        errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                    }
                    else -> {
                        if (e.message == "timeout") {
                            errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                        }
                    }
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }

    }

    fun postNeedHelpIssue(issueContactRequest: IssueContactRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable){

                    val response = repo.postNeedHelpIssue(issueContactRequest)

                    when(response.isSuccess){
                        true ->  mutableIssueResponse.postValue(response.data)
                        false ->  errMsg.postValue(response.message)
                    }
                }
            } catch (e:Exception){
                // Same error mapping as in getIssueTypes.
                when (e) {
                    is TimeoutException, is SocketTimeoutException, is HttpException -> {
                        errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                    }
                    else -> {
                        if (e.message == "timeout") {
                            errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                        }
                    }
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

}
