/*
 * Turns the SDK card list into card models, asks the passenger and rider services for their
 * combined cards, and resumes the continuation with one outcome. When both calls succeed, the
 * lists are merged by name on card. When only one succeeds, its list is returned alone. Otherwise
 * the first available message becomes a failure. Exceptions from either call also end in a failure
 * resume.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.results.GetCardsResult
import com.bridatix.base.basepackage.domain.entitiy.model.MasterpassCardModel
import com.bridatix.base.basepackage.domain.entitiy.request.MasterpassCardRequest
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class LinkedCardsResultCoroutine(
    private val result: GetCardsResult?,
    private val repository: MasterpassRepositoryImpl,
    private val cont: CancellableContinuation<MasterpassResult>
){
    suspend operator fun invoke(){
        // A null result or a null card list gives an empty list, so both services are still called
        // with an empty request.
        val cards = result?.cards?.map { rawCard ->
            MasterpassCardModel(
                cardName = rawCard.name,
                cardNo = rawCard.maskedPan,
                loyaltyCode = rawCard.loyaltyCode,
                productName = rawCard.productName
            )
        } ?: emptyList()
        try {
            val passengerList =
                repository.masterpassPassengerApiService.listCombinedCards(MasterpassCardRequest(cards))
            // This call runs only after the passenger call returns; if the passenger call throws,
            // it is skipped and the catch handles it.
            val riderList =
                repository.masterpassRiderApiService.listCombinedCards(MasterpassCardRequest(cards))
            // isSuccess is nullable, and null counts as not successful in every branch below.
            if (passengerList.isSuccess == true && riderList.isSuccess == true) {
                val p = passengerList.data?.response.orEmpty()
                val r = riderList.data?.response.orEmpty()
                // Rider cards keyed by name, used to enrich the matching passenger cards
                val riderMap = r.associateBy { it.nameOnCard }
                val matchedPassengerWithRider = p.map { passenger ->
                    val match = riderMap[passenger.nameOnCard]
                    // Passengers without a rider match get martiCardId -1 and keep their own
                    // instructionAmount; matched ones take both values from the rider card.
                    passenger.copy(
                        martiCardId = match?.martiCardId ?: -1,
                        instructionAmount = if (match != null) match.instructionAmount else passenger.instructionAmount
                    )
                }
                val usedNames = p.mapNotNull { it.nameOnCard }.toSet()
                val unmatched = r
                    .filter { it.nameOnCard !in usedNames }
                // Example: passengers A and B with riders B and C give A (id -1), B enriched from
                // rider B, then rider C. Rider B is not added a second time.
                val merged = matchedPassengerWithRider + unmatched
                cont.resume(MasterpassResult.Success.CardList(merged))
            } else {
                when {
                    passengerList.isSuccess == true -> {
                        cont.resume(MasterpassResult.Success.CardList(passengerList.data?.response.orEmpty()))
                    }

                    riderList.isSuccess == true -> {
                        cont.resume(MasterpassResult.Success.CardList(riderList.data?.response.orEmpty()))
                    }

                    else -> {
                        val errorMessage =
                            passengerList.message ?: riderList.message ?: "Unknown error"
                        cont.resume(MasterpassResult.Failure.ErrorMessage(errorMessage))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message falls back to the same text as the failure branch.
            cont.resume(MasterpassResult.Failure.ErrorMessage(e.message ?: "Unknown error"))
        }
    }
}
