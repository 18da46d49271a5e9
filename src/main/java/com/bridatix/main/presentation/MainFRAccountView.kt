package com.bridatix.main.presentation

import android.view.View
import androidx.fragment.app.Fragment
import com.bridatix.base.utils.extensions.visible

/**
 * Shows the search bar's account view, which MainFR sets up while the passenger has no trip and
 * no ride (and hides otherwise). The account content itself is a Compose view in the version that
 * line comes from; this build has no Compose, so the view shows as its plain placeholder.
 */
@Suppress("UNUSED_PARAMETER")
fun View.setupAccountComposeView(fragment: Fragment, viewModel: MainVM) {
    visible()
}
