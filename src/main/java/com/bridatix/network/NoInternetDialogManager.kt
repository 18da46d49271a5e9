/*
 * Shows one no-internet bottom sheet at a time on the activity that was registered last. The
 * activity is held weakly. A flag and a tag lookup together stop a second sheet from being added
 * while one is pending or visible. showNoInternetDialog sets the flag, and a fragment lifecycle
 * callback clears it when the sheet's view is destroyed. registerActivity must run first, or no
 * sheet is ever shown.
 */
package com.bridatix.network

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.presentation.bottomsheet.DynamicBottomSheetDialogFragmentFR
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class NoInternetDialogManager @Inject constructor() {

    companion object {
        private const val DIALOG_TAG = "NoInternetDialog"
    }

    /**
     * Held weakly so this app-wide singleton doesn't keep a finished activity alive; once the
     * activity is collected, showNoInternetDialog returns false.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * Volatile because the lifecycle callback and unregisterActivity write it outside the
     * synchronized method.
     */
    @Volatile
    private var isShowingInProgress = false

    fun registerActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Also resets the flag, so a sheet still pending on the old activity doesn't block the next
     * one.
     */
    fun unregisterActivity() {
        activityRef?.clear()
        activityRef = null
        isShowingInProgress = false
    }


    @Synchronized
    fun showNoInternetDialog(): Boolean {
        val activity = activityRef?.get() ?: return false

        if (isShowingInProgress) {
            return false
        }

        // A tagged fragment that exists but isn't visible does not block a new sheet.
        val existing = activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG)
        if (existing?.isVisible == true) {
            return false
        }

        // Set before show because show only commits a transaction, so the tag lookup above may not
        // find the new fragment right away; the flag covers that gap.
        isShowingInProgress = true
        var lifecycleCallback: FragmentManager.FragmentLifecycleCallbacks? = null

        try {
            val dialog = DynamicBottomSheetDialogFragmentFR().apply {
                arguments = bundleOf(
                    "argsModel" to createDialogArgs()
                )
            }

            // Resets the in-progress flag once the dialog's view is gone
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    // Fires for every fragment of this manager. Only the tagged sheet clears the
                    // flag, and the callback then removes itself, so it acts once.
                    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                        if (f.tag == DIALOG_TAG) {
                            isShowingInProgress = false
                            fm.unregisterFragmentLifecycleCallbacks(this)
                        }
                    }
                }.also { lifecycleCallback = it },
                false
            )
            // Uses the same tag that the lookup and the callback check.
            dialog.show(activity.supportFragmentManager, DIALOG_TAG)

            return true
        } catch (e: Exception) {
            Timber.e(e, "Failed to show no-internet dialog")
            // Undoes the callback registration and the flag so a later call can try again.
            lifecycleCallback?.let { activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
            isShowingInProgress = false
            return false
        }
    }

    /**
     * Texts are read from PoKeys on each call, so a sheet shows whatever values are current when
     * it is built.
     */
    private fun createDialogArgs(): DynamicDialogsArgsModel {
        return DynamicDialogsArgsModel(
            icon = R.drawable.ic_no_internet,
            titleText = PoKeys.get(PoKeyProperties.noInternetBottomSheetTitle),
            titleTextColor = R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.noInternetBottomSheetDescription),
            descriptionColor = R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.noInternetBottomSheetButtonTitle),
            approveButtonTextColor = R.color.text_on_color,
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCloseable = false,
            isDismissOnBackPress = true,
            isCanceledOnTouchOutside = true,
            key = "NO_INTERNET_CONNECTION",
            iconWidthDp = 100,
            iconHeightDp = 100
        )
    }
}
