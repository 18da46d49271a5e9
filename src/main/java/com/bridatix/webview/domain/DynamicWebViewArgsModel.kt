/*
 * Parcelable argument bundle describing which URL to show, the title, the approve button's text
 * and state, and the fragment-result key.
 */
package com.bridatix.webview.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicWebViewArgsModel(
    val url: String,
    val titleText: String,
    val approveButtonText : String?,
    val isApproveButtonVisible : Boolean,
    val startIcon : Int? = null,
    val isUsingDisabledButton : Boolean =  false,
    val btnUpperTextMsg : String? = null,
    val key : String,
) : Parcelable
