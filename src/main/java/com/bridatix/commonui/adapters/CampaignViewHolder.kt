/*
 * Fills a campaign row by downloading a JSON array of localized campaign entries from the model's
 * detail file path and showing the entry whose language tag matches the device locale. bind splits
 * that path into scheme, host and file path, points ApiClient at scheme plus host, and requests
 * the file on an IO coroutine. A counter that goes up on every bind lets a late response for an
 * earlier model be ignored. A row click passes on the downloaded entry, not the bound model, and
 * does nothing until a match has arrived.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import coil.load
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.databinding.CampaignListItemBinding
import com.bridatix.domain.legacyapi.ApiClient
import com.bridatix.domain.legacyapi.AwsJsonFileResponse
import com.bridatix.model.scootermodels.model.CampaignListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class CampaignViewHolder(private val binding: CampaignListItemBinding) : BaseViewHolder<CampaignListModel>(
    binding.root
) {
    private var bindGeneration = 0

    override fun bind(
        model: CampaignListModel,
        position: Int,
        onItemClickListener: (CampaignListModel, Int, Boolean) -> Unit,
        context: Context
    ) {
        val scope = CoroutineScope(Dispatchers.IO)
        val generation = ++bindGeneration
        // This is local to each bind call, so the click listener below sees only the entry chosen
        // by this call's own response.
        var selectedData: CampaignListModel? = null
        val baseUrlBuilder = StringBuilder()

        // detailFilePath is split on "/" into protocol, host and the JSON file path
        val httPrefix = model.detailFilePath?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.getOrNull(0)
        val urlString = model.detailFilePath?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.getOrNull(2)
        val jsonFile = model.detailFilePath?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.drop(3)?.joinToString("/")?.takeIf { it.isNotEmpty() }?.let { "/$it" } ?: ""

        // A null path or any empty part means no request is sent, selectedData stays null, and
        // clicks do nothing.
        if (httPrefix?.isNotEmpty() == true && urlString?.isNotEmpty() == true && jsonFile.isNotEmpty()) {
            scope.launch {
                baseUrlBuilder.append(httPrefix).append("//").append(urlString)
                ApiClient.with(context).setBaseUrl(baseUrlBuilder.toString()).setEndPoint(null)
                    .getJsonFile(jsonFile, object : AwsJsonFileResponse<JsonArray> {
                        override fun onError(message: String) {
                            Log.e("OnError", message)
                        }

                        override fun onSuccess(array: JsonArray?) {
                            // Example: binding model A sets generation 1. Rebinding this holder to
                            // B before A's response arrives raises bindGeneration to 2, so A's
                            // response sees 1 != 2 and leaves the views alone.
                            if (generation != bindGeneration) return
                            val type = object : TypeToken<List<CampaignListModel>>() {}.type
                            // When several entries share the device's language tag, the last one
                            // wins, because each one overwrites the views and selectedData.
                            for (campaign in Gson().fromJson<List<CampaignListModel>>(array, type)) {
                                // Only the entry matching the device language is shown
                                if (campaign.lang == Locale.getDefault().toLanguageTag()) {
                                    binding.titleText.text = campaign.title
                                    binding.campaignImage.load(campaign.image)
                                    // The downloaded entry is what a click passes on, so it takes
                                    // the list model's endTime here.
                                    campaign.endTime2 = model.endTime
                                    selectedData = campaign
                                }
                            }
                        }
                    })
            }
        } else {
            Log.e("OnError", "Error")
        }
        binding.root.setOnClickListener {
            selectedData?.let { onItemClickListener(it, position, true) }
        }
    }

}
