/*
 * Utilities that sort trip vehicle types into localized labels, drawable icons and courier
 * variants, and that run Android-side actions around the driver flow. Labels come from PoKeys
 * lookups keyed by PoKeyProperties. Courier remapping is done twice: on a whole BookingModel
 * (options, type id and vehicle) and on a single TripVehicleTypes value, with the same mapping in
 * both. The driver flow shares state through DriverProcessState and the "flutter.comesDriver" flag
 * in the Flutter shared preferences, which restartApp resets before relaunching. Vibration and
 * opening another app catch and print exceptions rather than throwing them.
 */
package com.bridatix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.TextView
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.driver.DriverActivity
import com.bridatix.driver.DriverProcessState
import com.bridatix.driver.DriverService
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.LayoutMatchCodeBinding
import com.bridatix.resource.R
import io.flutter.embedding.android.FlutterActivity

/**
 * Unlike setVehicleType, XL uses the vehicleTypeXL key here, and courier types fall to
 * vehicleTypeOther because they have no branch.
 */
fun getVehicleNameByType(vehicleTypeId: Int?): String {
    return when (TripVehicleTypes.fromId(vehicleTypeId)) {
        TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypeXL)
        TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
        TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
        TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
        TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
        TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferVehicleName)
        else -> PoKeys.get(PoKeyProperties.vehicleTypeOther)
    }
}

/**
 * XL is shown with the premium label, and courier types get their own labels; an unknown or null
 * id shows vehicleTypeOther.
 */
fun TextView.setVehicleType(vehicleTypeId: Int?) {
    val text = when (TripVehicleTypes.fromId(vehicleTypeId)) {
        TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypePremium)
        TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
        TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
        TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
        TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
        TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferVehicleName)
        TripVehicleTypes.COURIER_CAR -> PoKeys.get(PoKeyProperties.courierVehicleTypeCar)
        TripVehicleTypes.COURIER_MOTOR -> PoKeys.get(PoKeyProperties.courierVehicleTypeMotor)
        else -> PoKeys.get(PoKeyProperties.vehicleTypeOther)
    }
    this.text = text
}

/**
 * Starts DriverActivity on a new Flutter engine, passing "prod" as the only Dart entrypoint
 * argument.
 */
fun Activity.openDriver() {
    startActivity(
        FlutterActivity.NewEngineIntentBuilder(DriverActivity::class.java)
            .dartEntrypointArgs(listOf("prod"))
            .build(this)
    )
}

/**
 * Clears the driver session flag, stops DriverService and relaunches the package's launcher
 * activity as a fresh task, so the app starts outside the driver flow.
 */
fun Activity.restartApp(context: Context) {
    DriverProcessState.isDriverSessionActive = false
    val prefs = getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    val editor = prefs.edit()
    // commit writes synchronously, so the cleared flag is on disk before the app is relaunched
    // below.
    editor.putBoolean("flutter.comesDriver", false).commit()
    editor.apply()

    try {
        context.stopService(Intent(context, DriverService::class.java))
    } catch (e: Exception) {
        // The service may already be stopped; ignore.
    }
    // The CLEAR_TASK and NEW_TASK flags together drop the existing back stack, so the launcher
    // activity starts as the only screen.
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    context.startActivity(intent)

    // finishAffinity runs on the receiver activity, but only when the passed context is itself an
    // Activity.
    if (context is Activity) {
        finishAffinity()
    }
}

/**
 * Only XL, MOTOR, MOTOR_XL and TAXI get their own icon; CAR, the courier types, other values and
 * null all use the standard icon.
 */
fun setVehicleIcon(vehicleId : TripVehicleTypes?): Int {
    return when (vehicleId) {
        TripVehicleTypes.XL -> { R.drawable.ic_premium }
        TripVehicleTypes.CAR -> { R.drawable.ic_standart_high }
        TripVehicleTypes.MOTOR -> { R.drawable.ic_motor }
        TripVehicleTypes.MOTOR_XL -> { R.drawable.ic_motor_xl }
        TripVehicleTypes.TAXI -> { R.drawable.ic_taxi }
        else -> { R.drawable.ic_standart_high }
    }
}

/**
 * Fills the four code boxes with the first four characters, one per box, and shows "-" for any
 * missing position; for example "12" gives 1, 2, -, - and null gives four dashes.
 */
fun LayoutMatchCodeBinding.setCode(string: String?) {
    code1.tvCode.text = string?.getOrNull(0)?.toString() ?: "-"
    code2.tvCode.text = string?.getOrNull(1)?.toString() ?: "-"
    code3.tvCode.text = string?.getOrNull(2)?.toString() ?: "-"
    code4.tvCode.text = string?.getOrNull(3)?.toString() ?: "-"
}

/**
 * Non-package bookings are returned as they are; package bookings get a copy whose options,
 * vehicleType id and vehicle are mapped to courier types.
 */
