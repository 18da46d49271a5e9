/*
 * Wraps a Fragment's Navigation controller with guarded navigation, back-stack pops and result
 * passing. The guarded helpers check lifecycle state, or whether the current destination owns the
 * action, before calling navigate, and drop rejected requests without error. Results travel in two
 * ways. One is the Fragment result API, keyed by string, on the parent manager or on a nested
 * NavHostFragment's child manager. The other is a back stack entry's SavedStateHandle: the leaving
 * screen writes into the previous entry, and the receiving screen observes its own current entry.
 */
package com.bridatix.base.utils.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Fragment.navigateTo(
    @IdRes id: Int,
    bundle: Bundle? = null,
    navOptions: NavOptions? = null
) {
    // findNavController throws when the fragment has no NavController, so runCatching turns that
    // into a silent return.
    val nav = runCatching { findNavController() }.getOrNull() ?: return
    // Calls made while the fragment is paused, detached or after onSaveInstanceState are dropped,
    // for example a click that arrives during a transition.
    if (!isAdded || !isResumed || parentFragmentManager.isStateSaved) return


    // The id is accepted either as an action reachable from the current destination or as a node
    // found by findNode on the graph, so both action ids and destination ids work here.
    val handledByAction = nav.currentDestination?.getAction(id) != null
    val destinationExistsInGraph = nav.graph.findNode(id) != null

    if (!handledByAction && !destinationExistsInGraph) return

    // Any exception from navigate is swallowed, so a failed navigation gives no signal to the
    // caller.
    runCatching {
        nav.navigate(id, bundle, navOptions)
    }
}
fun Fragment.navigateTo(
    navDirections: NavDirections
) {
    val nav = runCatching { findNavController() }.getOrNull() ?: return
    if (!isAdded || !isResumed || parentFragmentManager.isStateSaved) return
    // Unlike the id overload, only the action id is checked here; a directions object whose action
    // the current destination lacks is ignored.
    val handledByAction = nav.currentDestination?.getAction(navDirections.actionId) != null
    if (!handledByAction ) return
    runCatching {
        nav.navigate(navDirections)
    }
}
fun Fragment.navigateWithBundleTo(@IdRes id: Int, bundle: Bundle) {
    findNavController().navigate(id, bundle)
}

/**
 * A NavHostController is popped through the New Relic NavigationController wrapper; any other
 * controller is popped directly.
 */
fun Fragment.navigateBack() {
    val navController = findNavController()
    if (navController is NavHostController)
        NavigationController.popBackStack(navController)
    else
        navController.popBackStack()
}
fun Fragment.navigateBackTo(@IdRes id: Int, key: String? = null, bundle: Bundle? = null, inclusive: Boolean = false): Boolean {
    // The fragment result is set only when both key and bundle are non-null, and it is set before
    // the pop.
    key?.let {
        bundle?.let {
            parentFragmentManager.setFragmentResult(key, bundle)
        }
    }
    // Unless inclusive, the destination id stays on top. If id is not on the back stack, nothing
    // is popped and false is returned.
    return findNavController().popBackStack(id, inclusive)
}

