package com.bridatix.menu

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The view with [id] on the screen the rider sees: the innermost shown fragment (dialogs aside), whose
 * ids the screens under it and the map's own views may share.
 */
fun <T : View> FragmentActivity.screenView(id: Int): T {
    fun top(fragments: List<Fragment>): Fragment? = fragments.lastOrNull { it.isVisible && it !is DialogFragment }
        ?.let { top(it.childFragmentManager.fragments) ?: it }
    return top(supportFragmentManager.fragments)?.view?.findViewById(id) ?: requireViewById(id)
}
