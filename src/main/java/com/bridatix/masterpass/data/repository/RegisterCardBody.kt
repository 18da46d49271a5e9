/*
 * Registers a card with Masterpass and suspends the caller until the outcome arrives. Each call
 * builds a one-off listener tied to the continuation, then looks up the services in the
 * repository's scope and hands registerCard the card fields and views.
 */
package com.bridatix.masterpass.data.repository

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.results.RegisterCardResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RegisterCardBody(
    private val bin: Boolean,
    private val repository: MasterpassRepositoryImpl,
    private val cardNumber: MasterPassEditText,
    private val expireMonth: Int,
    private val expireYear: Int,
    private val cardName: String,
    private val referenceNo: String,
    private val cardHolderName: String,
    private val cvc: MasterPassEditText,
    private val masterPassConfirm: CheckBox
) {
    /**
     * When bin is true the session's threeDToken is used, otherwise otpToken; it is read once,
     * before any lookup.
     */
    suspend operator fun invoke(): MasterpassResult = suspendCancellableCoroutine<MasterpassResult> { continuation ->
        val token = if (bin) repository.session.threeDToken else repository.session.otpToken

        // Resume and analytics go to the base under the label "Register Card".
        val callback = object : MasterpassListener<RegisterCardListener>(
            resume = { result -> continuation.resume(result) },
            analytics = repository.masterpassAnalytics,
            operation = "Register Card",
        ),
            RegisterCardListener {
            // Any result, even null, is reported as Completed.
            override fun onSuccess(result: RegisterCardResult?) {
                continuation.resume(MasterpassResult.Success.Completed)
            }
        }
        // This job lives in the repository's scope, so cancelling the caller does not cancel it.
        repository.coroutineScope.launch {
            val masterPassServices = try {
                repository.getMasterPassServices()
            } catch (e: Exception) {
                // A failed lookup resumes the caller with the exception and skips registerCard.
                continuation.resumeWithException(e)
                return@launch
            }
            masterPassServices.registerCard(
                token,
                cardNumber,
                expireMonth,
                expireYear,
                cardName,
                referenceNo,
                cardHolderName,
                cvc,
                masterPassConfirm,
                callback
            )
        }
    }
}
