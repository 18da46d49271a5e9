package com.bridatix.passenger.ui.menu

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.MenuProfileStatusTypes
import com.bridatix.model.passengermodels.GetFineModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The passenger menu's data: the user's profile (from the scooter service), the passenger's unpaid
 * fine and the notification badge count. Suppresses lint's nullability check on the values posted
 * below.
 */
@SuppressLint("NullSafeMutableLiveData")
class PassengerMenuViewModel(
    private val scooterRepo: ScooterRepo
) : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    var profileStatus: MenuProfileStatusTypes = MenuProfileStatusTypes.VERIFIED
    val notificationsBadge = MutableLiveData<Int>()

    private val mutableProfileResponse = MutableLiveData<ProfileModel>()
    val profileResponse: LiveData<ProfileModel>
        get() = mutableProfileResponse

    private val mutableFineResponse = MutableLiveData<GetFineModel>()
    val fineResponse: LiveData<GetFineModel>
        get() = mutableFineResponse

    fun getUserProfile() = request {
        val response = scooterRepo.getUserInfo()
        if (response.isSuccess) mutableProfileResponse.postValue(response.data)
        else errMsg.postValue(response.message)
    }

    fun getFine() = request {
        val response = repo.getFine()
        if (response.isSuccess) mutableFineResponse.postValue(response.data)
        else errMsg.postValue(response.message)
    }

    /**
     * Runs [block] with the progress flag shown; offline it is skipped. Timeouts and HTTP errors
     * post CONNECTION_TIME_OUT, other exceptions are only logged.
     */
    private fun request(block: suspend () -> Unit) = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) block()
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
