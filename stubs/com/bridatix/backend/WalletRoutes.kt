// Stand-in for the app's backends (see BackendStandIn.kt): the rider's wallet (top up, send balance,
// transactions and bonus), debts and fines and subscription packages.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.success
import cardtek.masterpass.MasterPassServices
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** A rider's wallet on the backends: what it holds, what moved through it, and what the rider owes. */
class Wallet {
    var balance = 0f

    /**
     * The rider's default card, the one made default in the app (PaymentRoutes.kt), when there is one; a card without an
     * instruction can't be charged by the backend.
     */
    var card: Card? = null

    /** Automatic top-up: on or off, the amount option (index) and, for the custom option, its amount. */
    var autoTopup = false
    var autoTopupIndex = -1
    var autoTopupAmount: Double? = null

    /** Whether refunds go to the wallet; null until the rider first chooses. */
    var refundToWallet: Boolean? = null

    /** What moved in and out, oldest first. */
    val ledger: MutableList<Transaction> = CopyOnWriteArrayList()

    /** The bonuses that top-ups earned, oldest first. */
    val bonuses: MutableList<Bonus> = CopyOnWriteArrayList()

    /** The rider's (scooter) debts, and the passenger's (ride) fines. */
    val debts: MutableList<Debt> = CopyOnWriteArrayList()
    val fines: MutableList<Fine> = CopyOnWriteArrayList()

    val bonus: Float get() = bonuses.sumOf { it.amount.toDouble() }.toFloat()
    val owed: Float get() = debts.sumOf { it.amount.toDouble() }.toFloat()

    /** Adds [amount] (negative for money out) to the balance and the ledger. */
    fun move(amount: Float, note: String, type: String) {
        balance += amount
        ledger += Transaction(nextTxId.incrementAndGet(), amount, note, now(), type)
    }

    companion object {
        private val nextTxId = AtomicInteger()
    }
}

data class Card(val id: Int, val martiCardId: Int, val name: String, val last4: String, var inInstruction: Boolean = true, val provider: Int = 0)

data class Transaction(val txId: Int, val amount: Float, val note: String, val time: String, val type: String)

data class Bonus(val amount: Float, val validUntil: String)

/** A debt as the rider's backend lists it; [type] is the backend's kind (RIDE_DEBT, TRAFFIC_DEBT ...). */
data class Debt(
    val amount: Float,
    val address: String,
    val type: String,
    val detailId: Int? = null,
    val createdDate: String = now(),
    /** A traffic fine's parts, the vehicle and its evidence photos. */
    val fineFee: Float = amount,
    val vehicleCode: String? = null,
    val photos: List<String> = emptyList(),
    /** The fined ride's start and end: where (its address) and when (the time as the app shows it, "14:05"). */
    val rideStart: Pair<String, String>? = null,
    val rideEnd: Pair<String, String>? = null,
)

/** A fine on the passenger's (ride) side. */
data class Fine(val bookingId: Int, val amount: Int, val street: String, val createdDate: String = now())

/** A subscription package on offer: its price, how many rides it holds, for how many days, and its rights. */
data class SubscriptionPackage(val id: Int, val name: String, val price: Float, val rides: Int, val days: Long = 30, val rights: List<String> = emptyList())

/** A package a rider bought: when, until when, its rides used and whether it renews itself. */
data class Subscription(val pack: SubscriptionPackage, val price: Float, val start: String, val end: String, var autoRenew: Boolean, var usedRides: Int = 0)

/** Top-up amounts (index, amount, bonus), the custom option's index and limits, and the auto top-up threshold. */
private val TOPUP_AMOUNTS = listOf(Triple(0, 100.0, 0.0), Triple(1, 250.0, 10.0), Triple(2, 500.0, 30.0))
private const val CUSTOM_INDEX = 3
private const val CUSTOM_MIN = 50
private const val CUSTOM_MAX = 2000
private const val TOPUP_THRESHOLD = 20

/** What a friend may be sent: the three offered amounts. */
private val TRANSFER_AMOUNTS = listOf(25, 50, 100)

/** How many ledger rows one page of /wallet/transactions holds. */
const val TRANSACTIONS_PAGE = 20

/** How the wallet keeps its times (the device's wall clock); its answers send them as [backendTime] writes them. */
private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

internal fun now(): String = LocalDateTime.now().format(TIME)

/** The wallet of the signed-in rider a call carries (made empty on first use), or null for an unknown token. */
fun BackendState.wallet(token: String?): Wallet? =
    token?.let { users[it] }?.let { wallets.getOrPut(it.uuid) { Wallet() } }

