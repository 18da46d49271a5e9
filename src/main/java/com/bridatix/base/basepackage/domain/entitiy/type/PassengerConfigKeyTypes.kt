/*
 * Names passenger config settings, each paired with its camelCase keyName string.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class PassengerConfigKeyTypes(val keyName: String) {
    TAG_PAYMENT_PREPAID_ENABLED("tagPaymentPrepaidEnabled"),

    TAG_PAYMENT_CREDIT_CARD_ENABLED("tagPaymentCreditCardEnabled"),

    TAG_PAYMENT_CASH_ENABLED("tagPaymentCashEnabled"),

    /**
     * This keyName starts with "is" and ends in "Enable", unlike the other flags, which end in
     * "Enabled".
     */
    TAG_CREDIT_CARD_REMINDER_RIDE_OPTIONS_ENABLE("isTagCreditCardReminderRideOptionsEnable"),

    TRANSPORTATION_PROVIDER("transportationProvider"),

    ETA_SOURCE_DISPATCH("etaSourceDispatch"),

    ETA_SOURCE_TRIP("etaSourceTrip"),

    SHOW_COURIER_VEHICLES_ON_VEHICLE_SELECTION("showCourierVehiclesOnVehicleSelection")

}
