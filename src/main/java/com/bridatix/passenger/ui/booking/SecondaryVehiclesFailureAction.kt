package com.bridatix.passenger.ui.booking

private class SecondaryVehiclesFailureAction(
    private val activity: TripConfirmActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // Posted, so the search layout hides on the main thread.
            viewModel.searchLayoutVisibility.postValue(false)
        }
    }
}
