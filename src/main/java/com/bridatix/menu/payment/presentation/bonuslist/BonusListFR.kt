/*
 * Shows the bonus transactions screen. It wires a RecyclerView to BonusListAdapter, asks
 * BonusListVM to fetch the bonus balance, and submits the transactions of each non-null balance to
 * the adapter. The back button navigates back, and the accessibility setup marks the title as a
 * heading.
 */
package com.bridatix.menu.payment.presentation.bonuslist

import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentBonusListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BonusListFR : Hilt_BonusListFR<FragmentBonusListBinding, BonusListVM>() {

    private lateinit var bonusListAdapter: BonusListAdapter

    override fun initView() {
        // The adapter is set up before the fetch starts. bonusListAdapter is lateinit, so
        // collecting a balance before setUpAdapter runs would throw.
        setUpAdapter()
        viewModel.fetchBonusBalance()
    }

    override fun initListeners() {
        viewBindingScope { btnBack.setOnClickListener { navigateBack() } }
    }

    override fun initObservers() {
        viewModelScope {
            bonusBalance.collectFlow { bonusBalance ->
                bonusBalance?.let {
                    bonusListAdapter.submitList(it.transactions.orEmpty())
                }
            }
        }
    }

    private fun setUpAdapter() {
        viewBindingScope {
            bonusListAdapter = BonusListAdapter(context = requireContext())
            with(rvBonuses) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = bonusListAdapter
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                // The heading label is built from the title's current text, so it reflects
                // whatever text the view holds when this runs.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }
}
