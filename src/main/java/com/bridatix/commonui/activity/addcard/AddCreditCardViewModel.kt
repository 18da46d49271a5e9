/*
 * Runs the add-card screen's network steps and reports their outcomes through LiveData.
 * checkBinNumber sends binNumber to the repository and posts whether the card is foreign into bin;
 * addCardToMasterpass later reads that flag and passes it to registerCard, so the check must
 * finish first. setDefaultCard stands alone. Each operation launches in viewModelScope, shows
 * progress until its finally block, does nothing when offline, and posts CONNECTION_TIME_OUT on
 * timeout or HTTP errors.
 */
package com.bridatix.commonui.activity.addcard

import android.annotation.SuppressLint
import android.util.Log
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.commonui.manager.handleMasterpassResult
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.CheckBinNumberRequest
import com.bridatix.model.request.scooterrequest.request.SetDefaultCardRequest
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * res.data can be null, and setDefaultCard posts it into mutableSetDefaultCard as is.
 */
@SuppressLint("NullSafeMutableLiveData")
class AddCreditCardViewModel(private val masterpassManager: MasterpassManager) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    var masterpassCardNumberLength: Int = 0
    /**
     * Must hold a value before checkBinNumber runs; a null here throws inside the try, which only
     * logs because it is not a timeout.
     */
    var binNumber: MutableLiveData<String> = MutableLiveData()
    /**
     * True only when the BIN response says the card is foreign; false when isForeign is false or
     * data is null.
     */
    var bin: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the repository's own message for unsuccessful responses, separate from errMsg, which
     * is used for thrown exceptions.
     */
    val localError = MutableLiveData<ErrorType>()

    /**
     * Written only here and exposed read-only through defaultCardLiveData.
     */
    private val mutableSetDefaultCard: MutableLiveData<DefaultCard> = MutableLiveData()
    val defaultCardLiveData: LiveData<DefaultCard>
        get() = mutableSetDefaultCard

    /**
     * Fires when registration completes without an extra verification step.
     */
    val registerCardSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the Verify result so the UI can run the further verification it needs.
     */
    val registerCardVerifyLiveData = MutableLiveData<MasterpassResult.Success.Verify>()

    var transactionId: String? = null

    /**
     * Returns the launched Job so the caller can wait for it or cancel it.
     */
    fun addCardToMasterpass(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        referenceNo: String,
        cardHolderName: String,
        cvc: MasterPassEditText,
        masterPassConfirm: CheckBox
    ): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // Returning inside try still runs finally, so progress is hidden, but no error is
            // posted for the offline case.
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

            // Requires checkBinNumber to have posted a result first. Otherwise the
            // NullPointerException is caught below, so no card is registered and UNKNOWN_ERROR is
            // shown.
            val bin = bin.value!!
            // Success.Only and Success.Verify each go to their own LiveData; every other result is
            // left to handleMasterpassResult.
            when (val result = masterpassManager.registerCard(
                cardNumber,
                expireMonth,
                expireYear,
                cardName,
                referenceNo,
                cardHolderName,
                cvc,
                masterPassConfirm,
                bin
            )) {
                is MasterpassResult.Success.Only -> registerCardSuccessLiveData.postValue(true)
                is MasterpassResult.Success.Verify -> registerCardVerifyLiveData.postValue(result)
                else -> handleMasterpassResult(result)
            }
        } catch (ex: Exception) {
            // Timeouts and HTTP errors reach the UI as CONNECTION_TIME_OUT, any other exception as
            // UNKNOWN_ERROR.
            if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            else
                errMsg.postValue(ErrorType.UNKNOWN_ERROR)
            Log.e("Exception", ex.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }

    fun checkBinNumber() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val res =
                    repo.checkBinNumber(
                        request = CheckBinNumberRequest(
                            binNumber.value!!
                        )
                    )
                // The bin flag is only updated on success, so after a failed check it keeps any
                // earlier value.
                if (res.isSuccess) {
                    if (res.data?.isForeign == true) {
                        bin.postValue(true)
                    } else {
                        bin.postValue(false)
                    }
                } else {
                    localError.postValue(res.message)
                }
            } catch (ex: Exception) {
                // Unlike addCardToMasterpass, exceptions other than timeouts post no error here
                // and are only logged.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun setDefaultCard(id: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val res = repo.setDefaultCard(SetDefaultCardRequest(id))

                // On success the returned card replaces the previous value; on failure the server
                // message goes to localError.
                if (res.isSuccess)
                    mutableSetDefaultCard.postValue(res.data)
                else
                    localError.postValue(res.message)
            } catch (ex: Exception) {
                // Same rule as in checkBinNumber: only timeouts and HTTP errors reach the UI
                // through errMsg.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
