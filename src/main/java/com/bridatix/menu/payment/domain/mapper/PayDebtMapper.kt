/*
 * Maps debt-list and fine models into PayDebtAdapterEntity rows so that both kinds can be listed
 * with the same entity type.
 */
package com.bridatix.menu.payment.domain.mapper

import com.bridatix.base.basepackage.domain.entitiy.model.DebtListModel
import com.bridatix.base.basepackage.domain.entitiy.model.FineDetail
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.basepackage.domain.entitiy.type.toVehicleType
import com.bridatix.menu.payment.domain.entity.PayDebtAdapterEntity

/**
 * The debt's address, type and detailId carry over, debtType is fixed at 0, and a missing vehicle
 * type falls back to a scooter.
 */
fun DebtListModel.toPayDebtAdapterEntity() : PayDebtAdapterEntity{
    return PayDebtAdapterEntity(
        amount = amount.toFloat(),
        addressLine = adressLine,
        createdDate = createdDate,
        debtType = 0,
        vehicleType = vehicleType?.toVehicleType() ?: VehicleType.MartiVehicle(MartiVehicleTypes.SCOOTER),
        type = type,
        detailId = detailId
    )
}
/**
 * fineReason becomes debtType. The address is the start street, then the end street, then empty. A
 * missing vehicle type falls back to a car, and type and detailId stay null.
 */
fun FineDetail.toPayDebtAdapterEntity() : PayDebtAdapterEntity{
    return PayDebtAdapterEntity(
        amount = fineAmount.toFloat(),
        addressLine = startAddress?.street ?: endAddress?.street ?: "",
        createdDate = fineCreatedDate,
        debtType = fineReason,
        vehicleType = vehicleType?.toVehicleType() ?: VehicleType.TripVehicle(TripVehicleTypes.CAR)
    )
}
