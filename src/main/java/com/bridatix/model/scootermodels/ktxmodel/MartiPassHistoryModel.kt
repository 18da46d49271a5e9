/*
 * One pass history entry with name, price, start date and invoice details, all nullable.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel

data class MartiPassHistoryModel(
    val name: String?,
    val price: Float?,
    val startDate:String?,
    val hasInvoice: Boolean?,
    val invoiceUrl: String?,
    val refId: String?
):BaseModel()
