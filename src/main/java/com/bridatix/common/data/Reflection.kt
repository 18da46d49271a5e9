/*
 * Collects the fully qualified class names of activities and services across the moped, passenger,
 * scooter and shared UI packages as compile-time string constants. Because they are plain strings,
 * they compile whether or not the named classes exist, so moving or renaming a class breaks only
 * the code that later uses the string.
 */
package com.bridatix.common.data

object Reflection {

    //modules
    const val MOPED_ACTIVE_RIDE = "com.bridatix.moped.ui.activeride.ActiveRideActivity"
    const val MOPED_ACTIVE_RIDE_SERVICE = "com.bridatix.moped.service.MopedActiveRideService"
    const val MOPED_BARCODE_SCANNER = "com.bridatix.moped.ui.barcodescanner.BarcodeScanner"
    const val MOPED_DRIVER_LICENCE_DASHBOARD =
        "com.bridatix.moped.ui.driverlicence.dashboard.DriverLicenceDashboardActivity"
    const val DRIVER_LICENCE_UPLOAD =
        "com.bridatix.moped.ui.driverlicence.uploadlicence.UploadLicenceActivity"
    const val RIDE_START_CHECK_LIST =
        "com.bridatix.moped.ui.ridestartchecklist.RideStartCheckListActivity"
    const val CREDIT_CARD_ACTIVITY = "com.bridatix.commonui.activity.payment.CreditCardListActivity"
    const val LOAD_BALANCE_ACTIVITY =
        "com.bridatix.commonui.activity.wallet.loadbalance.LoadBalanceActivity"
    const val PAY_DEBT = "com.bridatix.commonui.activity.debt.PayDebtActivity"
    const val SEND_BALANCE_ACTIVITY =
        "com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceActivity"
    const val MARTI_PASS_ACTIVITY =
        "com.bridatix.commonui.activity.martipass.MartiPassActivity"


    //passenger
    const val PASSENGER_ADDRESS_SELECT =
        "com.bridatix.passenger.ui.selectlocation.SelectLocationActivity"
    /**
     * PASSENGER_MAIN and PASSENGER_MAIN_OLD name two separate classes in the same package, and
     * each caller chooses which one it targets.
     */
    const val PASSENGER_MAIN = "com.bridatix.passenger.ui.main.PassengerMainActivity"
    const val PASSENGER_MAIN_OLD = "com.bridatix.passenger.ui.main.PassengerMainOldActivity"

    //modules
    const val SCOOTER_MAIN_CLASS = "com.bridatix.marti.ui.activities.main.MainActivityKt"
    /**
     * This has the same simple name as MOPED_ACTIVE_RIDE, and only the package tells the two
     * apart, so edit the whole string, not just the class name.
     */
    const val SCOOTER_ACTIVE_RIDE =
        "com.bridatix.marti.ui.activities.activeride.ActiveRideActivity"
    const val SCOOTER_ACTIVE_RIDE_SERVICE = "com.bridatix.marti.receivers.ActiveRideService"
    const val LANDING_ACTIVITY = "com.bridatix.marti.ui.activities.landing.LandingActivity"
    const val LANDING_TAXI_ACTIVITY =
        "com.bridatix.marti.ui.activities.landing.LandingWithTaxiActivity"
    const val LOGIN_CLASS = "com.bridatix.marti.ui.activities.signin.LoginActivity"
    const val USER_INFO = "com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfo"
    /**
     * USER_INFO and SIGN_IN_USER_INFO point into the same package but at different class names, so
     * the two constants are not interchangeable.
     */
    const val SIGN_IN_USER_INFO =
        "com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity"
}
