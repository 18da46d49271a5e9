/*
 * Loads card status from ScooterRepo and publishes only the cards that are inactive and carry a
 * debt. The dialog observes cardListLiveData for this list. showProgress and errMsg come from
 * BaseViewModel and report loading state and failures.
 */
package com.bridatix.commonui.fragments.creditCardInfo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CreditCardInfoViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val mutableCardLiveData = MutableLiveData<List<CardListModel>?>()
    val cardListLiveData: LiveData<List<CardListModel>?> = mutableCardLiveData

    /**
     * showProgress is set true at the start and reset in finally, so it clears on success, on
     * failure and when the device is offline.
     */
    fun getDisabledCardInfo(): Job = viewModelScope.launch {
        showProgress.postValue(true)
        try {
            // When no network is available, nothing is posted, and the list keeps its previous
            // value.
            if (MartiConnectivityManager.getInstance().isNetworkAvailable) {

                val response = repo.getInstructionCardStatus()
                if (response.isSuccess){
                    // Only inactive cards that still carry a debt
                    mutableCardLiveData.postValue(
                        response.data?.response
                            ?.filter {
                            // A card with isActive null counts as inactive, but isCardHasDebt must
                            // be exactly true, so a null debt flag excludes the card.
                            it.isActive != true && it.isCardHasDebt == true
                        }
                    )
                }else{
                    errMsg.postValue(response.message)
                }
            }
        } catch (e: Exception) {
            // Any HttpException is reported as a connection timeout, while other exceptions are
            // only logged.
            if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
            Log.e("Exception", e.message.toString())
        } finally {
            showProgress.postValue(false)
        }
    }
}
