/*
 * Shows a bottom sheet with three choices: request an in-app review, record a skip and close, or
 * open the comment screen. A non-null reviewInfo from the view model launches the review flow, and
 * the sheet closes when that flow finishes. A comment result carrying fromInAppReview, or
 * cancelling the sheet, also records the skip time.
 */
package com.bridatix.review.presentation

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.BaseBottomSheetDialogFragment
import com.bridatix.login.databinding.FragmentAppReviewBinding
import com.bridatix.review.domain.model.CommentArgsModel

class InAppReviewFragment : BaseBottomSheetDialogFragment<FragmentAppReviewBinding, InAppReviewVM>() {
    override fun initView() {
        setupClickListeners()
        setupResultListener()
    }

    private fun setupClickListeners() {
        binding.option1.setOnClickListener {
            // The review flow starts later in initObservers, once reviewInfo emits a non-null
            // value.
            viewModel.prepareInAppReview()
        }

        binding.option2.setOnClickListener {
            viewModelScope {
                saveLastSkipTime()
                dismiss()
            }
        }

        binding.option3.setOnClickListener {
            val action = InAppReviewFragmentDirections.actionAppReviewFragmentToCommentFragment(
                CommentArgsModel(0f, emptyArray(), null, true)
            )
            findNavController().navigate(action)
        }
    }

    private fun setupResultListener() {
        // With this fragment as lifecycle owner, results are delivered only while the sheet is at
        // least started.
        parentFragmentManager.setFragmentResultListener(
            "review_comment_result",
            this
        ) { _, bundle ->
            val fromInAppReview = bundle.getBoolean("fromInAppReview", false)
            // A missing key reads as false, so a result without the flag leaves the sheet open.
            if (fromInAppReview) {
                viewModelScope {
                    saveLastSkipTime()
                    dismiss()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling already closes the dialog, so only the skip time is saved.
        viewModelScope {
            saveLastSkipTime()
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(reviewInfo) { info ->
                if (info != null) {
                    launchReviewFlow(requireActivity(), info) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initListeners() {
    }
}
