/*
 * Maps each deep link destination to the fully qualified name of the screen class that
 * DeepLinkRouter loads by reflection. The string must match a class in the app exactly. A moved or
 * renamed class is not caught at compile time, and the router then opens SplashActivity instead.
 */
package com.bridatix.marti.util

enum class DeeplinkDestinations(val clazz: String) {

    register_info("com.bridatix.commonui.activity.signinuserinfo.SignInUserInfo"),
    main_debt_payment ("com.bridatix.commonui.activity.debt.PayDebtActivity"),

    /**
     * main_payment and main_payment_add name the same class and get no extras in DeepLinkRouter,
     * so both produce identical intents.
     */
    main_payment ("com.bridatix.commonui.activity.addcard.AddCardActivity"),
    main_payment_add ("com.bridatix.commonui.activity.addcard.AddCardActivity"),

    menu_invite_friend("com.bridatix.commonui.activity.invitefriend.InviteFriendActivity"),
    menu_how_to_ride ("com.bridatix.commonui.activity.howtoride.HowtoRide"),
    menu_ride_rules ("com.bridatix.commonui.activitys.riderulesslider.RideRulesSlider"),
    menu_follow_and_earn ("com.bridatix.commonui.activity.followandearn.FollowAndEarnActivity"),

    wallet_reload ("com.bridatix.commonui.activity.loadbalance.LoadBalanceActivity"),
    wallet_auto_reload ("com.bridatix.commonui.activity.wallet.WalletAutoTopUpActivity"),
    wallet_coupon_add ("com.bridatix.commonui.activity.coupons.add.AddCouponActivity"),

    marti_gift_package ("com.bridatix.commonui.activity.martipass.MartiPassActivity"),
    passenger_main ("com.bridatix.passenger.ui.main.PassengerMainActivity"),
    passenger_select_location ("com.bridatix.passenger.ui.selectlocation.SelectLocationActivity"),
    passenger_trip_history ("com.bridatix.passenger.ui.triphistory.TripHistoryActivity"),
    /**
     * This and menu_invite_friend name different InviteFriendActivity classes in separate
     * packages.
     */
    marti_invite_friend("com.bridatix.commonui.activity.invitefriendtotag.InviteFriendActivity"),
    marti_promotions("com.bridatix.commonui.activity.promotions.PromotionsActivity"),
    passenger_saved_places("com.bridatix.passenger.ui.savedplace.SavedPlaceActivity"),
    marti_profile("com.bridatix.commonui.activity.personalinfo.PersonalInfoFragment"),
    tag_promo_code("com.bridatix.commonui.activity.coupons.passenger.PassengerCouponActivity"),
}
