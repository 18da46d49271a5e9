/*
 * Opens the in-app web view on the help-center page from the trip screen. It gets the token from
 * the view model, gives it to StaticUrls, builds the URL from the domain of a base URL model
 * stored in shared preferences, and navigates with a localized title. Because it suspends while
 * fetching the token, it must be called from a coroutine.
 */
package com.bridatix.trip.presentation

import android.content.Context
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.utils.StaticUrls
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

suspend fun TripFragment.navigateToSupportCenter(viewModel: TripVM) {
    val token = viewModel.getToken()
    // The token is stored before the URL is requested, so StaticUrls already holds it when the
    // help-center URL is built.
    StaticUrls.updateAccessToken(token)

    // When no usable base URL model is stored, dynamicPath is passed as null.
    val url = StaticUrls.getTagHelpCenterUrl(
        context = requireContext(),
        dynamicPath = getMartiBaseUrl(requireContext())?.domain
    )
    val title = PoKeys.get(PoKeyProperties.bookingSupportButtonTitle)

    findNavController().navigate(
        TripFragmentDirections.actionGlobalDynamicWebViewFR(
            DynamicWebViewArgsModel(
                url,
                title,
                "",
                false,
                R.drawable.ic_arrow_left,
                key = "key"
            )
        )
    )
}

// Reads the stored base URL model; blank, "null" or unparsable values yield null.
private fun getMartiBaseUrl(context: Context): BaseUrlModel? {
    // Mode 0 is Context.MODE_PRIVATE.
    val json = context.getSharedPreferences("baseUrlPrefs", 0).getString("martiBaseUrl", null)
    if (json.isNullOrBlank() || json == "null") {
        return null
    }
    return try {
        Gson().fromJson(json, BaseUrlModel::class.java)
    } catch (e: Exception) {
        null
    }
}
