/*
 * Marks views as Session-Replay-sensitive from a fragment by fetching the use case through the
 * Hilt entry point and running it in a coroutine.
 */
package com.bridatix.monitoring.util

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.domain.usecase.RegisterSessionReplaySensitiveViewsParams

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Registers [views] as Session-Replay-sensitive for the given [scope],
 * tied to this fragment's view lifecycle.
 */
fun Fragment.registerSessionReplaySensitiveViews(
    views: Array<View>,
    scope: SessionReplayMaskScope = SessionReplayMaskScope.SENSITIVE_INPUTS,
) {
    val entryPoint = EntryPointAccessors.fromFragment(this, SessionReplayMaskingEntryPoint::class.java)
    val useCase = entryPoint.registerSessionReplaySensitiveViewsUseCase()
    // The flow is tied to the view lifecycle: viewLifecycleOwner throws if the fragment has no
    // view, and the scope cancels collection when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // An empty collect() consumes the flow only for its side effects.
        useCase(
            RegisterSessionReplaySensitiveViewsParams(
                views = views.toList(),
                scope = scope,
            )
        ).collect()
    }
}