fun Fragment.setParentResult(key: String, bundle: Bundle) {
    parentFragmentManager.setFragmentResult(key, bundle)
}
fun Fragment.getParentResultExt(key: String, block: (Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { _, bundle ->
        block(bundle)
    }
}

/**
 * The listener clears itself after its first delivery, so later results for the same key wait in
 * the manager until another listener is registered.
 */
fun Fragment.getParentResultExtOnce(
    key: String,
    onResult: (Bundle) -> Unit
) {
    val manager = parentFragmentManager

    val listener = FragmentResultListener { _, bundle ->
        onResult(bundle)
        // Remove listener after first call
        manager.clearFragmentResultListener(key)
    }

    manager.setFragmentResultListener(
        key,
        viewLifecycleOwner,
        listener
    )
}

/**
 * Writes into the previous entry's SavedStateHandle, which that screen reads through
 * getPopBackBundle on its own current entry. With no previous entry the value is dropped, but the
 * pop still happens.
 */
fun Fragment.popBackWithBundle(key: String, data: Any?) {
    val previousBackStackEntry = findNavController().previousBackStackEntry
    previousBackStackEntry?.savedStateHandle?.set(key, data)
    navigateBack()
}
/**
 * The value lands in the entry beneath this screen, which stays on the stack while the action
 * pushes forward.
 */
fun Fragment.popNavigateWithBundle(key: String, data: Any?,action:NavDirections) {
    val previousBackStackEntry = findNavController().previousBackStackEntry
    previousBackStackEntry?.savedStateHandle?.set(key, data)
    findNavController().navigate(action)
}
fun <T> Fragment.getPopBackBundle(
    key: String,
    type: Class<T>,
    consumeOnce: Boolean = false,
    block: (T) -> Unit
) {
    val currentBackStackEntry = findNavController().currentBackStackEntry
    val savedStateHandle = currentBackStackEntry?.savedStateHandle ?: return
    // getLiveData delivers any value already stored, so a result written before this view existed
    // is still received. Null values are skipped.
    savedStateHandle.getLiveData<T?>(key)
        .observe(viewLifecycleOwner) { data ->
            data?.let {
                block(it)
                if (consumeOnce) {
                    savedStateHandle.remove<T>(key)
                }
            }
        }
}
fun <T> Fragment.getPopBackBundleConsume(
    key: String,
    type: Class<T>,
    consumeOnce: Boolean = false,
    block: (T) -> Unit
) {
    val currentBackStackEntry = findNavController().currentBackStackEntry ?: return

    currentBackStackEntry.savedStateHandle
        .getLiveData<T?>(key)
        .observe(viewLifecycleOwner) { data ->
            data?.let {
                block(it)
                if (consumeOnce) {
                    // Consuming writes null rather than removing the key; the null then re-emits
                    // and is ignored by the data?.let check.
                    currentBackStackEntry.savedStateHandle.set(key, null)
                }
            }
        }
}
fun <T> Fragment.getBundleArgOnce(
    key: String,
    type: Class<T>,
    consumeOnce: Boolean = false,
    block: (T) -> Unit
) {
    val args = arguments

    val data = args?.get(key)

    // isInstance is false for null, so a missing key or a value of another type skips the block.
    if (type.isInstance(data)) {
        @Suppress("UNCHECKED_CAST")
        block(data as T)

        if (consumeOnce) {
            // Removing the key from the fragment's own arguments Bundle keeps a later call from
            // seeing the value again.
            args?.remove(key)
        }
    }
}
fun <T> Fragment.getPopBackBundleOnce(
    key: String,
    type: Class<T>,
    block: (T) -> Unit
) {
    val currentBackStackEntry = findNavController().currentBackStackEntry ?: return
    val savedStateHandle = currentBackStackEntry.savedStateHandle

    val liveData = savedStateHandle.getLiveData<T?>(key)

    // The observer detaches itself and deletes the key after the first non-null value, so block
    // runs once per registration.
    val observer = object : Observer<T?> {
        override fun onChanged(data: T?) {
            if (data != null) {
                block(data)
                liveData.removeObserver(this)
                savedStateHandle.remove<T>(key) // remove data
            }
        }
    }

    liveData.observe(viewLifecycleOwner, observer)
}



fun Fragment.getChildFragmentResult(
    requestKey: String,
    block: (Bundle) -> Unit
) {
    // Only the first NavHostFragment among the child fragments is used; without one, the call
    // returns silently. Its child manager holds the nested destinations, so a result set there
    // with the same requestKey reaches this listener.
    val navHostFragment = childFragmentManager
        .fragments
        .firstOrNull { it is NavHostFragment } as? NavHostFragment
        ?: return

    navHostFragment.childFragmentManager
        .setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
            block(bundle)
        }
}

fun Fragment.setChildFragmentResult(
    requestKey: String,
    bundle: Bundle
) {
    val navHostFragment = childFragmentManager
        .fragments
        .firstOrNull { it is NavHostFragment } as? NavHostFragment
        ?: return

    navHostFragment.childFragmentManager
        .setFragmentResult(requestKey, bundle)
}

fun Fragment.removeCurrentFromBackStack(@IdRes id: Int) {
    runCatching {
        // Pops id and everything above it; any failure is swallowed.
        findNavController().popBackStack(id, true) // inclusive = true
    }
}
fun Fragment.navigateAndRemoveSelf(
    action: NavDirections,
    @IdRes selfId: Int
) {
    // popUpTo selfId inclusive removes this screen before the push. Example: stack A, B(self);
    // navigating to C leaves A, C, so Back from C returns to A.
    findNavController().navigate(
        action,
        NavOptions.Builder().setPopUpTo(selfId, inclusive = true, saveState = false).build()
    )
}
fun Fragment.navigateAndRemoveSelf(
    @IdRes id: Int,
    @IdRes selfId: Int,
    bundle: Bundle? = null
) {
    findNavController().navigate(
        id,
        bundle,
        NavOptions.Builder()
            .setPopUpTo(selfId, inclusive = true, saveState = false)
            .build()
    )
}
fun Fragment.navigateAndClearSelf(
    action: NavDirections,
    @IdRes selfId: Int
) {
    findNavController()

    val options = NavOptions.Builder()
        .setPopUpTo(selfId, inclusive = true, saveState = false)
        .build()

    // Routed through the action-checking safeNavigate, so nothing happens unless the current
    // destination owns action.actionId.
    safeNavigate(
        action.actionId,
        action.arguments,
        options
    )
}

/**
 * Looks for actionId on the node first, then depth-first through nested graphs, and returns the
 * first matching action's destination id, or null.
 */
