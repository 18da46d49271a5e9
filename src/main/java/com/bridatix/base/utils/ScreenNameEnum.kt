/*
 * Maps fragment class names to human-readable screen names. Most names come straight from the enum
 * table. A few fragments instead resolve through mutable companion state (business type, trip
 * origin, page type) that callers must set before the lookup.
 */
package com.bridatix.base.utils

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

enum class ScreenNameEnum(val fragmentClassName: String, val displayName: String) {
    SPLASH("SplashFR", "Martı Splash Screen"),
    LOGIN("LoginFR", "Login Page"),
    OTP("OtpFR", "OTP Verification Page"),
    MENU("MenuFR", "Menu Profile Page"),
    SUPER_MEMBER("SuperMemberFR", "Super Member Packages"),
    SUPER_MEMBER_DETAIL("SuperMemberPackageDetailFR", "Super Member Package Detail"),
    SUPER_MEMBER_PAYMENT("SuperMemberPaymentBottomSheetFR", "Super Member Package Payment Details Bottomsheet"),
    SUPER_MEMBER_HISTORY("PackageHistoryFR", "Super Member Package History"),
    LANDING_PAGE("MainFR", "Landing Page"),
    // Courier
    COURIER_FORM("CourierFormFR", "Courier Form Page"),
    COURIER_PACKAGE_DETAIL("CourierPackageDetailFR", "Courier Summary Bottomsheet"),
    COURIER_AGREEMENTS("CourierAgreementsFR", "Courier Delivery Instructions"),
    // Verification
    VERIFICATION("VerificationFR", "Identity Verification Instructions"),
    /**
     * VERIFICATION_TC and VERIFICATION_FOREIGN share one display name, so the two cannot be told
     * apart by that name.
     */
    VERIFICATION_TC("VerificationTcFR", "Identity Verify Form Screen"),
    VERIFICATION_FOREIGN("VerificationForeignFR", "Identity Verify Form Screen"),
    // Payment
    PAYMENT("PaymentFR", "Payments Menu"),
    PAYMENT_METHOD("PaymentMethodFR", "Payment Options"),
    PAYMENT_TOP_UP("TopUpBalanceFR", "Add Balance"),

    // Rider
    RIDER_MAIN("RiderMainFR", "Martı Ride Start Page"),
    RIDER_QR_CODE("RiderQRCodeFR", "Martı Ride Start Page QR Scan"),
    PAY_DEBT("PayDebtFR", "Payment Vehicle Selection"),
    PAYMENT_OTP("PaymentOtpFR", "Payment OTP Verification"),
    ADD_CARD("AddCardFR", "Add Card Page"),
    /**
     * UNKNOWN also matches a literal "Unknown" fragment name in the table lookup.
     */
    UNKNOWN("Unknown", "Unknown");

    companion object {

        /**
         * These are process-wide mutable values that nothing resets here, so a value left from an
         * earlier screen still steers the conditional names.
         */
        var screenType: BusinessType? = null
        var isFromTrip: Boolean = false
        var idInfoPageType: Int? = null

        /**
         * Conditional names return early; a type not covered by their branches gives "", for
         * example "TripFragment" with screenType MM.
         */
        fun getDisplayNameFromFragmentName(name: String?): String {
            when (name) {
                // Conditional names
                "TripFragment" -> return when (screenType) {
                    BusinessType.TAG -> "TAG Trip Started"
                    BusinessType.COURIER -> "Courier Trip Started"
                    else -> ""
                }

                "IdInfoFR" -> return when (idInfoPageType) {
                    1 -> "Profile Information Page"
                    2 -> "Email Address Entry Page"
                    else -> ""
                }

                "SelectAddressFR" -> if (isFromTrip) return "TAG Add Destination" else return when (screenType) {
                    BusinessType.TAG -> "TAG Search Destination Page"
                    BusinessType.COURIER -> "Courier Search Destination Page"
                    else -> ""
                }

                "TripConfirmFR" -> return when (screenType) {
                    BusinessType.TAG -> "TAG Vehicle Options Page"
                    BusinessType.COURIER -> "Courier Vehicle Options Page"
                    else -> ""
                }

                "SearchDriverFR" -> return when (screenType) {
                    BusinessType.TAG -> "TAG Search Driver"
                    BusinessType.COURIER -> "Courier Search Driver"
                    else -> ""
                }

                "DispatchFR" -> return when (screenType) {
                    BusinessType.TAG -> "TAG Dispatch Started"
                    BusinessType.COURIER -> "Courier Dispatch Started"
                    else -> ""
                }

                "TripEndReviewFR" -> return when (screenType) {
                    BusinessType.TAG -> "TAG Trip Reviewed"
                    BusinessType.COURIER -> "Courier Trip Review Page"
                    // Of the conditional names, only this one has an entry for MM.
                    BusinessType.MM -> "Rider Trip Reviewed"
                    else -> ""
                }
            }
            // Default one-to-one lookup
            return entries.find { it.fragmentClassName == name }?.displayName ?: name ?: ""
        }
    }
}
