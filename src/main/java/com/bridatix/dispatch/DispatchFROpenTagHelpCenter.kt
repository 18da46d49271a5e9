/*
 * Opens the help-center page in an in-app web view from DispatchFR. Inside a lifecycle coroutine
 * it fetches a token, hands it to StaticUrls, reads an optional saved base-URL model from shared
 * preferences, builds the page URL from that model's domain, and navigates to the web view screen
 * with those arguments.
 */
package com.bridatix.dispatch

import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.utils.StaticUrls
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import kotlinx.coroutines.launch

internal fun DispatchFR.openTagHelpCenter() {
    lifecycleScope.launch {
        val token = viewModel.getToken()
        // Runs before the URL is built, so StaticUrls already holds the current token when
        // getTagHelpCenterUrl is called.
        StaticUrls.updateAccessToken(token)

        val context = requireContext()
        // Stored base URL override, if any
        val baseUrlJson = requireContext().getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
            .getString("martiBaseUrl", null)
        // A missing or blank value, the literal string "null", or JSON that Gson cannot parse all
        // give a null model, so getTagHelpCenterUrl receives a null domain.
        val baseUrlModel = if (!baseUrlJson.isNullOrBlank() && baseUrlJson != "null") {
            try {
                Gson().fromJson(baseUrlJson, BaseUrlModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val tagHelpCenterUrl = StaticUrls.getTagHelpCenterUrl(context, baseUrlModel?.domain)
        
        val argsModel = DynamicWebViewArgsModel(
            url = tagHelpCenterUrl,
            titleText = PoKeys.get(PoKeyProperties.bookingSupportButtonTitle),
            approveButtonText = "",
            isApproveButtonVisible = false,
            startIcon = R.drawable.ic_arrow_left,
            key = "key",
        )
        val action = DispatchFRDirections.actionGlobalDynamicWebViewFR(
            argsModel
        )
        // Navigation happens inside the coroutine, only after the token call has returned.
        findNavController().navigate(action)
    }
}
