/*
 * Bottom-sheet dialog that slides in with a campaign passed through the newInstance arguments.
 * When the campaign has a detail file path, the path is split into scheme, host and file path, and
 * an IO coroutine fetches the JSON array stored there. The entry whose lang matches the device
 * locale then fills the views; without a path, the passed campaign fills them directly. The close
 * button slides the sheet down and dismisses it when the animation ends, and onDestroyView cancels
 * the fetch job.
 */
package com.bridatix.commonui.activity.campaigns.campaigndetail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import coil.load
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.LandingCampaignBottomSheetBinding
import com.bridatix.domain.legacyapi.ApiClient
import com.bridatix.domain.legacyapi.AwsJsonFileResponse
import com.bridatix.model.scootermodels.model.CampaignListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class LandingCampaignBottomSheet :
    BaseDialogFragment<LandingCampaignBottomSheetBinding, LandingCampaignBottomSheetVM>(
        LandingCampaignBottomSheetBinding::class,
        LandingCampaignBottomSheetVM::class,
    ) {

    /**
     * Lazy, so the popup container is read from the binding on first use in onViewCreated rather
     * than at construction.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    private fun hidePopup() {
        popupAnimator.setListener {
            // Runs once the slide-down finishes; the state-loss variant avoids an exception if
            // state was already saved.
            dismissAllowingStateLoss()
        }.hide()
    }

    /**
     * Read from the arguments newInstance sets, so a sheet the system recreates keeps it.
     */
    val campaign: CampaignListModel?
        get() = arguments?.getSerializable("campaign") as? CampaignListModel

    private var loadJob: Job? = null

    override fun onDestroyView() {
        loadJob?.cancel()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the frameless dialog style is in place when the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    private fun initListeners() {
        viewBinding.apply {
            icClose.setOnClickListener {
                hidePopup()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        popupAnimator.show()
        initView()
        initListeners()
    }

    private fun initView() {
        Utils.logEvent(requireContext(), EventTypes.MENU_CAMPAIGNS_SELECTED_OPEN)
        // Copied to a local because the getter re-reads the arguments on each access, which blocks
        // smart casts.
        val campaign = this.campaign
        val scope = CoroutineScope(Dispatchers.IO)
        if (campaign?.detailFilePath != null) {
            val regex = Regex("/")
            val paths = campaign.detailFilePath?.split(regex)?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            val scheme = paths?.getOrNull(0).orEmpty()
            val host = paths?.getOrNull(2).orEmpty()
            val path = paths?.drop(3)?.takeIf { it.isNotEmpty() }?.joinToString("/", prefix = "/").orEmpty()

            // Any empty part, such as a string with fewer than four segments, sends control to the
            // error log and leaves the views unfilled.
            if (scheme.isNotEmpty() && host.isNotEmpty() && path.isNotEmpty()) {
                loadJob = scope.launch {

                    val url = StringBuilder()
                    .append(scheme).append("//").append(host).toString()
                    ApiClient.with(requireContext())
                        .setBaseUrl(url)
                        .setEndPoint(null)
                        .getJsonFile(path, object : AwsJsonFileResponse<JsonArray> {
                            override fun onSuccess(response: JsonArray?) {
                                // The response can arrive after the sheet is closed; without this
                                // guard the binding of a view that no longer exists would be
                                // touched.
                                if (!isAdded || view == null) return
                                val gson = Gson()
                                val type = object : TypeToken<List<CampaignListModel>>() {}.type
                                val resp = gson.fromJson<List<CampaignListModel>>(response, type)
                                resp.forEach { campaignM ->
                                    if (campaignM.lang == Locale.getDefault().toLanguageTag()) {
                                        viewBinding.apply {
                                            titleText.text = campaignM.title

                                            campaignImage.load(campaignM.image) {

                                            }
                                            desc.text = campaignM.detail
                                            // The end date comes from the argument campaign, not
                                            // from the fetched entry.
                                            endDate.text =
                                                getString(
                                                    R.string.last_use_date,
                                                    this@LandingCampaignBottomSheet.campaign?.formattedEndDate
                                                )
                                        }
                                    }
                                }
                            }

                            override fun onError(error: String) {
                                Log.e("OnError", error)
                            }

                        })
                }
            } else {
                Log.e("OnError", "Error")
            }
        } else {
            // Without a detail file path, the passed campaign fills the views directly and nothing
            // is fetched.
            viewBinding.apply {
                campaignImage.load(campaign?.image)

                titleText.text = campaign?.title
                desc.text = campaign?.detail
                endDate.text = getString(R.string.last_use_date, campaign?.formattedEndDate)
            }
        }
    }

    companion object {
        fun newInstance(campaignModel: CampaignListModel): LandingCampaignBottomSheet {
            return LandingCampaignBottomSheet().apply {
                // Uses the same "campaign" key the getter reads.
                arguments = bundleOf("campaign" to campaignModel)
            }
        }
    }

}
