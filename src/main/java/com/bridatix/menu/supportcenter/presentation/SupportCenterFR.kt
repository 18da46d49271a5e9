/*
 * Fragment for a support screen with a horizontal list of recent trips from the view model's
 * recentTrips flow, three topic cards that open help-center web pages, a close button and a
 * see-all button. initView fills the topic cards, creates the trip adapter and registers a result
 * listener. When a detail screen posts a refresh flag, that listener asks the view model to reload
 * trips. A topic click logs an analytics event, then in a coroutine fetches a token, reads a
 * stored base URL model and navigates to a web view with the URL built from them.
 */
package com.bridatix.menu.supportcenter.presentation

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentSupportCenterBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupportCenterFR :
    Hilt_SupportCenterFR<FragmentSupportCenterBinding, SupportCenterVM>() {
    /**
     * The listener only fires for results posted under this same request key on the parent
     * fragment manager, and it reads the flag under REFRESH_NEEDED from that result bundle.
     */
    private companion object {
        /** Fragment result request key for the activity detail refresh signal. */
        const val ACTIVITY_DETAIL_REFRESH_TRIGGER: String =
            "activity_detail_refresh_trigger"

        /** Result key telling whether the recent trips must be reloaded. */
        const val REFRESH_NEEDED: String = "refresh_needed"
    }

    /**
     * Assigned in setupTripList; reading it before then throws
     * UninitializedPropertyAccessException, so the recentTrips observer relies on the adapter
     * already existing.
     */
    private lateinit var tripAdapter: SupportCenterTripAdapter

    override fun initView() {
        setupTopicItems()
        setupTripList()
        setupFragmentResultListeners()
    }

    override fun initListeners() {
        viewBindingScope {
            btnClose.setOnClickListener { navigateBack() }
            btnSeeAll.setOnClickListener {
                // See all leaves the short horizontal list for the full activity list screen.
                val action = SupportCenterFRDirections.actionSupportCenterFRToMenuActivityFR()
                safeNavigate(action)
            }

            // Topic item clicks
            topicMarti.root.setOnClickListener { openTopicWebView(TopicType.MARTI) }
            // TAG and TAKSI open the same help-center URL builder but log different analytics
            // values through their TopicType.
            topicMartiTag.root.setOnClickListener { openTopicWebView(TopicType.TAG) }
            topicMartiTaksi.root.setOnClickListener { openTopicWebView(TopicType.TAKSI) }
        }
    }

    override fun initObservers() {
        collectFlow(viewModel.recentTrips) { trips ->
            viewBindingScope {
                // An empty list hides the section without submitting, so the adapter keeps
                // whatever items it held before while hidden.
                if (trips.isEmpty()) {
                    sectionRecentTrips.gone()
                } else {
                    sectionRecentTrips.visible()
                    tripAdapter.submitList(trips)
                }
            }
        }
    }

    /**
     * Builds one fixed reading order: close, title, recent-trips title, see all, trip list, topics
     * title, then the three cards. Each view is set to come after the id of the one before it, so
     * inserting a view means re-pointing its successor.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            // 1. Navigation buttons
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            // 2. Close Button -> Page Title Navigation
            tvTitle.accessibility {
                // Only the page title goes through PoKeys.headingText; the two section titles pass
                // their raw text as the heading.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            tvTitle.setAccessibilityTraversalAfter(btnClose.id)

            // 3. Section Title & See All Button
            tvRecentTripsTitle.accessibility {
                heading(tvRecentTripsTitle.text.toString())
            }
            tvRecentTripsTitle.setAccessibilityTraversalAfter(tvTitle.id)

            btnSeeAll.accessibility {
                asButton(PoKeys.get(PoKeyProperties.helpCenterShowAll))
            }
            btnSeeAll.setAccessibilityTraversalAfter(tvRecentTripsTitle.id)

            // 4. Recent Trip List
            rvRecentTrips.setAccessibilityTraversalAfter(btnSeeAll.id)
            tvTopicsTitle
                .accessibility { heading(tvTopicsTitle.text.toString()) }

            tvTopicsTitle
                .setAccessibilityTraversalAfter(rvRecentTrips.id)

            // 5. Topic Cards
            topicMarti.root
                .setAccessibilityTraversalAfter(tvTopicsTitle.id)

            topicMartiTag.root
                .setAccessibilityTraversalAfter(topicMarti.root.id)

            topicMartiTaksi.root
                .setAccessibilityTraversalAfter(topicMartiTag.root.id)

            // The inner title, icon and arrow are silenced so that each card is announced once, by
            // the button label that setupTopicItems gives its root.
            listOf(topicMarti, topicMartiTag, topicMartiTaksi).forEach { item ->
                item.tvTitle.accessibility { decorative() }
                item.ivIcon.accessibility { decorative() }
                item.ivArrow.accessibility { decorative() }
            }
        }
    }


    /**
     * Trips scroll horizontally, and a tap hands the clicked model to onTripItemClicked for
     * routing.
     */
    private fun setupTripList() {
        tripAdapter =
            SupportCenterTripAdapter(requireContext()) { model ->
                // Router logic (Detail pathway)
                onTripItemClicked(model)
            }

        viewBindingScope {
            rvRecentTrips.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            rvRecentTrips.adapter = tripAdapter
        }
    }

    private fun setupTopicItems() {
        viewBindingScope {
            // Each title is set before its root's button label is built, because the label is read
            // back from tvTitle.text.
            topicMarti.tvTitle.text = PoKeys.get(PoKeyProperties.helpCenterDomain1)
            topicMarti.ivIcon.setSafeDrawable(R.drawable.ic_support_center_scooter)
            topicMarti.root.accessibility {
                asButton(topicMarti.tvTitle.text.toString())
            }
            topicMartiTag.tvTitle.text = PoKeys.get(PoKeyProperties.helpCenterDomain2)
            topicMartiTag.ivIcon.setSafeDrawable(R.drawable.ic_support_center_tag)
            topicMartiTag.root.accessibility {
                asButton(topicMartiTag.tvTitle.text.toString())
            }
            topicMartiTaksi.tvTitle.text = PoKeys.get(PoKeyProperties.helpCenterDomain3)
            topicMartiTaksi.ivIcon.setSafeDrawable(R.drawable.ic_support_center_taxi)
            topicMartiTaksi.root.accessibility {
                asButton(topicMartiTaksi.tvTitle.text.toString())
            }
        }
    }

    private fun onTripItemClicked(model: ActivityAdapterModel) {
        // Transfer vehicles open the transfer detail with only the id wrapped in
        // TransferDetailArgsModel; every other vehicle type passes the whole model to the activity
        // detail screen.
        if (model.vehicleType is VehicleType.TransferVehicle) {
            safeNavigate(
                SupportCenterFRDirections.actionSupportCenterFRToTransferDetailFR(
                    TransferDetailArgsModel(model.id),
                ),
            )
        } else {
            safeNavigate(
                SupportCenterFRDirections.actionSupportCenterFRToMenuActivityDetailFR(model),
            )
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the listener is dropped when the view is destroyed. A bundle
     * without the key reads as false, and nothing is reloaded.
     */
    private fun setupFragmentResultListeners() {
        // Refresh signal from the activity detail screen
        parentFragmentManager.setFragmentResultListener(
            ACTIVITY_DETAIL_REFRESH_TRIGGER,
            viewLifecycleOwner,
        ) { _, bundle ->
            val shouldRefresh = bundle.getBoolean(REFRESH_NEEDED, false)
            if (shouldRefresh) {
                viewModel.loadRecentTrips()
            }
        }
    }

    /**
     * analyticsValue is sent as the DOMAIN property of the topic-click event; for example, TAKSI
     * logs "Taxi".
     */
    private enum class TopicType(
        val analyticsValue: String,
    ) {
        MARTI("Mobility"),
        TAG("TAG"),
        TAKSI("Taxi"),
    }

    private fun openTopicWebView(topic: TopicType) {
        viewModel.trackEvent(
            EventTypesNew.HELP_CENTER_TOPIC_CLICKED,
            mapOf(
                PropertyName.DOMAIN.toString() to topic.analyticsValue,
            ),
        )

        // Runs in a coroutine because getToken is a suspend call. The token is stored in
        // StaticUrls before either URL getter runs.
        lifecycleScope.launch {
            val token = viewModel.getToken()
            StaticUrls.updateAccessToken(token)

            val sharedPreferences =
                requireContext().getSharedPreferences("baseUrlPrefs", android.content.Context.MODE_PRIVATE)
            val json = sharedPreferences.getString("martiBaseUrl", null)
            // A missing or blank value, the literal text "null", or JSON that Gson cannot parse
            // all give a null model. In each of these cases domainSuffix is null, and the URL
            // getter receives null.
            val baseUrlModel: BaseUrlModel? =
                if (json.isNullOrBlank() || json == "null") {
                    null
                } else {
                    try {
                        Gson().fromJson(json, BaseUrlModel::class.java)
                    } catch (_: Exception) {
                        null
                    }
                }
            val domainSuffix = baseUrlModel?.domain

            // The when covers every TopicType, so adding an enum entry forces a new branch here.
            val url =
                when (topic) {
                    TopicType.MARTI -> StaticUrls.getRiderHelpCenterUrl(requireContext(), domainSuffix)
                    TopicType.TAG, TopicType.TAKSI -> StaticUrls.getTagHelpCenterUrl(requireContext(), domainSuffix)
                }

            val action = SupportCenterFRDirections.actionSupportCenterFRToSupportCenterWebViewFR(url)
            safeNavigate(action)
        }
    }
}
