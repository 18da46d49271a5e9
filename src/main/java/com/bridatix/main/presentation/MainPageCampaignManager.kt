/*
 * Decides what the main page shows for campaigns: a pair of badge states and one banner state.
 * Badges depend on the variant's flags and on the source of each passenger campaign. The banner
 * merges the cash and credit card campaigns of the green wall info, then picks one by vehicle
 * type. The class keeps no state, so its methods can be called in any order.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.main.domain.model.BadgeState
import com.bridatix.main.domain.model.BannerState
import com.bridatix.main.domain.model.MainPageCampaignVariant
import javax.inject.Inject

class MainPageCampaignManager @Inject constructor() {

    /**
     * Returns the tag badge first and the courier badge second; each is visible, in the variant's
     * style, only when some passenger campaign maps to that source.
     */
    fun resolveBadges(
        variant: MainPageCampaignVariant,
        passengerCampaigns: List<PassengerCampaignModel>,
    ): Pair<BadgeState, BadgeState> {
        if (!variant.hasBadge) return Pair(BadgeState.Hidden, BadgeState.Hidden)

        val hasTag = passengerCampaigns.any { CampaignSource.fromDomainType(it.domainType) == CampaignSource.TAG }
        val hasCourier = passengerCampaigns.any { CampaignSource.fromDomainType(it.domainType) == CampaignSource.COURIER }

        // With no badge style, both badges stay hidden even when matching campaigns exist.
        val style = variant.badgeStyle ?: return Pair(
            if (hasTag) BadgeState.Hidden else BadgeState.Hidden,
            if (hasCourier) BadgeState.Hidden else BadgeState.Hidden,
        )

        val campaignState = if (hasTag) BadgeState.Visible(style) else BadgeState.Hidden
        val couriersState = if (hasCourier) BadgeState.Visible(style) else BadgeState.Hidden

        return Pair(campaignState, couriersState)
    }

    fun resolveBanner(
        variant: MainPageCampaignVariant,
        response: HomeGreenWallInfoModel?,
    ): BannerState {
        // A disabled banner or a missing response falls back to the invite banner.
        if (!variant.showCampaignBanner || response == null) return BannerState.Invite
        return resolveBanner(variant, mergeCampaigns(response))
    }

    private fun mergeCampaigns(response: HomeGreenWallInfoModel): List<HomeGreenWallCampaignModel> {
        val cash = response.campaigns?.cash ?: emptyList()
        val creditCard = response.campaigns?.creditCard ?: emptyList()
        // Null lists count as empty, and distinctBy keeps the first item per id, so a campaign
        // listed under both cash and credit card keeps its cash entry.
        return (cash + creditCard).distinctBy { it.id }
    }

    private fun resolveBanner(
        variant: MainPageCampaignVariant,
        campaigns: List<HomeGreenWallCampaignModel>,
    ): BannerState {
        if (!variant.showCampaignBanner || campaigns.isEmpty()) return BannerState.Invite

        // The first tag-type campaign wins, then the first courier-type one, then the first
        // campaign of all. For example, types [public transport, courier] pick the courier
        // campaign with the COURIER source, while only public transport campaigns pick the first
        // one and mark it TAG.
        val tagCampaign = campaigns.firstOrNull { it.vehicleType in TAG_VEHICLE_TYPES }
        val courierCampaign = campaigns.firstOrNull { it.vehicleType in COURIER_VEHICLE_TYPES }
        val targetCampaign = tagCampaign ?: courierCampaign ?: campaigns.firstOrNull() ?: return BannerState.Invite

        // Any campaign that is not a courier one counts as a tag campaign
        val isTagCampaign = tagCampaign != null || (courierCampaign == null && targetCampaign.vehicleType !in COURIER_VEHICLE_TYPES)

        return BannerState.Campaign(
            title = targetCampaign.name.orEmpty(),
            subtitle = targetCampaign.subtitle.orEmpty(),
            buttonText = targetCampaign.buttonText.orEmpty(),
            promoCode = targetCampaign.promoCode.orEmpty(),
            campaignSource = if (isTagCampaign) CampaignSource.TAG else CampaignSource.COURIER,
            campaignId = targetCampaign.id,
            campaignType = targetCampaign.type,
            refId = targetCampaign.refId
        )
    }

    companion object {
        /**
         * These id sets are built once and matched against each campaign's vehicleType, and public
         * transport is in neither set.
         */
        private val TAG_VEHICLE_TYPES = TripVehicleTypes.entries
            .filter { !it.isCourier && it != TripVehicleTypes.PUBLIC_TRANSPORT }
            .map { it.id }
            .toSet()
        private val COURIER_VEHICLE_TYPES = TripVehicleTypes.entries
            .filter { it.isCourier }
            .map { it.id }
            .toSet()
    }
}
