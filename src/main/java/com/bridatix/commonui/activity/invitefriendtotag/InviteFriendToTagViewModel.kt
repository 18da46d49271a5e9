/*
 * Loads a reward detail and sends a friend invitation through the repository, and exposes each
 * result through LiveData for a screen to observe. Both calls run in viewModelScope. Each sets
 * showProgress before the request and clears it in finally, so the indicator drops after success,
 * failure or an exception. A request is made only when the connectivity manager reports a network;
 * otherwise only the progress toggles are posted. Timeouts and HTTP errors become
 * CONNECTION_TIME_OUT on errMsg, while other exceptions are only logged.
 */
package com.bridatix.commonui.activity.invitefriendtotag

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.TagInviteRewardDetailModel
import com.bridatix.model.request.passengerrequest.TagInviteFriendRequest
import com.bridatix.model.response.passengerresponse.TagInviteFriendResponse
import com.bridatix.model.response.passengerresponse.TagInviteRewardDetailResponse
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class InviteFriendToTagViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    private val mutableInviteFriendResponse = MutableLiveData<StatusModel>()
    val inviteFriendResponse: LiveData<StatusModel>
        get() = mutableInviteFriendResponse

    /**
     * Receives only the NOT_ELIGIBLE_FOR_TAG_INVITE failure from inviteFriend, so the screen can
     * handle that case apart from errMsg.
     */
    val customErrorMessageLiveData = MutableLiveData<ErrorType>()

    private val mutableTagInviteRewardDetailResponse = MutableLiveData<TagInviteRewardDetailModel>()
    val tagInviteRewardDetailLiveData: LiveData<TagInviteRewardDetailModel>
        get() = mutableTagInviteRewardDetailResponse

    /**
     * Returns the launched Job, while inviteFriend launches the same way and returns Unit.
     */
    fun getRewardDetail() = viewModelScope.launch {
        showProgress.postValue(true)

        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                // The when has a single branch, so a response of any other type posts neither data
                // nor an error.
                when (val response = repo.tagRewardDetail()) {
                    is TagInviteRewardDetailResponse -> {
                        if (response.isSuccess)
                            mutableTagInviteRewardDetailResponse.postValue(response.data)
                        else
                            errMsg.postValue(response.message)
                    }
                }
            }
        } catch (e: Exception) {
            // Matching the message "timeout" also treats exceptions that carry only that text as
            // timeouts; any other exception leaves errMsg unchanged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    fun inviteFriend(request: TagInviteFriendRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    when (val response = repo.inviteFriendToTag(request)) {
                        is TagInviteFriendResponse -> {
                            if (response.isSuccess) {
                                mutableInviteFriendResponse.postValue(response.data)
                            } else {
                                // A failed invite whose message equals NOT_ELIGIBLE_FOR_TAG_INVITE
                                // goes to customErrorMessageLiveData, and every other failure
                                // message goes to errMsg.
                                if (response.message == ErrorType.NOT_ELIGIBLE_FOR_TAG_INVITE) {
                                    customErrorMessageLiveData.postValue(response.message)
                                } else {
                                    errMsg.postValue(response.message)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString() )
            } finally {
                // Runs after every outcome, including a skipped request when no network is
                // available, so the progress indicator is always cleared.
                showProgress.postValue(false)
            }
        }
    }
}
