/*
 * Holds payment provider details that Gson reads from JSON and that Android passes between
 * components as a Parcelable, with nested buyer, bill and delivery models.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * Only vposId and the three nested models have explicit JSON keys, and the other four use Gson's
 * field-name mapping. Parcelize must also be able to write each nested type.
 */
@Parcelize
data class PaymentProviderInfoModel(
    @SerializedName("buyer_details")
    val buyerDetails: BuyerDetailsModel,
    @SerializedName("bill_details")
    val billDetails: BillDetailsModel,
    @SerializedName("delivery_details")
    val deliveryDetails: DeliveryDetailsModel,
    @SerializedName("vpos_id")
    val vposId: String,
    val bankIca: String,
    val vpos: String,
    val bank: String,
    val macroMerchantId: String
) : BaseModel(), Parcelable
