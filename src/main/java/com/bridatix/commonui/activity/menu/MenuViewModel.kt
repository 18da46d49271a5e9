/*
 * Loads the rider's subscription, debt, profile and wallet balance from the ScooterRepo and
 * exposes each one as read-only LiveData. Each get method starts a coroutine in viewModelScope and
 * raises showProgress. It calls the repo only when the connectivity manager reports a network, and
 * it lowers showProgress in finally whatever happens. A successful response is posted to its own
 * private MutableLiveData, and a failed one sends its message to errMsg. The four loads share only
 * showProgress and errMsg from BaseViewModel and never read each other's results.
 */
package com.bridatix.commonui.activity.menu

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.MenuProfileStatusTypes
import com.bridatix.model.response.martipass.MartiPassSubsResponse
import com.bridatix.model.scootermodels.ktxmodel.DebtModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Silences lint's null-safety check on values posted into the non-null MutableLiveData fields
 * below.
 */
@SuppressLint("NullSafeMutableLiveData")
class MenuViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * AtomicBoolean lets any thread read or set the flag without extra locking.
     */
    val isPaused = AtomicBoolean(false)
    var profileStatus: MenuProfileStatusTypes = MenuProfileStatusTypes.VERIFIED
    val notificationsBadge = MutableLiveData<Int>()

    /**
     * The backing fields stay private so only this class posts values, and observers read them
     * through the LiveData getters.
     */
    private val mutableCustomerSubscriptionLiveData = MutableLiveData<MartiPassSubsResponse>()
    private val mutableProfileResponse = MutableLiveData<ProfileModel>()
    private val mutableWalletBalanceResponse = MutableLiveData<WalletBalanceModel>()
    private val mutableDebtInfoResponse = MutableLiveData<DebtModel>()

    fun getCustomerSubscription() {
        viewModelScope.launch {
            // postValue queues the update for the main thread, so it works whichever thread the
            // coroutine is on.
            showProgress.postValue(true)
            try {
                // With no network the repo is not called and no error is posted, so the only
                // visible effect is progress switching on and back off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getCustomerSubscription()
                    if (response.isSuccess) {
                        // Unlike the other loads, this posts the whole response rather than its
                        // data field.
                        mutableCustomerSubscriptionLiveData.postValue(response)
                    } else
                        errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                // Only timeouts, HTTP errors or an exception whose message is exactly "timeout"
                // post CONNECTION_TIME_OUT, and any other exception is only logged.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                // Runs after success, a failed response and a caught exception alike, so progress
                // is always switched off.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Typed as LiveData so observers can read but not post.
     */
    val customerSubscriptionResponse: LiveData<MartiPassSubsResponse>
        get() = mutableCustomerSubscriptionLiveData

    fun getDebtInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // Follows the same steps as getCustomerSubscription, but on success it posts
                    // only response.data.
                    val response = repo.getDetDebtInfo()
                    if (response.isSuccess)
                        mutableDebtInfoResponse.postValue(response.data)
                    else
                        errMsg.postValue(response.message)
                }

            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    val debtInfoResponse: LiveData<DebtModel>
        get() = mutableDebtInfoResponse


    /**
     * Filled by getUserProfile, and it stays empty until that call succeeds.
     */
    val profileResponse: LiveData<ProfileModel>
        get() = mutableProfileResponse

    fun getUserProfile() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // Same network guard and error mapping as the other loads, so a profile
                    // failure reaches the same errMsg observers.
                    val response = repo.getUserInfo()
                    if (response.isSuccess)
                        mutableProfileResponse.postValue(response.data)
                    else
                        errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun getWalletBalance() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    // The balance is posted only on success, so a failed call leaves any earlier
                    // balance in place.
                    val response = repo.getWalletBalance()
                    if (response.isSuccess)
                        mutableWalletBalanceResponse.postValue(response.data)
                    else
                        errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Holds the last balance posted by getWalletBalance.
     */
    val walletBalanceResponse: LiveData<WalletBalanceModel>
        get() = mutableWalletBalanceResponse

}