internal fun BackendStandIn.walletRoutes() {
    fun BackendStandIn.Call.wallet(): Wallet? = state.wallet(token)
    fun JsonObject.number(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asNumber

    fun card(card: Card) = mapOf(
        "id" to card.id, "martiCardId" to card.martiCardId, "nameOnCard" to card.name, "last4Digits" to card.last4, "cardProvider" to card.provider,
        "isDefault" to true, "isMasterpass" to true, "isInInstruction" to card.inInstruction, "isActive" to true,
    )

    route("POST", "$RIDER/wallet/balance") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        success(
            mapOf(
                "walletBalance" to wallet.balance,
                "balances" to listOf(
                    mapOf("isReal" to true, "name" to "Real", "total" to wallet.balance),
                    mapOf("isReal" to false, "name" to "Bonus", "total" to wallet.bonus),
                ),
            )
        )
    }

    // With no card, the rider backend refuses; the passenger backend answers the no-card placeholder (id -1).
    for ((path, passenger) in listOf("$RIDER/payment/default" to false, "$PASSENGER/passenger/payment/getDefaultCard" to true)) {
        route("POST", path) { call ->
            val wallet = call.wallet() ?: return@route failure("INVALID_USER")
            wallet.card?.let { success(card(it)) } ?: if (passenger) success(mapOf("id" to -1)) else failure("NO_CC_FOUND")
        }
    }

    // Topping up: the amounts a top-up offers, with the rider's balance and automatic top-up settings.
    route("POST", "$RIDER/wallet/amounts") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        success(
            mapOf(
                "amounts" to TOPUP_AMOUNTS.map { (index, amount, bonus) ->
                    mapOf("index" to index, "amount" to amount, "bonusAmount" to bonus, "suggested" to (index == 1))
                },
                "autoTopup" to mapOf("enabled" to wallet.autoTopup, "index" to wallet.autoTopupIndex, "amount" to wallet.autoTopupAmount),
                "customAmount" to mapOf("enabled" to true, "index" to CUSTOM_INDEX, "minAmount" to CUSTOM_MIN, "maxAmount" to CUSTOM_MAX),
                "defaultCard" to wallet.card?.let { card(it) },
                "otherAmounts" to mapOf("thresholdValue" to TOPUP_THRESHOLD),
                "walletBalance" to wallet.balance,
                "walletAgreement" to true,
            )
        )
    }

    /** Tops [wallet] up by the amount option [index] (the custom option takes [custom]); null when that is no amount. */
    fun topUp(wallet: Wallet, index: Int, custom: Double?): Float? {
        val (amount, bonus) = if (index == CUSTOM_INDEX) {
            (custom?.takeIf { it >= CUSTOM_MIN && it <= CUSTOM_MAX } ?: return null) to 0.0
        } else {
            TOPUP_AMOUNTS.firstOrNull { it.first == index }?.let { it.second to it.third } ?: return null
        }
        wallet.move(amount.toFloat(), "Top up", "TOPUP")
        if (bonus > 0) wallet.bonuses += Bonus(bonus.toFloat(), LocalDateTime.now().plusMonths(1).format(TIME))
        return wallet.balance
    }

    // A top-up charged to the rider's card through its recurring-payment instruction.
    route("POST", "$RIDER/wallet/topup") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val card = wallet.card?.takeIf { it.martiCardId == call.body.get("cardId").asInt } ?: return@route failure("NO_CC_FOUND")
        if (!card.inInstruction) return@route failure("NO_RECURRING_PAYMENT_INSTRUCTION_FOUND")
        val balance = topUp(wallet, call.body.get("index").asInt, call.body.number("amount")?.toDouble())
            ?: return@route failure("INVALID_TOPUP_AMOUNT")
        success(mapOf("currentBalance" to balance))
    }

    // A top-up the card already paid through Masterpass: the app hands on the payment's token and order, whose amount it is.
    route("POST", "$RIDER/wallet/topupWithNoInstruction") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        if (call.body.get("token")?.asString.isNullOrEmpty()) return@route failure("CC_FAILED")
        val paid = MasterPassServices.orders[call.body.get("orderNo")?.asString] ?: return@route failure("CC_FAILED")
        val balance = topUp(wallet, call.body.get("index").asInt, paid / 100.0)
            ?: return@route failure("INVALID_TOPUP_AMOUNT")
        success(mapOf("currentBalance" to balance))
    }

    route("POST", "$RIDER/wallet/updateTopupPreferences") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val index = call.body.get("index").asInt
        if (index != CUSTOM_INDEX && TOPUP_AMOUNTS.none { it.first == index }) return@route failure("INVALID_TOPUP_AMOUNT")
        wallet.autoTopup = call.body.get("autoTopup").asBoolean
        wallet.autoTopupIndex = index
        wallet.autoTopupAmount = call.body.number("amount")?.toDouble()
        success(mapOf("status" to wallet.autoTopup))
    }

    route("POST", "$RIDER/payment/getWalletRefundPermission") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        success(mapOf("walletRefundEnabled" to (wallet.refundToWallet == true), "isFirstTime" to (wallet.refundToWallet == null)))
    }

    route("POST", "$RIDER/payment/updateWalletRefundPermission") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        wallet.refundToWallet = call.body.get("walletRefundEnabled").asBoolean
        success(true)
    }

    // Sending balance: what a friend may be sent, and the transfer from the wallet (or the card) to another rider's wallet.
    route("POST", "$RIDER/wallet/getTransferAmounts") { call ->
        call.wallet() ?: return@route failure("INVALID_USER")
        val (min, mid, max) = TRANSFER_AMOUNTS
        success(mapOf("min" to min, "mid" to mid, "max" to max, "defaultAmount" to mid))
    }

    route("POST", "$RIDER/wallet/moneyTransfer") { call ->
        val sender = call.token?.let { state.users[it] } ?: return@route failure("INVALID_USER")
        val wallet = state.wallet(call.token)!!
        val amount = call.body.number("amount")?.toInt() ?: return@route failure("MISSING_PARAMETERS")
        val friend = state.users.values.firstOrNull {
            it.mobilePhone == call.body.get("mobilePhone").asString &&
                it.mobilePhoneCountryCode == call.body.get("countryCode").asString
        } ?: return@route failure("CUSTOMER_NOT_FOUND")
        if (friend.uuid == sender.uuid) return@route failure("SENDER_AND_RECEIVER_ARE_SAME")
        if (call.body.get("paymentType").asString == "2") {
            if (wallet.balance < amount) return@route failure("INSUFFICIENT_SENDER_BALANCE")
            wallet.move(-amount.toFloat(), "Sent to ${friend.mobilePhone}", "SEND_MONEY")
        } else if (wallet.card?.martiCardId != call.body.number("cardId")?.toInt() || wallet.card?.inInstruction != true) {
            return@route failure("CC_FAILED")
        }
        state.wallets.getOrPut(friend.uuid) { Wallet() }.move(amount.toFloat(), "From ${sender.mobilePhone}", "RECEIVE_MONEY")
        success(mapOf("status" to true))
    }

    // Transactions: the ledger, newest first, a page of rows older than the transaction id the app sends; the bonuses.
    route("POST", "$RIDER/wallet/transactions") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val before = call.body.get("txId").asInt
        val page = wallet.ledger.filter { it.txId < before }.sortedByDescending { it.txId }.take(TRANSACTIONS_PAGE)
        success(
            mapOf(
                "response" to page.map {
                    mapOf("txId" to it.txId, "amount" to it.amount, "note" to it.note, "transactionTime" to backendTime(it.time), "type" to it.type)
                }
            )
        )
    }

    route("POST", "$RIDER/wallet/bonusBalanceTransactions") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        success(
            mapOf(
                "transactions" to wallet.bonuses.map { mapOf("remainingAmount" to it.amount, "validUntil" to backendTime(it.validUntil)) },
                "totalRemainingAmount" to wallet.bonus,
            )
        )
    }

    // Debts and fines: the rider's debts, a traffic fine's detail, and paying them all from the wallet (card id -2) or the card.
    route("POST", "$RIDER/customer/getCustomerDebts") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        success(
            mapOf(
                "debtList" to wallet.debts.map {
                    mapOf(
                        "amount" to it.amount.toString(), "adressLine" to it.address, "vehicleType" to "1",
                        "createdDate" to backendTime(it.createdDate), "type" to it.type, "detailId" to it.detailId,
                    )
                },
                "totalAmount" to wallet.debts.sumOf { it.amount.toDouble() }.toString(),
            )
        )
    }

    route("POST", "$RIDER/customer/getCustomerTrafficFineDetails") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val id = call.body.get("id").asInt
        val debt = wallet.debts.firstOrNull { it.detailId == id } ?: return@route failure("NOT_FOUND")
        success(
            mapOf(
                "id" to id, "fineDate" to backendTime(debt.createdDate), "filePaths" to debt.photos, "fineAddress" to debt.address,
                "fineFee" to debt.fineFee.toString(), "parkingFee" to "0", "towingFee" to (debt.amount - debt.fineFee).toString(),
                "totalAmount" to debt.amount.toString(),
                "rideDetails" to mapOf(
                    "id" to id, "scooterCode" to debt.vehicleCode, "photo" to debt.photos.firstOrNull(), "startLocation" to debt.rideStart?.first,
                    "startTime" to debt.rideStart?.second, "endLocation" to debt.rideEnd?.first, "endTime" to debt.rideEnd?.second,
                ),
            )
        )
    }

    route("POST", "$RIDER/customer/payDebt") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val total = wallet.owed
        when (val cardId = call.body.get("cardId").asInt) {
            -2 -> {
                if (wallet.balance < total) return@route failure("NOT_SUFFICIENT_FUNDS")
                wallet.move(-total, "Debt paid", "DEBT")
            }
            else -> {
                val card = wallet.card?.takeIf { it.id == cardId } ?: return@route failure("NO_CC_FOUND")
                if (!card.inInstruction) return@route failure("NO_RECURRING_PAYMENT_INSTRUCTION_FOUND")
            }
        }
        wallet.debts.clear()
        success(mapOf("status" to true))
    }

    // The debts the card already paid through Masterpass: the app hands on the payment's token and order, which must
    // cover them.
    route("POST", "$RIDER/customer/payDebtWithNoInstruction") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        if (call.body.get("token")?.asString.isNullOrEmpty()) return@route failure("CC_FAILED")
        val paid = MasterPassServices.orders[call.body.get("orderNo")?.asString] ?: return@route failure("CC_FAILED")
        if (paid < Math.round(wallet.debts.sumOf { it.amount.toDouble() } * 100)) return@route failure("NOT_SUFFICIENT_FUNDS")
        wallet.debts.clear()
        success(mapOf("status" to true))
    }

    // Subscription packages: the packages on offer, each with the rider's own subscription to it while that runs.
    fun active(token: String?): List<Subscription> = token?.let { state.users[it] }?.let { user ->
        state.subscriptions[user.uuid].orEmpty().filter { it.end > now() }
    }.orEmpty()

    route("POST", "$RIDER/subscription/list") { call ->
        call.wallet() ?: return@route failure("INVALID_USER")
        val active = active(call.token)
        success(mapOf("list" to state.subscriptionPackages.map { pack ->
            val mine = active.firstOrNull { it.pack.id == pack.id }
            mapOf(
                "subscriptionId" to pack.id, "price" to pack.price, "discountedPrice" to pack.price, "purchasable" to (mine == null), "claimable" to false,
                "name" to pack.name, "listingText" to listOf("${pack.rides} rides, ${pack.days} days"), "rights" to pack.rights,
                "description" to pack.rights, "conditions" to emptyList<String>(),
                "isAutoRenewable" to true, "isAutoRenewEnabled" to (mine?.autoRenew ?: false),
                "customerDetails" to mine?.let {
                    mapOf(
                        "isActiveForCustomer" to true, "customerExpireDate" to backendTime(it.end), "totalSubscriptionRightCountForRide" to pack.rides,
                        "usedSubscriptionRightCountForRide" to it.usedRides, "remainingSubscriptionRightCountForRide" to pack.rides - it.usedRides,
                    )
                },
            )
        }))
    }

    // Campaigns a package could be bought with: the rider campaigns (CampaignRoutes.kt) the rider hasn't claimed yet.
    route("POST", "$RIDER/campaign/claimableCampaigns") { call ->
        call.wallet() ?: return@route failure("INVALID_USER")
        val claimed = state.claimedCampaigns[call.token].orEmpty()
        success(state.riderCampaigns.filter { it.campaignId !in claimed }.map {
            mapOf(
                "campaignId" to it.campaignId, "companyId" to it.companyId, "detailFilePath" to "$CAMPAIGN_BUCKET/campaign-${it.campaignId}.json",
                "startTime" to backendTime(now()), "endTime" to backendTime(it.endTime), "campaignType" to "MIDAS", "discountOn" to "SUBSCRIPTION",
                "discountType" to it.discountType, "discountValue" to it.discountValue, "maxUsableTime" to 1, "remainingUsableTime" to 1,
                "usable" to true, "claimStatus" to 1, "monthlyRemainingDays" to 0, "yearlyRemainingDays" to 0,
            )
        })
    }

    // Buying a package from the wallet (card id -2) or with the rider's card through its instruction; with partial
    // payment the wallet's balance pays its share and the card the rest.
    route("POST", "$RIDER/subscription/subscribe") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val pack = state.subscriptionPackages.firstOrNull { it.id == call.body.get("subscriptionId").asInt }
            ?: return@route failure("SUBSCRIPTION_NOT_FOUND")
        if (active(call.token).isNotEmpty()) return@route failure("CUSTOMER_HAS_SUBSCRIPTION_ERROR")
        when (call.body.number("creditCardId")?.toInt()) {
            -2 -> {
                if (wallet.balance < pack.price) return@route failure("NOT_SUFFICIENT_FUNDS")
                wallet.move(-pack.price, pack.name, "SUBSCRIPTION")
            }
            else -> {
                val card = wallet.card?.takeIf { it.martiCardId == call.body.number("creditCardId")?.toInt() }
                    ?: return@route failure("NO_CC_FOUND")
                if (!card.inInstruction) return@route failure("NO_RECURRING_PAYMENT_INSTRUCTION_FOUND")
                if (call.body.get("isPartialPayment")?.asBoolean == true) wallet.move(-wallet.balance, pack.name, "SUBSCRIPTION")
            }
        }
        val end = LocalDateTime.now().plusDays(pack.days).format(TIME)
        state.subscriptions.getOrPut(state.users[call.token]!!.uuid) { CopyOnWriteArrayList() } +=
            Subscription(pack, pack.price, now(), end, call.body.get("autoRenew")?.asBoolean ?: false)
        success(mapOf("endDate" to backendTime(end), "rideCount" to pack.rides))
    }

    // Buying a package the card already paid through Masterpass: the app hands on the payment's token and order. With
    // partial payment the card paid the `amount` sent, and the wallet pays the rest of the price.
    route("POST", "$RIDER/subscription/subscribeWithNoInstruction") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        val pack = state.subscriptionPackages.firstOrNull { it.id == call.body.get("subscriptionId").asInt }
            ?: return@route failure("SUBSCRIPTION_NOT_FOUND")
        if (active(call.token).isNotEmpty()) return@route failure("CUSTOMER_HAS_SUBSCRIPTION_ERROR")
        if (call.body.get("token")?.asString.isNullOrEmpty()) return@route failure("CC_FAILED")
        val paid = MasterPassServices.orders[call.body.get("orderNo")?.asString] ?: return@route failure("CC_FAILED")
        val partial = call.body.get("isPartialPayment")?.asBoolean == true
        if (partial) wallet.move(-(pack.price - call.body.get("amount").asFloat), pack.name, "SUBSCRIPTION")
        val end = LocalDateTime.now().plusDays(pack.days).format(TIME)
        state.subscriptions.getOrPut(state.users[call.token]!!.uuid) { CopyOnWriteArrayList() } +=
            Subscription(pack, if (partial) pack.price else paid / 100f, now(), end, call.body.get("autoRenew")?.asBoolean ?: false)
        success(mapOf("endDate" to backendTime(end), "rideCount" to pack.rides))
    }

    route("POST", "$RIDER/subscription/renewStatus") { call ->
        call.wallet() ?: return@route failure("INVALID_USER")
        val mine = active(call.token).firstOrNull { it.pack.id == call.body.get("subscriptionId").asInt }
            ?: return@route failure("SUBSCRIPTION_NOT_FOUND")
        mine.autoRenew = call.body.get("autoRenew").asBoolean
        success(mapOf("status" to true))
    }

    route("POST", "$RIDER/subscription/history") { call ->
        call.wallet() ?: return@route failure("INVALID_USER")
        val mine = state.subscriptions[state.users[call.token]!!.uuid].orEmpty().reversed()
        success(mapOf("response" to mine.map {
            mapOf("name" to it.pack.name, "price" to it.price, "startDate" to backendTime(it.start), "isActiveForCustomer" to (it.end > now()))
        }))
    }

    // The passenger's fines are paid by card; what the passenger owes (HomeRoutes' getDebts) is then nothing.
    route("POST", "$PASSENGER/passenger/payDebt") { call ->
        val wallet = call.wallet() ?: return@route failure("INVALID_USER")
        wallet.card?.takeIf { it.id == call.body.get("cardId").asInt } ?: return@route failure("NO_CC_FOUND")
        wallet.fines.clear()
        success(mapOf("status" to true))
    }
}
