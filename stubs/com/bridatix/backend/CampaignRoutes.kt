// Stand-in for the app's backends (see BackendStandIn.kt): campaigns and their assets, coupons and
// invitations.
package com.bridatix.backend

import com.bridatix.backend.BackendStandIn.Companion.PASSENGER
import com.bridatix.backend.BackendStandIn.Companion.RIDER
import com.bridatix.backend.BackendStandIn.Companion.failure
import com.bridatix.backend.BackendStandIn.Companion.json
import com.bridatix.backend.BackendStandIn.Companion.success

/** The campaign bucket's host, where each rider campaign's asset file lies. */
internal const val CAMPAIGN_BUCKET = "https://promo-assets.example/campaigns"

internal fun BackendStandIn.campaignRoutes() {
    // The rider campaigns with the user's claim status: 1 claimable, 3 claimed and eligible, 2 claimed but not.
    route("POST", "$RIDER/campaign/list") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val claimed = state.claimedCampaigns[token].orEmpty()
        success(state.riderCampaigns.map {
            mapOf(
                "campaignId" to it.campaignId,
                "companyId" to it.companyId,
                "detailFilePath" to "$CAMPAIGN_BUCKET/campaign-${it.campaignId}.json",
                "endTime" to backendTime(it.endTime),
                "discountType" to it.discountType,
                "discountValue" to it.discountValue,
                "claimStatus" to when {
                    it.campaignId !in claimed -> 1
                    it.eligible -> 3
                    else -> 2
                },
                "monthlyRemainingDays" to 0,
                "yearlyRemainingDays" to 0,
            )
        })
    }

    // A rider campaign's asset file (the app asks the bucket's root for its name): its texts, one entry a language.
    route("GET", "/campaign-{id}.json") { call ->
        val campaign = state.riderCampaigns.firstOrNull { it.campaignId.toString() == call.params["id"] }
            ?: return@route json(mapOf("message" to "NoSuchKey"), 404)
        json(campaign.texts.map { (lang, text) -> mapOf("lang" to lang, "title" to text.first, "detail" to text.second) })
    }

    route("POST", "$RIDER/campaign/claimCampaign") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val id = call.body.get("campaignId").asInt
        val campaign = state.riderCampaigns.firstOrNull {
            it.campaignId == id && it.companyId == call.body.get("companyId").asInt
        } ?: return@route failure("CAMPAIGN_NOT_FOUND")
        state.claimedCampaigns.getOrPut(token) { mutableSetOf() } += id
        success(mapOf("isEligible" to campaign.eligible))
    }

    route("POST", "$PASSENGER/crm/passenger/campaigns") { call ->
        if (call.token?.let { state.users[it] } == null) return@route failure("INVALID_USER")
        success(state.passengerCampaigns.map { passengerCampaign(it) })
    }

    route("POST", "$PASSENGER/crm/passenger/campaigns/list") { call ->
        if (call.token?.let { state.users[it] } == null) return@route failure("INVALID_USER")
        val id = call.body.get("campaignId").asString
        state.passengerCampaigns.firstOrNull { it.campaignId == id }?.let { success(passengerCampaign(it)) }
            ?: failure("CAMPAIGN_NOT_FOUND")
    }

    // The campaigns an ended taxi trip counts towards (its review lists them): the passenger campaigns of rides.
    route("POST", "$PASSENGER/crm/passenger/campaigns/ongoing") { call ->
        state.endedTrip(call) ?: return@route failure("CAMPAIGN_NOT_FOUND")
        success(state.passengerCampaigns.filter { it.domainType == 1 }.map { passengerCampaign(it) })
    }

    // The campaigns the home and the trip screen show for a domain (1 rides, 3 courier), each with its coupon code, for
    // either payment.
    route("POST", "$PASSENGER/crm/passenger/campaigns/green-wall/info") { call ->
        if (call.token?.let { state.users[it] } == null) return@route failure("INVALID_USER")
        val courier = call.body.get("domainId")?.takeUnless { it.isJsonNull }?.asInt == 3
        val campaigns = state.passengerCampaigns.filter { (it.domainType != 1) == courier }.map { campaign ->
            mapOf(
                "id" to campaign.campaignId, "name" to campaign.name, "subtitle" to campaign.description,
                "promoCode" to state.crmCoupons.values.firstOrNull { it.campaignId == campaign.campaignId }?.code,
                "vehicleType" to if (courier) 999 else 1, "isShowMainPage" to true,
            )
        }
        success(mapOf("campaigns" to mapOf("cash" to campaigns, "creditCard" to campaigns)))
    }

    // Coupons: a code the passenger backend knows becomes the user's; else the app tries the rider backend.
    route("POST", "$PASSENGER/crm/passenger/coupons/add") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val code = call.body.get("code").asString
        if (!state.crmCoupons.containsKey(code)) return@route failure("COUPON_NOT_FOUND")
        state.userCoupons.getOrPut(token) { mutableListOf() } += code
        json(mapOf("isSuccess" to true, "success" to true))
    }

    // A rider code the backend does not know is refused without a message of its own.
    route("POST", "$RIDER/customer/addCouponToCustomer") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val code = call.body.get("code").asString
        val amount = state.riderCoupons[code] ?: return@route json(mapOf("isSuccess" to false))
        state.userCoupons.getOrPut(token) { mutableListOf() } += code
        success(riderCoupon(code, amount))
    }

    route("POST", "$PASSENGER/crm/passenger/coupons") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val domainType = call.body.get("domainType")?.asInt
        success(state.userCoupons[token].orEmpty().mapNotNull { state.crmCoupons[it] }
            .filter { domainType == null || it.domainType == domainType }
            .map {
                mapOf(
                    "voucherId" to "${it.campaignId}-$token",
                    "campaignId" to it.campaignId,
                    "couponCode" to it.code,
                    "couponText" to it.couponText,
                    "endDate" to "2030-12-31T23:59:59.000Z",
                    "canDelete" to true,
                    "isSelected" to (state.appliedCoupons[token] == it.code),
                    "domainType" to it.domainType,
                )
            })
    }

    route("POST", "$RIDER/customer/couponList") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        success(state.userCoupons[token].orEmpty().mapNotNull { code -> state.riderCoupons[code]?.let { riderCoupon(code, it) } })
    }

    // The rider coupon the next rental applies: the first one the rider holds.
    route("POST", "$RIDER/customer/couponToBeApplied") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val code = state.userCoupons[token].orEmpty().firstOrNull { state.riderCoupons.containsKey(it) }
        success(mapOf("hasCoupon" to (code != null), "couponCode" to code.orEmpty(), "amount" to (code?.let { state.riderCoupons[it] } ?: 0f), "multiUse" to false))
    }

    // Applying a coupon the user holds to their next ride: it stays applied (and listed as selected) until removed.
    route("POST", "$PASSENGER/crm/passenger/coupons/apply") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val code = call.body.get("code").asString
        val coupon = state.crmCoupons[code]?.takeIf {
            it.campaignId == call.body.get("campaignId").asString && code in state.userCoupons[token].orEmpty()
        } ?: return@route failure("COUPON_NOT_FOUND")
        state.appliedCoupons[token] = coupon.code
        json(mapOf("isSuccess" to true, "success" to true))
    }

    route("POST", "$PASSENGER/crm/passenger/coupons/remove") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val coupon = state.crmCoupons.values.firstOrNull { "${it.campaignId}-$token" == call.body.get("voucherId").asString }
            ?: return@route failure("COUPON_NOT_FOUND")
        state.userCoupons[token]?.remove(coupon.code)
        state.appliedCoupons.remove(token, coupon.code)
        json(mapOf("isSuccess" to true, "success" to true))
    }

    // Inviting a friend by phone; a number that already belongs to a rider can't be invited.
    route("POST", "$RIDER/reward/invitePassenger") { call ->
        val token = call.token?.takeIf { state.users.containsKey(it) } ?: return@route failure("INVALID_USER")
        val friend = call.body.get("mobilePhoneCountryCode").asString to call.body.get("mobilePhone").asString
        if (state.users.values.any { it.mobilePhoneCountryCode to it.mobilePhone == friend }) {
            return@route failure("NOT_ELIGIBLE_FOR_TAG_INVITE")
        }
        state.invitations.getOrPut(token) { mutableListOf() } += friend
        success(mapOf("status" to true))
    }
}

private fun passengerCampaign(it: PassengerCampaign) = mapOf(
    "campaignId" to it.campaignId,
    "name" to it.name,
    "subtitle" to "",
    "description" to it.description,
    "startDate" to "2024-01-01T00:00:00.000Z",
    "endDate" to backendTime(it.endDate),
    "earnedCount" to 0,
    "usageCount" to 0,
    "usagePeriodCount" to 0,
    "maxUsageCount" to 0,
    "imageUrl" to "",
    "domainType" to it.domainType,
)

private fun riderCoupon(code: String, amount: Float) =
    mapOf("id" to code.hashCode(), "code" to code, "amount" to amount, "expiresAt" to "2030-12-31T23:59:59.000Z", "isPassenger" to false)
