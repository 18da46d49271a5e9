/*
 * Gathers every binding factory into one Koin module, where each binding type is a factory, so
 * each get inflates a fresh binding and the registered type comes from that object's function
 * type.
 */
package com.bridatix.marti.di

import org.koin.core.module.Module
import org.koin.dsl.module

val viewBindingModule: Module = module {
    factory(definition = LoginBindingFactory)
    factory(definition = ExplicitConsentTextBindingFactory)
    factory(definition = UserMenuBindingFactory)
    factory(definition = RideHistoryBindingFactory)
    factory(definition = InviteFriendBindingFactory)
    factory(definition = WalletBindingFactory)
    factory(definition = CampaignsBindingFactory)
    factory(definition = AddCardBindingFactory)
    factory(definition = AddCouponBindingFactory)
    factory(definition = AddCouponCompletedBindingFactory)
    factory(definition = CouponListBindingFactory)
    factory(definition = LoadBalanceBindingFactory)

    // The single definition caches one inflater, but the screen factories still read an inflater
    // from their parameters, so callers pass it explicitly, for example get {
    // parametersOf(inflater) }.
    single(definition = LayoutInflaterProvider)

    // item bindings are inflated from a (Context, ViewGroup) parameter pair
    factory(definition = NotReviewAddressRowBindingFactory)
    factory(definition = CountryListItemBindingFactory)
    factory(definition = SubscriptionDescriptionListExpandedItemBindingFactory)
    factory(definition = SubscriptionDescriptionUsageDetailsItemBindingFactory)
}
