/*
 * Holds two flags read from JSON: whether wallet refunds are enabled and whether this is the first
 * time.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

/**
 * Built in Kotlin without arguments, both flags take Defaults.emptyBoolean().
 */
data class GetWalletRefundPermissionModel(

    @SerializedName("walletRefundEnabled")
    val walletRefundEnabled: Boolean = Defaults.emptyBoolean(),

    @SerializedName("isFirstTime")
    val isFirstTime:Boolean = Defaults.emptyBoolean()

):BaseModel()
