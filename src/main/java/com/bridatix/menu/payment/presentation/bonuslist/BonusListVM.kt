/*
 * Fetches a bonus balance through a use case and exposes it as a read-only StateFlow, with loading
 * and error reported through state inherited from BaseViewModel. The use case's flow is collected
 * on the main dispatcher: loading turns on at start and off on completion or failure, a successful
 * result with data replaces the balance, and every other outcome writes a message to the error
 * state.
 */
package com.bridatix.menu.payment.presentation.bonuslist

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BonusBalanceModel
import com.bridatix.menu.payment.domain.usecase.GetBonusBalanceUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class BonusListVM @Inject constructor(
    private val getBonusBalanceUseCase: GetBonusBalanceUseCase
) : BaseViewModel() {

    /**
     * Null until a fetch succeeds; failures leave the last loaded balance unchanged.
     */
    private val _bonusBalance = MutableStateFlow<BonusBalanceModel?>(null)
    val bonusBalance: StateFlow<BonusBalanceModel?> = _bonusBalance.asStateFlow()

    fun fetchBonusBalance() {
        viewModelScope.launch {
            val flow = getBonusBalanceUseCase.invoke(Unit)
            // Collected on the main thread so loading and error states update the UI directly
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow.onStart { _loadingState.value = true }
                    .catch {
                        _loadingState.value = false
                        // Exceptions are mapped first; only when mapping yields null does an
                        // HttpException become "UNKNOWN_ERROR", and other throwables, including
                        // non-Exception ones, fall back to their message.
                        _errorState.value =
                            (it as? Exception)?.let { mapToErrorConstantOrNull(it) } ?: when (it) {
                                is HttpException -> "UNKNOWN_ERROR"
                                else -> it.message
                            }
                    }
                    .onCompletion { _loadingState.value = false }
                    .collect {
                        try {
                            // A null isSuccess counts as failure and takes the else branch.
                            if (it.isSuccess == true)
                                it.data?.let { data ->
                                    _bonusBalance.value = data.copy()
                                } ?: run { _errorState.value = "Bir hata oluştu" }
                            else {
                                _errorState.value = it.message
                                logBackendError(it.message, it.ep)
                            }
                        } catch (e: Exception) {
                            _errorState.value = e.message
                        }
                    }
            }
        }
    }
}
