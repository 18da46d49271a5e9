/*
 * A dialog fragment that shows the driver badges passed in its navigation arguments in a
 * four-column grid. It sits under a toolbar whose title comes from PoKeys and whose back button
 * navigates back. In onStart, while it is shown as a dialog, its window fills the screen without
 * dimming what is behind. The list is submitted once in initView and nothing is observed
 * afterwards.
 */
package com.bridatix.dialogs.presentation.driverbadgelist

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.dialogs.domain.DriverBadgeListArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDriverBadgeListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DriverBadgeListFR : Hilt_DriverBadgeListFR<FragmentDriverBadgeListBinding, DriverBadgeListVM>() {

    private val args: DriverBadgeListFRArgs by navArgs()
    /**
     * Lazy, so the arguments are first read when initView submits the badges.
     */
    private val argsModel: DriverBadgeListArgsModel by lazy { args.argsModel }

    private lateinit var badgeGridAdapter: DriverBadgeGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists once the fragment is started. If the fragment is not shown as a
        // dialog, dialog is null and nothing changes.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * The toolbar's back click is set in initView, so neither hook registers anything.
     */
    override fun initListeners() {}
    override fun initObservers() {}

    override fun initView() {
        viewBindingScope {
            // A new adapter is built on every initView, using the view model's glideProvider for
            // icon loading.
            badgeGridAdapter = DriverBadgeGridAdapter(
                glideProvider = viewModel.glideProvider,
            )
            rvBadgeGrid.apply {
                layoutManager = GridLayoutManager(requireContext(), 4)
                adapter = badgeGridAdapter
            }
            // The badges come only from the navigation arguments and are never resubmitted, so the
            // grid does not change while the fragment is shown.
            badgeGridAdapter.submitList(argsModel.badges)
            toolbar.title = PoKeys[PoKeyProperties.driverDetailsBadgesTitle]
            toolbar.setNavigationOnClickListener { navigateBack() }
        }
    }
}
