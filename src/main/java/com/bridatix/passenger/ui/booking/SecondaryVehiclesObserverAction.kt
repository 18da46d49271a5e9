package com.bridatix.passenger.ui.booking

private class SecondaryVehiclesObserverAction(
    private val activity: TripConfirmActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // Hides the search layout through postValue, on any calling thread.
            viewModel.searchLayoutVisibility.postValue(false)
        }
    }
}
