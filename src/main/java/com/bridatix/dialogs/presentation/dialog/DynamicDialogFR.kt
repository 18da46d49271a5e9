/*
 * Builds a dialog entirely from the navigation argument model: it picks a Lottie animation or a
 * static icon and shows the title, description, up to two buttons and a close icon from nullable
 * fields. initView configures the dialog flags first, then the views, then the click handlers.
 * Button and close clicks pass argsModel.key and a bundle to sendResultAndDismiss. onCancel posts
 * its own result through parentFragmentManager under the same key, and onStart sizes and positions
 * the window each time the dialog starts.
 */
package com.bridatix.dialogs.presentation.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryButton
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentDynamicDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DynamicDialogFR : Hilt_DynamicDialogFR<FragmentDynamicDialogBinding, DynamicDialogVM>() {
    /**
     * Resolved lazily from the fragment arguments; every setup method reads argsModel through this
     * delegate.
     */
    private val args by navArgs<DynamicDialogFRArgs>()

    override fun initView() {
        setupDialogProperties()
        setupViews()
        setupClickListeners()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            accessibility(clIconLottie){
                decorative()
            }

            // Button semantics are added only when the visibility flag is exactly true, the same
            // rule setupViews uses to show the buttons. The spoken label is the button's text at
            // the moment this runs.
            if(args.argsModel.isApproveClickVisibility == true){
                accessibility(btnApprove.root) {
                    asButton(btnApprove.btnApply.text.toString())
                }
            }


            if(args.argsModel.isCancelClickVisibility == true){
                accessibility(btnCancel.root) {
                    asButton(btnCancel.btnApply.text.toString())
                }
            }
        }
    }

    private fun setupDialogProperties() {
        dialog?.apply {
            // A null flag lets a touch outside cancel the dialog, but a null isCancelable becomes
            // false. isCancelable is assigned after this dialog call.
            setCanceledOnTouchOutside(args.argsModel.isCanceledOnTouchOutside ?: true)
        }
        binding.btnApprove.btnApply.asPrimaryButton()
        binding.btnCancel.btnApply.asSecondaryButton()
        isCancelable = args.argsModel.isCancelable ?: false
    }

    private fun setupViews() {
        with(binding) {
            // Lottie is used only when isLottie is true and lottieFile is non-null. Otherwise the
            // static icon is shown if one is set, and if neither is set both views are hidden.
            if (args.argsModel.isLottie == true && args.argsModel.lottieFile != null) {
                lottieAnimationView.visible()
                ivIcon.gone()
                try {
                    args.argsModel.lottieFile?.let { lottieRes ->
                        lottieAnimationView.setAnimation(lottieRes)
                    }
                    lottieAnimationView.playAnimation()
                } catch (e: Exception) {
                    lottieAnimationView.gone()
                    ivIcon.visible()
                    args.argsModel.icon?.let { ivIcon.setSafeDrawable(it) }
                }
            } else if (args.argsModel.icon != null) {
                lottieAnimationView.gone()
                ivIcon.visible()
                args.argsModel.icon?.let { ivIcon.setSafeDrawable(it) }
            } else {
                lottieAnimationView.gone()
                ivIcon.gone()
            }

            // Title and description are hidden when their text is null. Their colour and alignment
            // are still applied when given.
            tvTitle.visibleIf(args.argsModel.titleText != null)
            args.argsModel.titleText?.let { tvTitle.text = it }
            args.argsModel.titleTextColor?.let { tvTitle.setSafeColor(it) }

            tvDescription.visibleIf(args.argsModel.descriptionText != null)
            args.argsModel.descriptionText?.let { tvDescription.text = it }
            args.argsModel.descriptionColor?.let { tvDescription.setSafeColor(it) }
            args.argsModel.descriptionAlignment?.let { tvDescription.textAlignment = it }

            // Each button label and drawable is replaced only when non-null; otherwise the
            // layout's defaults remain.
            args.argsModel.approveButtonText?.let { btnApprove.btnApply.text = it }
            args.argsModel.approveButtonDrawable?.let {
                btnApprove.btnApply.setSafeDrawable(it)
            }

            args.argsModel.cancelButtonText?.let { btnCancel.btnApply.text = it }
            args.argsModel.cancelButtonTextColor?.let { btnCancel.btnApply.setSafeColor(it) }
            args.argsModel.cancelButtonDrawable?.let {
                btnCancel.btnApply.setSafeDrawable(it)
            }

            btnApprove.root.apply {
                // A null or false flag hides the button with gone, so it takes no space.
                if (args.argsModel.isApproveClickVisibility == true) {
                    visible()
                } else {
                    gone()
                }
            }
            btnCancel.root.apply {
                if (args.argsModel.isCancelClickVisibility == true) {
                    visible()
                } else {
                    gone()
                }
            }

            ivClose.apply {
                if (args.argsModel.isCloseable == true) {
                    visible()
                } else {
                    // Here invisible is used instead of gone, so the close icon keeps its space in
                    // the layout.
                    invisible()
                }
            }

            args.argsModel.backgroundDrawable?.let {
                rootView.setSafeDrawable(it)
            }

            args.argsModel.iconWidthDp?.let { widthDp ->
                val widthPx = (widthDp * resources.displayMetrics.density).toInt()
                ivIcon.layoutParams = ivIcon.layoutParams.apply {
                    width = widthPx
                }
            }
            args.argsModel.iconHeightDp?.let { heightDp ->
                val heightPx = (heightDp * resources.displayMetrics.density).toInt()
                ivIcon.layoutParams = ivIcon.layoutParams.apply {
                    height = heightPx
                }
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // The approve listener is attached to btnApply, while the cancel listener below is
            // attached to the root of btnCancel.
            btnApprove.btnApply.setSafeOnClickListener {
                // Approve sends result_key true, and cancel sends result_key false. Both bundles
                // carry the argument data unchanged.
                sendResultAndDismiss(
                    args.argsModel.key,
                    bundleOf(
                        "result_key" to true,
                        "data" to args.argsModel.data
                    )
                )
            }

            btnCancel.root.setSafeOnClickListener {
                sendResultAndDismiss(
                    args.argsModel.key,
                    bundleOf(
                        "result_key" to false,
                        "data" to args.argsModel.data
                    )
                )
            }

            ivClose.setSafeOnClickListener {
                // Only when isCloseButtonAction is exactly true does the close icon report a
                // result. Otherwise it dismisses with no result.
                if (args.argsModel.isCloseButtonAction == true) {
                    sendResultAndDismiss(
                        args.argsModel.key,
                        bundleOf(
                            "dialogCloseButton" to true,
                            "data" to args.argsModel.data
                        )
                    )
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or outside-touch cancellation reports the same dialogCloseButton bundle as
        // the close action. This happens whatever isCloseButtonAction holds.
        parentFragmentManager.setFragmentResult(
            args.argsModel.key,
            bundleOf(
                "dialogCloseButton" to true,
                "data" to args.argsModel.data
            )
        )
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                // The width is 85 percent of the screen width. For example, 1080px gives 918px,
                // and the height wraps the content.
                val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
                // Shift the centered dialog 56dp upwards
                val layoutParams = attributes
                // The offset is negative, so the centred dialog moves up. For example, density 3
                // gives -168px.
                val offset = -(56 * resources.displayMetrics.density).toInt()
                layoutParams.y = offset
                attributes = layoutParams
            }
        }
    }


    /**
     * No listeners or observers are wired here beyond the click handlers set in initView.
     */
    override fun initListeners() {
    }

    override fun initObservers() {
    }
}
