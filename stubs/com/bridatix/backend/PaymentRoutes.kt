// Stand-in for the app's backends (see BackendStandIn.kt): the payment calls (adding a card, saved cards, how to pay, a running ride's included).
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import cardtek.masterpass.MasterPassServices
import java.util.UUID

internal fun BackendStandIn.paymentRoutes() {
    /** The payment account of the call's signed-in user, or null for a token the backends don't know. */
    fun BackendStandIn.Call.account(): PaymentAccount? =
        token?.takeIf { state.users.containsKey(it) }?.let { state.payments.getOrPut(it) { PaymentAccount() } }

    // The tokens the Masterpass SDK's calls carry, one for one-time-code and one for 3-D steps.
    route("POST", "$PASSENGER/passenger/payment/getMasterpassToken") { call ->
        call.account() ?: return@route failure("INVALID_USER")
        success(mapOf("tokenWithOtp" to UUID.randomUUID().toString(), "tokenWith3D" to UUID.randomUUID().toString()))
    }

    // The card's first six digits: anything else is no card number.
    route("POST", "$RIDER/payment/checkBinNumber") { call ->
        val account = call.account() ?: return@route failure("INVALID_USER")
        val bin = call.body.get("binNumber")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        account.checkedBins += bin
        if (!bin.matches(Regex("\\d{6}"))) return@route failure("INVALID_BIN_NUMBER")
        success(mapOf("isForeign" to (bin !in state.domesticBins)))
    }

    // The backends' records of the Masterpass cards the app sends (by name): an id each, the brand (by the number's first
    // digits), the default and the instruction.
    for ((path, riderIds) in listOf("$PASSENGER/passenger/payment/listCombinedCards" to false, "$RIDER/payment/listCombinedCards" to true)) {
        route("POST", path) { call ->
            val account = call.account() ?: return@route failure("INVALID_USER")
            val default = state.wallet(call.token)!!.card
            val cards = call.body.getAsJsonArray("cardList").map { it.asJsonObject }.map { card ->
                val name = card.get("cardName").asString
                val id = account.cardIds.getOrPut(name) { (account.cardIds.values.maxOrNull() ?: 0) + 1 }
                account.last4s[name] = card.get("cardNo").asString.takeLast(4)
                account.providers[name] = cardProvider(card.get("cardNo").asString)
                mapOf(
                    "id" to if (riderIds) id + 1000 else id,
                    "martiCardId" to id + 1000,
                    "nameOnCard" to name,
                    "last4Digits" to card.get("cardNo").asString.takeLast(4),
                    "cardProvider" to account.providers[name],
                    "isDefault" to (id == default?.id),
                    "isMasterpass" to true,
                    "isInInstruction" to (id in account.instructions),
                    "isActive" to true,
                )
            }
            success(mapOf("response" to cards))
        }
    }

    // A recurring-payment instruction turned on or off for cards (by the passenger or the rider backend's id).
    for (path in listOf("$PASSENGER/passenger/payment/updateCardInstruction", "$RIDER/payment/updateCardInstruction")) {
        route("POST", path) { call ->
            val account = call.account() ?: return@route failure("INVALID_USER")
            val changed = call.body.getAsJsonArray("cards").map { it.asJsonObject }
            val default = state.wallet(call.token)!!.card
            changed.forEach {
                val id = it.get("cardId").asInt.let { id -> if (id > 1000) id - 1000 else id }
                if (it.get("status").asBoolean) account.instructions += id else account.instructions -= id
                if (id == default?.id) default.inInstruction = id in account.instructions
            }
            success(changed.lastOrNull())
        }
    }

    // The default payment method, with the default card (the wallet's, WalletRoutes.kt) when it is a card.
    route("POST", "$PASSENGER/passenger/payment/methods") { call ->
        val account = call.account() ?: return@route failure("INVALID_USER")
        val card = state.wallet(call.token)!!.card?.takeIf { account.defaultMethod == 2 }?.let {
            mapOf(
                "id" to it.id, "nameOnCard" to it.name, "last4Digits" to it.last4, "isDefault" to true,
                "isMasterpass" to true, "martiCardId" to it.martiCardId, "cardProvider" to it.provider,
            )
        }
        success(mapOf("creditCard" to card, "cash" to mapOf("isDefault" to (account.defaultMethod == 1))))
    }

    route("POST", "$PASSENGER/passenger/payment/setDefaultPaymentMethod") { call ->
        val account = call.account() ?: return@route failure("INVALID_USER")
        account.defaultMethod = call.body.get("type").asInt
        success(mapOf("status" to true))
    }

    // A card the backend doesn't know can't be the default; the one made default is the wallet's card, which top-ups,
    // debts and packages are paid with.
    for ((path, rider) in listOf("$PASSENGER/passenger/payment/setDefaultCard" to false, "$RIDER/payment/setDefault3d" to true)) {
        route("POST", path) { call ->
            val account = call.account() ?: return@route failure("INVALID_USER")
            val id = call.body.get("id").asInt.let { if (rider) it - 1000 else it }
            val name = account.cardIds.entries.firstOrNull { it.value == id }?.key ?: return@route failure("CARD_NOT_FOUND")
            state.wallet(call.token)!!.card =
                Card(id, id + 1000, name, account.last4s[name].orEmpty(), id in account.instructions, account.providers[name] ?: 0)
            success(mapOf("status" to "SUCCESS", "is3dProcess" to false, "cardId" to call.body.get("id").asInt, "transactionId" to UUID.randomUUID().toString()))
        }
    }

    // The rider's Masterpass account is no longer linked to the app: its cards go from the app's list, and from the wallet.
    route("POST", "$RIDER/payment/unlink") { call ->
        val account = call.account() ?: return@route failure("INVALID_USER")
        val user = state.users[call.token]!!
        account.unlinks++
        MasterPassServices.accounts["${user.mobilePhoneCountryCode}${user.mobilePhone}"]?.linked = false
        state.wallet(call.token)!!.card = null
        success(mapOf("status" to true))
    }

    // The provider's details of the rider for a card payment without an instruction (the order is the app's).
    route("POST", "$RIDER/payment/paymentProviderInfo") { call ->
        call.account() ?: return@route failure("INVALID_USER")
        val user = state.users[call.token]!!
        val (name, surname, email) = listOf(user.name.orEmpty(), user.surname.orEmpty(), user.email.orEmpty())
        success(
            mapOf(
                "buyer_details" to mapOf("buyer_id" to user.uuid, "identity_number" to user.tckn.orEmpty(), "buyer_name" to "$name $surname"),
                "bill_details" to mapOf(
                    "bill_first_name" to listOf(name), "bill_last_name" to surname, "bill_email" to email, "bill_phone" to user.mobilePhone,
                    "bill_country_code" to "TR", "bill_address" to "", "bill_city" to "İstanbul", "bill_state" to "İstanbul",
                ),
                "delivery_details" to mapOf(
                    "delivery_first_name" to listOf(name), "delivery_last_name" to surname, "delivery_email" to email,
                    "delivery_phone" to user.mobilePhone, "delivery_address" to "", "delivery_city" to "İstanbul",
                    "delivery_state" to "İstanbul", "delivery_country_code" to "TR",
                ),
                "vpos_id" to "1", "bankIca" to "0000", "vpos" to "STANDIN", "bank" to "STANDIN", "macroMerchantId" to "standin-merchant",
            )
        )
    }

    // The running ride's (or the booking's, before its trip starts) payment changed: it is then paid by that card (label,
    // last four digits, brand) or in cash.
    route("POST", "$PASSENGER/passenger/updateBookingPaymentMethod") { call ->
        call.account() ?: return@route failure("INVALID_USER")
        fun field(name: String) = call.body.get(name)?.takeUnless { it.isJsonNull }?.asString
        val card = if (call.body.get("paymentType").asInt == 2) field("cardLabel").orEmpty() to field("lastFourDigits").orEmpty() else null
        val provider = field("cardProvider")?.toIntOrNull()
        state.activeTrip(call.token)?.let { it.card = card; it.cardProvider = provider }
            ?: state.activeBooking(call.token)?.let { it.card = card; it.cardProvider = provider }
            ?: return@route failure("BOOKING_NOT_FOUND")
        success(mapOf("status" to true))
    }

    // The wallet's balance and the rider's debts: WalletRoutes.kt.
}

/** A card number's brand by its first digits, in the app's codes: 1 Amex, 2 Visa, 3 Mastercard, 4 Discover, 5 Troy. */
private fun cardProvider(cardNo: String): Int = when {
    cardNo.take(2) in listOf("34", "37") -> 1
    cardNo.startsWith("4") -> 2
    cardNo.take(2) in "51".."55" || cardNo.take(4) in "2221".."2720" -> 3
    cardNo.startsWith("6011") || cardNo.startsWith("65") -> 4
    cardNo.startsWith("9792") -> 5
    else -> 0
}
