/*
 * Carries the arguments of a driver search as one Parcelable value, so they can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in exactly
 * the same order, since a Parcel holds no field names. Each nullable number, Boolean and list is
 * preceded by a 1/0 presence flag, and each list also by its size. CREATOR hands the Parcel
 * constructor to the platform when the object is rebuilt.
 */
package com.bridatix.searchdriver.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class SearchDriverArgsModel(
    val searchDriverRequest:SearchDriverRequest? =null,
    var isRequest: Boolean = false,
    var originPrice:Int?=null,
    var vehicleOptionsModel: List<VehicleOptionsModel>? = null,
    var isPaymentProcess: Boolean? = null,
    var cardLabelForInstruction: String? = null,
    var myAddressesModel: List<MyAddressesModel>? = null,
    var isCameFromDispatch: Boolean = false,
    var isAutoSearch: Boolean = false,
    var selectedReason: String? = null,
    var selectedIndex: Int? = null,
    var selectedKey: String? = null,
    val type: BusinessType = BusinessType.TAG,
    val triggerPoint: String? = null,
    val bookingModel:BookingModel? = null,
    val isToros: Boolean = false
) : Parcelable {

    /**
     * Reads values in the order writeToParcel writes them; one missed or extra read shifts every
     * later field. Nested Parcelables are loaded with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        searchDriverRequest = parcel.readParcelable(SearchDriverArgsModel::class.java.classLoader),
        isRequest = parcel.readInt() != 0,
        originPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
        vehicleOptionsModel = if (parcel.readInt() == 0) null else arrayListOf<VehicleOptionsModel>().apply {
            // The count read here is the list size written just before the elements.
            repeat(parcel.readInt()) {
                // Elements must be non-null: a null element read back fails here with a
                // NullPointerException.
                add(parcel.readParcelable(SearchDriverArgsModel::class.java.classLoader)!!)
            }
        },
        isPaymentProcess = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        cardLabelForInstruction = parcel.readString(),
        myAddressesModel = if (parcel.readInt() == 0) null else arrayListOf<MyAddressesModel>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(SearchDriverArgsModel::class.java.classLoader)!!)
            }
        },
        isCameFromDispatch = parcel.readInt() != 0,
        isAutoSearch = parcel.readInt() != 0,
        selectedReason = parcel.readString(),
        selectedIndex = if (parcel.readInt()==0) null else parcel.readInt(),
        selectedKey = parcel.readString(),
        type = BusinessType.valueOf(parcel.readString()!!),
        triggerPoint = parcel.readString(),
        bookingModel = parcel.readParcelable(SearchDriverArgsModel::class.java.classLoader),
        isToros = parcel.readInt() != 0
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(searchDriverRequest, flags)
        parcel.writeInt(if (isRequest) 1 else 0)
        // A flag comes before the value: originPrice 500 writes 1 then 500, while null writes only
        // 0, and the reader reads a second int only after seeing a non-zero flag.
        parcel.writeInt(originPrice?.let { 1 } ?: 0)
        originPrice?.let { parcel.writeInt(it) }
        parcel.writeInt(vehicleOptionsModel?.let { 1 } ?: 0)
        vehicleOptionsModel?.let {
            parcel.writeInt(it.size)
            it.forEach { vehicleOption ->
                parcel.writeParcelable(vehicleOption, flags)
            }
        }
        // Two ints keep all three states: null writes 0, false writes 1,0 and true writes 1,1.
        parcel.writeInt(isPaymentProcess?.let { 1 } ?: 0)
        isPaymentProcess?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(cardLabelForInstruction)
        parcel.writeInt(myAddressesModel?.let { 1 } ?: 0)
        myAddressesModel?.let {
            parcel.writeInt(it.size)
            it.forEach { address ->
                parcel.writeParcelable(address, flags)
            }
        }
        parcel.writeInt(if (isCameFromDispatch) 1 else 0)
        parcel.writeInt(if (isAutoSearch) 1 else 0)
        parcel.writeString(selectedReason)
        // Same flag-then-value pattern as originPrice, so a null selectedIndex stays null after
        // the round trip.
        parcel.writeInt(selectedIndex?.let { 1 } ?:0)
        selectedIndex?.let { parcel.writeInt(it) }
        parcel.writeString(selectedKey)
        // The enum travels as its constant name and is read back with BusinessType.valueOf, which
        // throws if no constant has that name.
        parcel.writeString(type.name)
        parcel.writeString(triggerPoint)
        parcel.writeParcelable(bookingModel, flags)
        parcel.writeInt(if (isToros) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Android looks up a static field named CREATOR; the companion name gives that field. newArray
     * returns an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<SearchDriverArgsModel> {
        override fun createFromParcel(parcel: Parcel): SearchDriverArgsModel = SearchDriverArgsModel(parcel)
        override fun newArray(size: Int): Array<SearchDriverArgsModel?> = arrayOfNulls(size)
    }
}