fun manipulateBookingDataForCourier(bookingModel: BookingModel): BookingModel {
    //Calculate the options again according to the package status of the booking.
    if (!bookingModel.isPackage) return bookingModel
    return bookingModel.copy(
    vehicleOptions = ArrayList(bookingModel.vehicleOptions?.mapNotNull {
        when(it.vehicleType){
            TripVehicleTypes.XL -> {
                it.copy(vehicleType = TripVehicleTypes.COURIER_CAR)
            }
            TripVehicleTypes.CAR -> {
                it.copy(vehicleType = TripVehicleTypes.COURIER_CAR)
            }
            TripVehicleTypes.MOTOR -> {
                it.copy(vehicleType = TripVehicleTypes.COURIER_MOTOR)
            }
            TripVehicleTypes.MOTOR_XL -> {
                it.copy(vehicleType = TripVehicleTypes.COURIER_MOTOR)
            }
            TripVehicleTypes.COURIER_CAR -> {
                it.copy(vehicleType = TripVehicleTypes.COURIER_CAR)
            }
            TripVehicleTypes.COURIER_MOTOR -> {
                it.copy(vehicleType = TripVehicleTypes.COURIER_MOTOR)
            }
            else ->{null}
        }
    }?.distinctBy { it.vehicleType }?.toMutableList() ?: emptyList()),
    vehicleType = when(bookingModel.vehicleType){
        // The id is matched against the enum ids, and any id without a courier mapping, TAXI
        // included, becomes null.
        TripVehicleTypes.CAR.id -> TripVehicleTypes.COURIER_CAR.id
        TripVehicleTypes.XL.id -> TripVehicleTypes.COURIER_CAR.id
        TripVehicleTypes.MOTOR.id -> TripVehicleTypes.COURIER_MOTOR.id
        TripVehicleTypes.MOTOR_XL.id -> TripVehicleTypes.COURIER_MOTOR.id
        TripVehicleTypes.COURIER_CAR.id -> TripVehicleTypes.COURIER_CAR.id
        TripVehicleTypes.COURIER_MOTOR.id -> TripVehicleTypes.COURIER_MOTOR.id
        else -> null
    },
    vehicle = when(bookingModel.vehicle?.type){
        // Courier vehicles are kept unchanged, while a vehicle whose type has no courier mapping,
        // or a missing vehicle, becomes null.
        TripVehicleTypes.XL -> {
            bookingModel.vehicle?.copy(type = TripVehicleTypes.COURIER_CAR)
        }
        TripVehicleTypes.CAR -> {
            bookingModel.vehicle?.copy(type = TripVehicleTypes.COURIER_CAR)
        }
        TripVehicleTypes.MOTOR -> {
            bookingModel.vehicle?.copy(type = TripVehicleTypes.COURIER_MOTOR)
        }
        TripVehicleTypes.MOTOR_XL -> {
            bookingModel.vehicle?.copy(type = TripVehicleTypes.COURIER_MOTOR)
        }
        TripVehicleTypes.COURIER_CAR, TripVehicleTypes.COURIER_MOTOR -> {
            bookingModel.vehicle
        }
        else -> null
    }
    )
}

/**
 * Returns the receiver unchanged when isPackage is false; for packages it uses the same mapping as
 * manipulateBookingDataForCourier, and types with no courier variant give null.
 */
fun TripVehicleTypes.manipulateVehicleTypeForCourier(isPackage:Boolean): TripVehicleTypes?{
    //For packages, map the vehicle type to its courier type.
    return  if (isPackage) when(this){
        TripVehicleTypes.XL -> { TripVehicleTypes.COURIER_CAR }
        TripVehicleTypes.CAR -> { TripVehicleTypes.COURIER_CAR }
        TripVehicleTypes.MOTOR -> { TripVehicleTypes.COURIER_MOTOR }
        TripVehicleTypes.MOTOR_XL -> { TripVehicleTypes.COURIER_MOTOR }
        TripVehicleTypes.COURIER_CAR -> { TripVehicleTypes.COURIER_CAR }
        TripVehicleTypes.COURIER_MOTOR -> { TripVehicleTypes.COURIER_MOTOR }
        else -> null
    }
    else this
}

/**
 * Plays one 500 ms vibration at default amplitude, and does nothing if no vibrator service is
 * found.
 */
fun vibrateOnDriverMatching(context: Context) {
    // From API 31 the vibrator is taken from VibratorManager; older versions use the deprecated
    // VIBRATOR_SERVICE lookup.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        context.getSystemService(VibratorManager::class.java)?.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    try {
        // From API 33 the vibration is tagged with notification usage through VibrationAttributes;
        // older versions vibrate without attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            val attributes = VibrationAttributes.Builder()
                .setUsage(VibrationAttributes.USAGE_NOTIFICATION)
                .build()
            vibrator?.vibrate(effect, attributes)
        } else {
            vibrator?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * By default the package name is read from PoKeys and trimmed before lookup.
 */
fun Context.openMidasAppOrStore(
    packageName: String = PoKeys.get(PoKeyProperties.midasApp).trim()
) {
    val pm = packageManager
    // getLaunchIntentForPackage returns null when the package is not installed or has no launcher
    // activity, which selects the URL fallback.
    val launchIntent = pm.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        startActivity(launchIntent)
    } else {
        // Opens the configured redirect URL with ACTION_VIEW; if no activity can handle it, the
        // exception is printed and nothing opens.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(PoKeys.get(PoKeyProperties.midasRedirectUrl).trim())
        )
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
