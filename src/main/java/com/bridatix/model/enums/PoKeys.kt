/*
 * Declares lookup keys for localized text and for numeric or flag values, and resolves each key by
 * its constant name against one String-to-String map loaded from a raw JSON resource chosen by the
 * device language. The map is filled once by getLocalizedStringsFromResource when the companion is
 * initialized. Every accessor (value, intValue, boolValue, withArgs) reads through getPoValue, so
 * replacing map changes the result of every key at once.
 */
package com.bridatix.model.enums

import java.util.Locale

/**
 * The constant names are the lookup keys themselves, so renaming a constant or changing its case
 * breaks its lookup unless the JSON key changes too; declaration order plays no part in lookup.
 */
enum class PoKeys {
    MARTI_BASE_URL,

    /**
     * Numbered keys such as TagObstruction1 to TagObstruction4 are separate entries, and nothing
     * here iterates over them, so each one is resolved on its own.
     */
    TagObstruction1,
    TagObstruction2,
    TagObstruction3,
    TagObstruction4,
    TagObstructionTitle,
    TagObstructionButton,

    BookingCancelReason1,
    BookingCancelReason2,
    BookingCancelReason3,
    BookingCancelReason4,

    BookingCancelTaxiReason1,
    BookingCancelTaxiReason2,
    BookingCancelTaxiReason3,
    BookingCancelTaxiReason4,
    BookingCancelTaxiReason5,


    BookingCancelReasonTitle,
    BookingCancelReasonMessage,

    TagInviteFriendTitle,
    TagInviteFriendDetail1,
    TagInviteFriendDetail2,
    TagInviteFriendHeader,
    TagInviteTaxiFriendDetail1,
    TagInviteTaxiFriendDetail2,
    TagInviteFriendSuccessMessage,

    TagInviteFriendButton,
    TagObstructionSuccessTitle,
    TagObstructionSuccessMessage,

    BookingCancelAlertMessage,
    BookingAutoCancelledMessage,

    PastTripReviewPopupHeader,
    PastTripReviewHeader,
    PastTripReviewDate,
    PastTripReviewDuration,
    PastTripReviewButton,


    TAGDriverReSearchHeader,
    TAGDriverReSearchSuccessText,
    TAGDriverReSearchSuccessButton,
    TAGDriverReSearchFailText,
    TAGDriverReSearchFailButton,
    TAGDriverReSearchText,
    TAGDriverReSearchButton,
    TAGDriverReSearchTitle,
    TAGDriverReSearchFailTitle,
    TAGDriverReSearchSuccessTitle,
    TAGDriverReSearchCancelDrawerTitle,
    TAGDriverReSearchCancelDrawerApprove,
    BookingCancelAlertTitle,
    BookingCancelAlertReject,
    BookingCancelAlertConfirm,
    TAGDriverReSearchCancelDrawerCancel,

    PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT,
    TAGPassengerBannedFromSearchingButton,


    TripReviewRate1,
    TripReviewRate2,
    TripReviewRate3,
    TripReviewRate4,
    TripReviewRate5,
    TripReviewRateSubtitleLow,
    TripReviewRateSubtitleHigh,

