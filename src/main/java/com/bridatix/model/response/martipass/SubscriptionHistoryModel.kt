/*
 * Holds one subscription history entry; every field except isActiveForCustomer is nullable, and
 * each is a constructor property.
 */
package com.bridatix.model.response.martipass

import android.os.Parcelable
import com.bridatix.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionHistoryModel(
    val name: String?,
    val price: Float?,
    val startDate: String?,
    val refId: String?,
    val pdf_ready: String?,
    val invoiceUrl: String?,
    val isActiveForCustomer: Boolean
) : BaseModel(), Parcelable
