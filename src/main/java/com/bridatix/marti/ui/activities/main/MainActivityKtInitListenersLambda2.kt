package com.bridatix.marti.ui.activities.main

internal class MainActivityKtInitListenersLambda2(private val activity: MainActivityKt) : (List<Int>) -> Unit{
    override fun invoke(it: List<Int>) {
        // postValue works off the main thread; rapid posts deliver only the last list.
        activity.viewModel.filterList.postValue(it.toMutableList())
    }
}
