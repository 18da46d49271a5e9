package com.bridatix.base.utils

import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt


/**
 * Uses the device's default time zone and returns an eight-digit yyyyMMdd string. Locale.US keeps
 * the digits ASCII. Calendar.add turns Feb 29 into Feb 28 of a non-leap target year.
 */
fun  aFiveYearsLater(): String {
    val calendar = Calendar.getInstance().apply {
        time = Date(System.currentTimeMillis()) // Set the current date
    }
    calendar.add(Calendar.YEAR, 5) // Add 5 years
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US) // Create a SimpleDateFormat
    return dateFormat.format(calendar.time) // Return the formatted date
}


fun toProviderParameterHashMap(paymentProviderInfoModel : PaymentProviderInfoModel,orderNo : String,amount: Float) : HashMap<String, Any> {
    // Price is sent in minor units, so 19.99 becomes 1999. The name fields use first(), which
    // throws NoSuchElementException when empty. toMutableMap gives a LinkedHashMap, a HashMap
    // subclass, so the cast holds and key order is kept.
    return mapOf(
        "order_product_code_arr" to listOf(orderNo),  // Ensure it's a list
        "order_qty_arr" to listOf("1"),               // Ensure it's a list of strings
        "order_price_arr" to listOf((amount * 100).roundToInt()), // Ensure it's a list
        "order_price_type_arr" to listOf("PHYSICAL"), // Ensure it's a list
        "order_product_name_arr" to listOf("NAME1"),  // Ensure it's a list
        "order_product_info_arr" to listOf("INFO1"),  // Ensure it's a list
        "buyer_id" to paymentProviderInfoModel.buyerDetails.buyerId,
        "identity_number" to paymentProviderInfoModel.buyerDetails.identityNumber,
        "buyer_name" to paymentProviderInfoModel.buyerDetails.buyerName,
        "bill_first_name" to paymentProviderInfoModel.billDetails.billFirstName.first(),
        "bill_last_name" to paymentProviderInfoModel.billDetails.billLastName,
        "bill_email" to paymentProviderInfoModel.billDetails.billEmail,
        "bill_phone" to paymentProviderInfoModel.billDetails.billPhone,
        "bill_country_code" to paymentProviderInfoModel.billDetails.billCountryCode,
        "bill_address" to paymentProviderInfoModel.billDetails.billAddress,
        "bill_city" to paymentProviderInfoModel.billDetails.billCity,
        "bill_state" to paymentProviderInfoModel.billDetails.billState,
        "delivery_first_name" to paymentProviderInfoModel.deliveryDetails.deliveryFirstName.first(),
        "delivery_last_name" to paymentProviderInfoModel.deliveryDetails.deliveryLastName,
        "delivery_email" to paymentProviderInfoModel.deliveryDetails.deliveryEmail,
        "delivery_phone" to paymentProviderInfoModel.deliveryDetails.deliveryPhone,
        "delivery_address" to paymentProviderInfoModel.deliveryDetails.deliveryAddress,
        "delivery_city" to paymentProviderInfoModel.deliveryDetails.deliveryCity,
        "delivery_state" to paymentProviderInfoModel.deliveryDetails.deliveryState,
        "delivery_country_code" to paymentProviderInfoModel.deliveryDetails.deliveryCountryCode,
        "vpos_id" to paymentProviderInfoModel.vposId,
        "bankIca" to paymentProviderInfoModel.bankIca,
        "vpos" to paymentProviderInfoModel.vpos,
        "bank" to paymentProviderInfoModel.bank,
        "macroMerchantId" to paymentProviderInfoModel.macroMerchantId,
    ).toMutableMap() as HashMap<String, Any>
}

/**
 * Formats a phone number string to the format `+<CountryCode> <AreaCode> <First 3 digits> <Last 2 digits> <Last 2 digits>`.
 *
 * E.g. input: "905550000000" or "05550000000" or "+905550000000"
 *      output: "+90 555 000 00 00"
 *
 * Handles the edge case where the input is missing the leading '+' but contains the country code "90".
 */
fun formatPhoneNumber(raw: String): String {
    // Non-digits are dropped first, so "+90 (555) 000-00-00" and "905550000000" take the same
    // branch. Any other length, such as ten digits without a leading 0, returns the original raw
    // string, not the digits.
    val digits = raw.filter { it.isDigit() }

    // If already has 90 country code + 10 digits (total 12)
    if (digits.length == 12 && digits.startsWith("90")) {
        val countryCode = digits.substring(0, 2)
        val areaCode = digits.substring(2, 5)
        val firstPart = digits.substring(5, 8)
        val secondPart = digits.substring(8, 10)
        val thirdPart = digits.substring(10, 12)
        return "+$countryCode $areaCode $firstPart $secondPart $thirdPart"
    }

    // If number starts with 0, remove 0 and prepend +90
    if (digits.length == 11 && digits.startsWith("0")) {
        // Index 0 is the trunk 0 and is skipped, so "05550000000" gives area code "555".
        val areaCode = digits.substring(1, 4)
        val firstPart = digits.substring(4, 7)
        val secondPart = digits.substring(7, 9)
        val thirdPart = digits.substring(9, 11)
        return "+90 $areaCode $firstPart $secondPart $thirdPart"
    }

    // Default: return raw if pattern not recognized
    return raw
}

/**
 * Branch order matters. If both are marked default, cash wins. A default flag beats plain
 * availability.
 */
fun PaymentMethodsModel.getSelectedPaymentType(): PaymentMethodTypes {
    return when {
        // If cash is set as default
        cash?.isDefault == true -> PaymentMethodTypes.CASH

        // If credit card is set as default
        creditCard?.isDefault == true -> PaymentMethodTypes.CREDIT_CARD

        // If both are explicitly marked as not default
        cash?.isDefault == false && creditCard?.isDefault == false -> PaymentMethodTypes.CASH

        // If payment methods exist, but neither is marked as default, pick an available one
        cash != null -> PaymentMethodTypes.CASH
        // Reached only when cash is null and creditCard has no true or false flag.
        creditCard != null -> PaymentMethodTypes.CREDIT_CARD

        // If no payment methods are available, fall back to cash
        else -> PaymentMethodTypes.CASH
    }
}
