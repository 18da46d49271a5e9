/*
 * Posts a mutable copy of the filter list to the view model; postValue allows calls off the main
 * thread.
 */
package com.bridatix.marti.ui.activities.main

internal class MainActivityKtPostFilterListLambda(private val activity: MainActivityKt) : (List<Int>) -> Unit{
    override fun invoke(filterList: List<Int>) {
        activity.viewModel.filterList.postValue(filterList.toMutableList())
    }
}