private fun findActionDestinationIdInGraph(node: NavDestination, actionId: Int): Int? {
    node.getAction(actionId)?.let { return it.destinationId }
    if (node is NavGraph) {
        for (child in node) {
            findActionDestinationIdInGraph(child, actionId)?.let { return it }
        }
    }
    return null
}

/**
 * Navigates to [action] with its arguments if the current destination has that action,
 * popping up to and including the navigation graph start destination (single top).
 */
fun Fragment.clearBackStackAndNavigate(action: NavDirections) {
    val navController = findNavController()

    // Pop to the very start of the graph (inclusive)
    val startDestId = navController.graph.startDestinationId
    val options = NavOptions.Builder()
        .setPopUpTo(startDestId, inclusive = true, saveState = false)
        .setLaunchSingleTop(true)
        .build()

    safeNavigate(
        action.actionId,
        action.arguments,
        options
    )
}

/**
 * Popping up to destinationId non-inclusive, combined with single top, reuses an existing copy.
 * Example: for stack A, B, C and destination B, C is removed and B stays on top instead of being
 * pushed again.
 */
fun Fragment.navigateClearingAbove(@IdRes destinationId: Int, args: Bundle? = null) {
    findNavController().navigate(
        destinationId,
        args,
        NavOptions.Builder()
            .setPopUpTo(destinationId, inclusive = false, saveState = false)
            .setLaunchSingleTop(true)
            .build()
    )
}
fun Fragment.clearBackStackToMainAndPop(@IdRes mainId: Int) {
    val navController = findNavController()
    navController.popBackStack(mainId, false)
}


fun Fragment.popAllStackAndNavigate(action: NavDirections) {
    val navController = findNavController()

    // Pops one entry at a time until a pop reports false.
    while (true) {
        val popped = if (navController is NavHostController) {
            NavigationController.popBackStack(navController)
        } else {
            navController.popBackStack()
        }
        if (!popped) break
    }

    val options = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .build()
    // The action id is passed as a plain id with the action's arguments, so the only option is
    // single top.
    navController.navigate(action.actionId, action.arguments, options)
}
fun Fragment.navigateBackToStartDestination(inclusive: Boolean = false) {
    val navController = findNavController()
    val startId = navController.graph.startDestinationId
    navController.popBackStack(startId, inclusive)
}
fun Fragment.safeNavigate(direction: NavDirections) {
    val navController = findNavController()
    val hasAction = navController.currentDestination
        ?.getAction(direction.actionId) != null

    // navigate throws for an action the current destination does not own. This check turns a
    // repeated tap after the first navigation into a no-op.
    if (hasAction) navController.navigate(direction)
}
fun Fragment.safeNavigateWithOptions(
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    val navController = findNavController()
    val hasAction = navController.currentDestination
        ?.getAction(direction.actionId) != null

    if (hasAction) {
        navController.navigate(direction, navOptions)
    }
}
fun Fragment.safeNavigate(
    @IdRes id: Int,
    bundle: Bundle?,
    navOptions: NavOptions? = null
) {
    val navController = findNavController()
    val currentDestination = navController.currentDestination

    // Only action ids pass this check; a plain destination id is silently ignored here, unlike in
    // navigateTo.
    val hasAction = currentDestination?.getAction(id) != null

    if (hasAction) {
        navController.navigate(id, bundle, navOptions)
    }
}
fun Fragment.safeNavigate(
    @IdRes id: Int,
    navOptions: NavOptions? = null
) {
    val navController = findNavController()

    val canNavigate = navController.currentDestination
        ?.getAction(id) != null

    if (canNavigate) {
        navController.navigate(id, null, navOptions)
    }
}
fun Fragment.isCurrentDialogVisible( dialogId: Int): Boolean {
    val navController = findNavController()
    // Compares ids only, so this is true for any destination with that id, dialog or not.
    return navController.currentDestination?.id == dialogId
}
fun Fragment.safeExecuteOnDestination(
    expectedDestinationId: Int,
    delayMillis: Long = 300L,
    inclusive: Boolean = false,
    action: () -> Unit
) {
    // Runs in the view lifecycle scope, so the coroutine, including its delay, is cancelled if the
    // view is destroyed first.
    viewLifecycleOwner.lifecycleScope.launch {
        val navController = runCatching { findNavController() }.getOrNull() ?: return@launch

        val currentDestination = navController.currentDestination ?: return@launch
        if (currentDestination.id == expectedDestinationId) {
            action()
            return@launch
        }

        // If expectedDestinationId is not on the back stack, nothing is popped and action never
        // runs.
        val popped = navController.popBackStack(expectedDestinationId, inclusive)
        if (!popped) return@launch

        // Waits, 300 ms by default, before checking the destination again. action runs only if the
        // destination then matches, which with inclusive = true it normally will not.
        delay(delayMillis)

        if (navController.currentDestination?.id == expectedDestinationId) {
            action()
        }
    }
}
