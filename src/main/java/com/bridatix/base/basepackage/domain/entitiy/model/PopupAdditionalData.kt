/*
 * Describes popup content parsed by Gson, where title and detail are required and the other fields
 * are optional.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

/**
 * Three parameters lack defaults, so there is no no-argument constructor. Gson then skips the
 * constructor, and the null defaults apply only when Kotlin code builds the object.
 */
data class PopupAdditionalData(
    @SerializedName("amount")
    val amount: Float?=null,

    @SerializedName("senderName")
    val senderName: String?,

    @SerializedName("lang")
    val lang: String?=null,

    @SerializedName("image")
    val image: String?=null,

    @SerializedName("title")
    val title: String,

    @SerializedName("detail")
    val detail: String
)
