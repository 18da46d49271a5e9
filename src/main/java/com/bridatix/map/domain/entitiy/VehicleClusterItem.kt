/*
 * Wraps one available vehicle so the Maps utility clusterer can place it, and makes it Parcelable
 * by writing the wrapped model as its only field. Its position comes from the vehicle's
 * coordinates and its z-index from the vehicle type. Its title and snippet are always empty.
 */
package com.bridatix.map.domain.entitiy

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes

data class VehicleClusterItem(
    val vehicle: ListAvailablesModel
) : ClusterItem, Parcelable {

    override fun getPosition(): LatLng {
        return LatLng(
            vehicle.latitude ?: 0.0,
            vehicle.longitude ?: 0.0
        )
    }

    override fun getTitle(): String = ""
    override fun getSnippet(): String = ""

    // Higher-powered vehicle types are drawn above the others
    override fun getZIndex(): Float =
        when (vehicle.vehicleType) {
            MartiVehicleTypes.SCOOTER -> 1f
            MartiVehicleTypes.EBIKE -> 2f
            MartiVehicleTypes.MOPED -> 3f
            MartiVehicleTypes.MOBILET -> 4f
            else -> 0f
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(vehicle, flags)
    }


    companion object CREATOR : Parcelable.Creator<VehicleClusterItem> {
        override fun createFromParcel(parcel: Parcel): VehicleClusterItem {
            return VehicleClusterItem(
                parcel.readParcelable<ListAvailablesModel>(
                    VehicleClusterItem::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<VehicleClusterItem?> {
            return arrayOfNulls(size)
        }
    }
}