    YourOfferForTagSharing,
    TagBookingAddPromocode,
    TagBookingAddPromocodePrompt,
    TagBookingPromocodeValidated,
    TagAddButton,
    TagRemoveButton,
    /**
     * Constants that share a line are still distinct keys, each looked up by its exact name.
     */
    RideSumWithMarti, TitlePassengerTag, WhereTo, LetsGo, LetsGoMain,
    MyLocation, SelectedMeetingLocation, SelectedDestinationLocation,
    SelectFromMap, SearchDestination, SelectAddress, EstimatedMeetingDate,
    SuggestedFee, DriverIsComing, EstimatedArrival, EstimatedComing, UseCurrentLocation,
    /**
     * A lowercase t prefix, as in tBookingPriceDescription, makes a different key from
     * BookingPriceDescription, and each needs its own entry in the JSON.
     */
    SetAddress, AlertFromAddressIsEmpty, AlertToAddressIsEmpty, BookingPriceDescription, tBookingPriceDescription,
    EstimatedTime, BookingHasBeenCancelled, tBookingHasBeenCancelled, BookingSelectDriverAlert, BookingSelectDriverPunishmentAlert,
    SearchDriverDescriptionText, LookingForFriend, tLookingForFriend, DestinationDuration, DriverConfirmationCode, tDriverConfirmationCode,
    BookingCancelConfirmationText, NoDriverFoundAlertText, TripStartCode, TheDriverComeToYou, ActiveTripAppTitle,
    TripSummary, TagTripEndPromocode, EndOfTrip, tEndOfTrip, YourTripDuration, PassengerPaymentInformation, PaymentCash,
    PassengerMenuWalletDescriptionText, CallSupport, TripHistory,
    HowToCarSharing, ThereIsNoTripHistoryYet, Clock, AlertIdNotVerifiedPassenger,
    PassengerHelpResponseAlertText, DoYouWantToShareYourCar, CarVehicle,
    MotorcycleVehicle, TagInviteFriendMessageText,
    TagInviteFriendBannerText, TagMenuInviteFriendButtonText, TAG_Icon_HR,
    Tabbar_TAG_Icon, Tabbar_TAG_Icon_Unselected, TAGPassengerSelectLocation,
    /**
     * The enum stores no type for a key; whether it is read as text, an integer or a 1/0 flag
     * depends only on which accessor the caller uses.
     */
    IDLE_TO_LANDING_PAGE_TIME_COUNT, IDLE_TO_REFRESH_MAP_TIME_COUNT, TAGPassengerWhereTo,
    TAG_Main_Content, TRIP_AGREED_AMOUNT, DRIVER_TOTAL_TRIP_COUNT, TagMainMaxZoomInLevel, TagMainMaxZoomOutLevel,
    TAGWaitingDriverInfoDuration, TAGWaitingDriverInfo1, TAGWaitingDriverInfo2, TAGWaitingDriverInfo3, TAGWaitingDriverInfo4,
    PROMOTION_NOT_FOUND, USED_PROMOTION, TAG_Passenger_Fine_Popup, TAG_Passenger_Fine_PayFine, TAG_Unpaid_Fine,
    /**
     * Lowercase and snake_case names are matched exactly as written, so ttag_main_display_message
     * is looked up under that literal string.
     */
    TAG_Marker_Movement_Margin, TAGMainDurationcardMovementMargin, tag_main_display_message, ttag_main_display_message,
    showQrButtonPassenger, qrButton, qrFailMessage,
    SavedPlaces, TagUserBlockedErrorMessage, TagUserUnderAgeErrorMessage,

    chatDrawerIntroductionPrompt, chatQuickMessages, chatEnterMessageHere,
    chatQuickMessage1, chatQuickMessage2, chatQuickMessage3, chatQuickMessage4,
    chatQuickMessage5, chatQuickMessageThumbsUp, chatHaveNewNotifictaion,
    searchRouteSavedPlacesTitle, savedPlacesAddHome, savedPlacesAddWork,
    savedPlacesAddNewAddress, savedPlacesMyHomeAddress, savedPlacesMyWorkAddress,
    editAddressAddressTitle, savedPlacesAddressChosenFromMap,
    savedPlacesAddAddressTitle, savedPlacesAddAddressEnterAddress, savedPlacesChooseAddress, savedPlacesUnknownLocation,
    addressSavedPopupText, addressSavedPopupOk, editAddressTitle,
    maxAddressLimitPopupText, maxFavouriteSavedPlacesCount, savedPlacesMyFavoriteAddress, savedPlacesTitleNameInvalid,
    addMasterpassPopup, MASTERPASS_REQUIRED, MUST_SELECT_MASTERPASS,

    VehicleOptionsVehicleInfo1, VehicleOptionsVehicleInfo2, VehicleOptionsVehicleInfo3,
    VehicleOptionsVehicleInfo4, VehicleOptionsVehicleName1, VehicleOptionsVehicleName2, VehicleOptionsVehicleName3, VehicleOptionsVehicleName4,

