/*
 * Shows a non-cancellable alert explaining why a permission is needed, with a positive and a
 * negative button whose callbacks the caller supplies. The text comes from fragment arguments set
 * by newInstance. The icon and click callbacks are held in plain fields set through chained
 * setters. Those setters must run before the dialog is created, since onCreateDialog reads the
 * fields only once.
 */
package com.bridatix.permission.ui

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class PermissionRationaleDialog : DialogFragment() {

    /**
     * Held only in memory, not in the arguments bundle. When it is null, the button just dismisses
     * the dialog.
     */
    private var onPositiveButtonClick: (() -> Unit)? = null
    private var onNegativeButtonClick: (() -> Unit)? = null
    private var dialogIcon: Drawable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fallback texts apply only when a key is absent. newInstance stores all four keys, so
        // these defaults matter only for arguments built some other way.
        val title = requireArguments().getString(ARG_TITLE, "Permission Required")
        val message =
            requireArguments().getString(ARG_MESSAGE, "This permission is required for the app to function properly.")
        val positiveButtonText = requireArguments().getString(ARG_POSITIVE_BUTTON, "Grant")
        val negativeButtonText = requireArguments().getString(ARG_NEGATIVE_BUTTON, "Cancel")

        // Blocks back-press and outside-touch dismissal at the fragment level, so the user must
        // pick a button. setCancelable on the builder does the same for the AlertDialog itself.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .apply {
                // No icon is shown unless setIcon ran before the dialog was created.
                dialogIcon?.let { icon -> setIcon(icon) }
            }
            .setPositiveButton(positiveButtonText) { _, _ ->
                onPositiveButtonClick?.invoke()
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                onNegativeButtonClick?.invoke()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Returns this so the setters can be chained between newInstance and show.
     */
    fun setIcon(icon: Drawable): PermissionRationaleDialog {
        dialogIcon = icon
        return this
    }

    fun setOnPositiveButtonClickListener(listener: () -> Unit): PermissionRationaleDialog {
        onPositiveButtonClick = listener
        return this
    }

    fun setOnNegativeButtonClickListener(listener: () -> Unit): PermissionRationaleDialog {
        onNegativeButtonClick = listener
        return this
    }

    /**
     * Uses the fixed TAG, so callers can look the dialog up with findFragmentByTag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "PermissionRationaleDialog"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_POSITIVE_BUTTON = "arg_positive_button"
        private const val ARG_NEGATIVE_BUTTON = "arg_negative_button"

        /**
         * Button labels default to Grant and Cancel. All four values go into the arguments bundle,
         * so they survive fragment recreation.
         */
        fun newInstance(
            title: String,
            message: String,
            positiveButton: String = "Grant",
            negativeButton: String = "Cancel"
        ): PermissionRationaleDialog {
            return PermissionRationaleDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_POSITIVE_BUTTON to positiveButton,
                    ARG_NEGATIVE_BUTTON to negativeButton
                )
            }
        }
    }
}
