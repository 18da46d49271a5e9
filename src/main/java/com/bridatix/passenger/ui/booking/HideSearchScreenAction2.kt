/*
 * Hides the search screen by posting false to the view model's search layout visibility.
 */
package com.bridatix.passenger.ui.booking

private class HideSearchScreenAction2(
    private val activity: TripConfirmActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            viewModel.searchLayoutVisibility.postValue(false)
        }
    }
}