    chooseMasterpassPopup, PHONE_NUM_EXISTS, phoneNumberExists, CUSTOMER_HAS_DEBT, PhoneChangeSuccessMessage,

    martiSuperMemberMenu, martiSuperMemberPackagesList, martiSuperMemberPackageDetailsButton,
    martiSuperMemberEarnPackage, martiSuperMemberPackageContentsTitle, martiSuperMembershipUseDetails,
    martiSuperMemberPaymentInfo, martiSuperMemberPaymentChange, martiSuperMemberTerms,
    martiSuperMemberTermsUnderline, martiSuperMemberPayPromt, martiSuperMemberActivePackage,
    martiSuperMemberExpireDate, martiSuperMemberRemainingRides, martiSuperMemberRideCount,
    martiSuperMemberActivePackagePopup, martiSuperMemberActivePackageDesc, martiSuperMemberOk,
    martiSuperMemberEarnOrPayPopup, martiSuperMemberEarnOrPayPopupDesc, martiSuperMemberCongratsEarnTitle,
    martiSuperMemberCongratsEarnDesc, martiSuperMemberCongratsDetailButton, martiSuperMemberCongratsPayTitle,
    martiSuperMemberCongratsPayDesc, martiSuperMemberPackageHistory, martiSuperMemberTl,
    martiSuperMemberPackageReminder, martiSuperMemberPackageReminderInfo1, martiSuperMemberPackageReminderInfo2,
    martiSuperMemberPackageReminderInfo3, martiSuperMemberPackageReminderInfo4, martiSuperMemberRideSummary,
    martiSuperMemberRemainingUsage, martiSuperMemberRideSummaryInfo, martiSuperMemberEnd, martiSuperMemberRideEndTitle,
    martiSuperMemberTripSummaryTitle, martiSuperMemberTripCost, martiSuperMemberTaxes, martiSuperMemberDiscount,
    martiSuperMemberPackageUsage, martiSuperMemberTripTotal, martiSuperMemberRemainingBalance, martiSuperMemberRideHistoryTitle,
    martiSuperMemberDistance, martiSuperMemberMeter, martiSuperMemberDuration, martiSuperMemberCost, martiSuperMemberMinute,
    martiSuperMemberRideDetail, martiSuperMemberMartiCode, martiSuperMemberReview, martiReservationCancel, martiSuperMemberReservationDetail,
    martiSuperMember, martiSuperMemberIdVerificationError,

    EMAIL_EXISTS, INVALID_EMAIL, invalidPhoneNumber, ProfileChangeSuccessMessage,
    RIDE_END_WITH_DEBT_TITLE, RIDE_END_WITH_DEBT,

    re_Calculation_Title, re_Calculation_Description, tripArrangeRoute, routeChangeRestricted, routeChangeLimitExceeded,
    martiSuperMemberUnlimitedRides, martiSuperMemberPaymentAdd,

    passengerFirstTagTripRewardInformation,

    tLandingPageMainText, tLandingPageButton, tLetsGoMain,
    tVehicleOptions4, tVehicleOptionsInfo4, tYourOfferForTagSharing,
    tBookingCancelAlertMessage, tBookingCancelAlertTitle, taxiWaitingDriverInfo1,
    taxiWaitingDriverInfo2, taxiWaitingDriverInfo3, taxiWaitingDriverInfo4,
    TripIBANInfo, tTripIBANInfo, t_re_Calculation_Description,
    t_re_Calculation_Title, tTripEndReviewText, tLastTripReviewPopupHeader,
    tPassengerMenuWalletDescriptionText, tDoYouWantToShareYourCar, tripRouteFinalArrangementWarning,
    tUserUnderAge, tNoDriverFoundAlertText, tCC_NOT_FOUND,
    tReviewLastTrip, tPassengerDriverArrived, tPassengerCallDriver,
    tTAGDriverReSearchSuccessText,tActiveTripAppTitle,
    /**
     * Each of these eight numbered keys is resolved separately, and a missing one reads as an
     * empty string through value.
     */
    sender_type3_message1,
    sender_type3_message2,
    sender_type3_message3,
    sender_type3_message4,
    sender_type3_message5,
    sender_type3_message6,
    sender_type3_message7,
    sender_type3_message8,

