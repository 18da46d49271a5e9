package com.bridatix.login.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shows an agreement's title above its full text, scrollable. Built with
 * [newInstance], which keeps both texts in the arguments so they survive recreation.
 */
class TermsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val padding = (PADDING_DP * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = arguments?.getString(ARG_TITLE).orEmpty()
                setTypeface(typeface, Typeface.BOLD)
                setPadding(0, 0, 0, padding)
            })
            addView(TextView(context).apply {
                text = arguments?.getString(ARG_CONTENT).orEmpty()
            })
        }
        return NestedScrollView(context).apply { addView(content) }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"
        private const val PADDING_DP = 16

        fun newInstance(title: String, content: String): TermsBottomSheetDialogFragment =
            TermsBottomSheetDialogFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_CONTENT to content)
            }
    }
}
