/*
 * Shows a single-choice list of compliment tags and hands the pick back to the screen that opened
 * it. The tags come from a strategy chosen by the argument's type, with blank entries removed.
 * They are laid out as centred, wrapping rows. A tag is preselected when the incoming
 * complimentTag is in that list, and the submit button is enabled only while a tag is selected.
 * Both Submit and Close post a "complimentResult" bundle carrying back the rating, comment and
 * favourite flag. Both also set "reopen_review" on the previous back-stack entry before popping.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentComplimentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComplimentFR : Hilt_ComplimentFR<FragmentComplimentBinding, ComplimentVM>() {

    /**
     * Created in initTagAdapter; setupRecyclerView and every selection read depend on it, so it
     * must be built first.
     */
    private lateinit var tagAdapter: ReviewCommentTagsAdapter
    /**
     * Filtered tag list; submitList, preselection and the result index all use this same filtered
     * list.
     */
    private lateinit var getStaticPassengerPositiveTags: List<String>
    private val args by navArgs<ComplimentFRArgs>()
    private var isSubmitted = false

    private lateinit var poKeyStrategy: PoKeyStrategy

    override fun initView() {
        // Must run first, because initDynamicPoKeys reads the strategy.
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(args.argsModel.type)

        initDynamicPoKeys()
        initTagAdapter()
        setupRecyclerView()
        // Needs both the filtered tags and the attached adapter, so it comes after the two calls
        // above.
        tagAdapter.submitList(getStaticPassengerPositiveTags)
        updateSubmitButtonState()
        // This forces the disabled style regardless of selection, so a preselected tag needs the
        // second updateSubmitButtonState call below to restore the primary style.
        setupInitialUI()

        val selectedTag = args.argsModel.complimentTag
        selectedTag?.let {
            // A tag absent from the filtered list is ignored, and the screen opens with nothing
            // selected and Submit disabled.
            if (getStaticPassengerPositiveTags.contains(it)) {
                tagAdapter.selectedTags = setOf(it)
                updateSubmitButtonState()
            }
        }
    }

    override fun initObservers() {
    }

    override fun initListeners() {
        binding.btnClose.setOnClickListener {
            onCloseClicked()
        }

        binding.btnSubmit.setOnClickListener {
            // In single-selection mode the set holds at most one tag. indexOf(null) gives -1, for
            // example when nothing is selected.
            val selected = tagAdapter.selectedTags.firstOrNull()
            val index = getStaticPassengerPositiveTags.indexOf(selected)

            // With no selection no result is posted, but the screen still closes below.
            selected?.let {
                isSubmitted = true
                Bundle().apply {
                    putString("complimentTag", it)
                    putFloat("rating", args.argsModel.rating)
                    putString("commentText", args.argsModel.commentText)
                    putInt("complimentIndex", index)
                    putBoolean("isFavoriteDriver", args.argsModel.isFavoriteDriver)
                }.also {
                    parentFragmentManager.setFragmentResult("complimentResult", it)
                }
            }

            // The previous destination can read this flag from its saved state after the pop. A
            // null entry or handle just skips it.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("reopen_review", true)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initTagAdapter() {
        // Each tap re-evaluates the button state, so deselecting the last tag disables Submit
        // again.
        tagAdapter = ReviewCommentTagsAdapter(
            onTagClick = { updateSubmitButtonState() },
            singleSelectionMode = true
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerViewCompliments.apply {
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.CENTER
            }
            adapter = tagAdapter
        }
    }

    private fun initDynamicPoKeys() {
        // Empty or blank entries are dropped. For example, ["Kind", " ", "Clean"] becomes ["Kind",
        // "Clean"], and "Clean" is reported with index 1.
        getStaticPassengerPositiveTags = poKeyStrategy.summaryPreferences
            .filter {  it.isNotEmptyOrBlank() }
    }

    private fun onCloseClicked() {
        // The index comes from the current selection, while the reported tag is the one the screen
        // was opened with.
        val selected = tagAdapter.selectedTags.firstOrNull()
        val tag = args.argsModel.complimentTag
        val index = getStaticPassengerPositiveTags.indexOf(selected)

        Bundle().apply {
            putString("complimentTag", tag)
            putInt("complimentIndex", index)
            putFloat("rating",  args.argsModel.rating)
            putString("commentText", args.argsModel.commentText)
            putBoolean("isFavoriteDriver", args.argsModel.isFavoriteDriver)
        }.also {
            parentFragmentManager.setFragmentResult("complimentResult", it)
        }

        findNavController().previousBackStackEntry?.savedStateHandle?.set("reopen_review", true)
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun updateSubmitButtonState() {
        // Drives two views: btnApply only changes style, while btnSubmit is the view that actually
        // takes clicks.
        val isEnabled = tagAdapter.selectedTags.isNotEmpty()
        with(binding.btnApprove.btnApply) {
            if (isEnabled) {
                asPrimaryButton()
            } else {
                asSecondaryDisabledButton()
            }
            binding.btnSubmit.isEnabled = isEnabled
            binding.btnSubmit.isClickable = isEnabled

        }
    }

    private fun setupInitialUI() {
        // The same text is used for the title and the button, and configureAccessibility reads
        // both back for its labels.
        binding.btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.tripSummaryPraiseCTA)
        binding.tvTitle.text = PoKeys.get(PoKeyProperties.tripSummaryPraiseCTA)
        binding.btnApprove.btnApply.asSecondaryDisabledButton()
    }

    override fun configureAccessibility() {
        // Must run after setupInitialUI has set the texts, because the heading and button labels
        // are read from the views.
        super.configureAccessibility()
        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility {
                heading(
                    PoKeys.headingText(tvTitle.text.toString())
                )
            }
            btnSubmit.accessibility {
                asButton(
                    btnApprove.btnApply.text.toString()
                )
            }
        }
    }
}