    arrive_at_stop1,
    arrive_at_stop2,
    arrive_at_stop3,

    passengerFirstTagTripRewardTripSummary,

    STOP_EXCEEDED_LIMIT,

    passengerReviewCategoriesEasyToUse,
    passengerReviewCategoriesFun,
    passengerReviewCategoriesClean,
    passengerReviewCategoriesSafe,
    passengerReviewCategoriesFast,
    passengerReviewCategoriesUseful,
    passengerReviewCategoriesOther,

    TripContactUsButtonText, ChatButtonDesc,
    VehicleOptionsVehicleName5, VehicleOptionsVehicleInfo5,
    tagInviteFriendCampaignBanner,
    tagInviteFriendCampaignPageTitle,
    tagInviteFriendCampaignPageHeader,
    tagInviteFriendCampaignPageDesc,
    tagInviteFriendCampaignPageDetails1,
    tagInviteFriendCampaignPageDetails2,
    tagInviteFriendCampaignPageDetails3,
    tagInviteFriendCampaignDetailsTitle,
    tagInviteFriendCampaignPageDetails,
    tagInviteFriendCampaignMessage,
    tagInviteFriendCampaignPushTitle,
    tagInviteFriendCampaignPushText,
    tagInviteFriendCampaignButtonTitle,
    tagInviteFriendCampaignButtonDesc,
    tagInviteFriendCampaingMessage,
    tagMyCouponsHeader,
    tagMyCouponsPopupHeader,
    tagMyCouponsPopupDesc,
    tagMyCouponsPopupButton,
    tagCouponsButtonNoCoupon,
    tagCouponsButtonRedeemed,
    tagCouponsButtonRedeemable,
    tagInviteFriendCampaignPageButtonTitle,
    tagInviteFriendCampaignPageDescFirst,

    SafetyButtonName,
    SafetyTitle,
    SafetyShareTripTitle,
    SafetyShareTripDesc,
    SafetyEmergencyCallTitle,
    SafetyEmergencyCallDesc,
    SafetyTitleDesc,

    shareLocationDuringTripMessage,
    tag_passenger_nontrip_cc_phone_number,
    tag_passenger_trip_cc_phone_number,
    alternative_vehicle_suggestion_popup_message,

    /**
     * This semicolon ends the constant list so the companion and members below can follow; the
     * trailing comma before it is allowed.
     */
    ;

    /**
     * Companion state is shared by all constants and is initialized when PoKeys is first loaded,
     * after the constants themselves.
     */
    companion object {


        /**
         * Built once at class load from the language code current at that moment; for example,
         * "tr" for a Turkish default locale selects the raw resource named tr. Later locale
         * changes are not seen unless map is reassigned, and a failed load leaves it empty, so
         * every key then reads as an empty string.
         */
        var map: Map<String, String> = getLocalizedStringsFromResource(Locale.getDefault().language)
        /**
         * Plain map lookup, so an absent key gives null, which value then turns into an empty
         * string.
         */
        fun getPoValue(value: String?): String? {
            return map[value]
        }

    }

    /**
     * Never null: a missing key reads as "", and callers cannot tell that apart from a key that is
     * present with empty text.
     */
    val value: String
        get() = getPoValue(this.name) ?: ""

    /**
     * Parses the whole text as a decimal Int, so "30" gives 30, while "30s", "1.5", "" or a number
     * outside the Int range give null.
     */
    val intValue: Int?
        get() = value.toIntOrNull()

    /**
     * True only when the text parses to exactly 1, so "1", "01" and "+1" give true, while "true",
     * "0", "" or a missing key give false.
     */
    val boolValue: Boolean
        get() = intValue == 1


    /**
     * Runs String.format with the default locale, so a value of "Hi %s" with withArgs("x") gives
     * "Hi x". A missing key gives "" whatever the arguments, extra arguments are ignored, and too
     * few arguments for the format's placeholders throw.
     */
    fun withArgs(vararg args: Any?): String = String.format(value, *args)
}
