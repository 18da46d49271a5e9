/*
 * Runs two Masterpass actions for a delete-card alert: deleting a stored card through
 * MasterpassManager and unlinking the account through the repository. Each action launches in
 * viewModelScope and raises showProgress. It stops without posting anything when no network is
 * available, and its finally block lowers showProgress on every path. Results reach the screen
 * through deleteCardSuccess, unlinkLiveData or the inherited errMsg.
 */
package com.bridatix.commonui.fragments.masterpass.deletemasterpasscard

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

@SuppressLint("NullSafeMutableLiveData")
class DeleteMasterpassCardAlertViewModel(private val masterpassManager: MasterpassManager) :
    BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * Kept private and mutable, and exposed read-only through unlinkLiveData. It may carry a null
     * StatusModel.
     */
    private val unLinkResponse = MutableLiveData<StatusModel?>()
    val unlinkLiveData: LiveData<StatusModel?> = unLinkResponse
    val deleteCardSuccess = MutableLiveData<Boolean>()

    /**
     * Returns the launched Job. An early return still runs the finally block that hides progress.
     */
    fun deleteCardFromMasterpass(cardName: String) = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
            val result = masterpassManager.deleteCard(cardName)
            // Only Success posts true and returns early. Every other result goes to
            // handleMasterpassResult.
            if (result is MasterpassResult.Success) {
                deleteCardSuccess.postValue(true);return@launch
            }
            handleMasterpassResult(result)

        } catch (e: Exception) {
            // Only timeouts, HTTP errors or a message of exactly "timeout" post
            // CONNECTION_TIME_OUT. Any other exception is only logged.
            if ((e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }


    fun unLinkMasterpass() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.unLinkMasterpass()
                // A successful response posts its data, which may be null. A failed one posts its
                // message as the error.
                if (response.isSuccess) {
                    unLinkResponse.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }

            } catch (e: Exception) {
                if ((e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
