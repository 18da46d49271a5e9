/*
 * Runs a card payment without user instructions. It first resolves provider details, order number
 * and amount, either by fetching them for a rider card or by reusing or fetching them for a
 * passenger. It then stores them as MasterPass additional parameters and calls the purchase. Every
 * outcome is reported through exactly one of the callbacks rather than a return value.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.util.MasterPassInfo
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.request.ProviderInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType
import com.bridatix.base.utils.toProviderParameterHashMap
import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity
import com.bridatix.masterpass.domain.repository.InstructionlessMasterpassRepository
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.repository.PaymentProviderRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

class InstructionlessMasterpassRepositoryImpl @Inject constructor(
    private val providerRepository: PaymentProviderRepository,
    private val masterpassRepository: MasterpassRepository
) : InstructionlessMasterpassRepository {

    override suspend fun startPayment(
        params: InstructionlessPaymentEntity,
        onOtpRequired: (String) -> Unit,
        onThreeDSRequired: (String) -> Unit,
        onError: (String) -> Unit,
        onTokenReceived: suspend (String, String) -> Unit
    ) {
        // Declared without values, so each branch below must assign all three or return early
        // before the purchase call.
        val providerInfo: PaymentProviderInfoModel
        val orderNo: String
        var amount: Float

        when (params.providerOwnerType) {
            ProviderOwnerType.RIDER -> {
                val cardId = params.cardId

                // A missing, zero or negative card id stops the flow before any network call.
                if (cardId == null || cardId <= 0) {
                    onError("Ödeme sağlayıcısı bilgisi alınamadı.")
                    return
                }

                // A missing provider type is sent as -1 rather than aborting.
                val request = ProviderInfoRequest(
                    params.providerType?.value ?: -1,
                    cardId
                )

                val response = providerRepository.riderGetProviderInfo(request)

                val info = response?.data
                if (info == null) {
                    onError("Ödeme sağlayıcısı bilgisi alınamadı.")
                    return
                }
                providerInfo = info

                // Rider payments have no order number from the server, so one is built from the
                // provider's vpos value.
                orderNo = OrderNoGenerator.generate(providerInfo.vpos)
                amount = params.amount
            }

            ProviderOwnerType.PASSENGER -> {
                Timber.tag("masterpass").d("passenger get provider info")
                // Both values must be present to skip the fetch; if either is null, everything
                // comes from the server response, including the fare as amount.
                if (params.paymentProviderInfoModel != null && params.orderNo != null) {
                    orderNo = params.orderNo
                    amount = params.amount
                    providerInfo = params.paymentProviderInfoModel
                } else {
                    val data = providerRepository.passengerGetProviderInfo().data
                    val dataOrderNo = data?.orderNo
                    val dataInfo = data?.paymentProviderInfoModel
                    // Any missing piece of the response ends the flow with the same error as the
                    // rider path.
                    if (data == null || dataInfo == null || dataOrderNo == null) {
                        onError("Ödeme sağlayıcısı bilgisi alınamadı.")
                        return
                    }
                    orderNo = dataOrderNo
                    amount = data.fare
                    providerInfo = dataInfo
                }

            }
        }

        // Must run before masterpassPurchase so the purchase carries the chosen provider, order
        // number and amount.
        MasterPassInfo.setAdditionalParameters(toProviderParameterHashMap(providerInfo, orderNo, amount))

        // The log shows the amount in hundredths, for example 12.5 becomes 1250; the purchase
        // itself still receives the Float amount.
        Timber.tag("masterpass").d(":$providerInfo orderNo: $orderNo amount: ${(amount * 100).roundToInt()}")

        Timber.tag("masterpass").d(": ${providerInfo.macroMerchantId} cardName: ${params.cardName} cardName: ${params.cardName} amount: $amount")

        val paymentResult = masterpassRepository.masterpassPurchase(
            params.cardName,
            amount,
            orderNo,
            "",
            providerInfo.macroMerchantId
        )

        // Only AuthToken passes a token; OTP and 3-D Secure callbacks get just the order number so
        // the caller can continue verification for that order.
        when (paymentResult) {
            is MasterpassResult.Success.AuthToken -> {
                // This callback suspends, so startPayment does not return until it finishes.
                onTokenReceived(paymentResult.token, orderNo)
            }

            is MasterpassResult.Success.Verification.OtpRequired -> {
                onOtpRequired(orderNo)
            }

            is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                onThreeDSRequired(orderNo)
            }

            is MasterpassResult.Failure.ErrorDetail -> {
                // A null reason falls back to a generic failure message, as does a null message
                // below.
                onError(paymentResult.reason ?: "Masterpass işlemi başarısız.")
            }

            is MasterpassResult.Failure.ErrorMessage -> {
                onError(paymentResult.message ?: "Masterpass işlemi başarısız.")
            }

            else -> {
                onError("Beklenmeyen Masterpass sonucu.")
            }
        }
    }
}
