/*
 * Collects a booking request flow once and turns each emitted result into view-model state. Start,
 * error and completion hooks are built from the same loading callback, background flag and base
 * view model. Successful results that carry data go to the trip-confirm view model. Failures go to
 * the caller's error callbacks or to the base model's error state, and are logged. The call
 * suspends until the upstream flow ends.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TagBookingFlow(
    private val thisCollectFlow: Flow<CommonData<BookingModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: TripConfirmVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        thisCollectFlow
            .onStart(tagBookingOnStart(onLoading, isBackgroundReq, model))
            .catch(tagBookingOnError(onLoading, model, onError, isBackgroundReq))
            .onCompletion(tagBookingOnCompletion(onLoading, isBackgroundReq, model))
            .collect(
                object : FlowCollector<CommonData<BookingModel>> {
                    override suspend fun emit(value: CommonData<BookingModel>) {
                        try {

                            // isSuccess is nullable, so only an explicit true counts as success; a
                            // null value is handled as a failure.
                            if (value.isSuccess == true) {
                                val data = value.data
                                if (data != null) {
                                    val bookingModel = data as BookingModel
                                    // A booking whose stops are null or empty counts as direct.
                                    // For a direct booking the courier-fetch flag is set before
                                    // onBookingCreated runs, so that handler already sees it true.
                                    // This code never resets the flag to false.
                                    val isDirect = bookingModel.stops.isNullOrEmpty()
                                    if (isDirect) {
                                        vm._isCourierFetchExpected.value = true
                                    }
                                    vm.onBookingCreated(bookingModel)
                                } else {
                                    // A success with no data sets a fixed message straight on the
                                    // base model and bypasses onError.
                                    model._errorState.value = "Bir hata oluştu"
                                }
                            } else {
                                // The typed data handler is suspend and runs before the message
                                // handler, so emit waits for it.
                                onErrorDataTyped?.invoke(value.data)
                                if (onError != null) {
                                    onError.invoke(value.message)
                                } else {
                                    model._errorState.value = value.message
                                }
                                // The failure is logged whichever handler received its message.
                                model.logBackendError(value.message, value.ep)
                            }
                        } catch (e: Exception) {
                            // An exception thrown while handling one value, such as from
                            // onBookingCreated, takes the same route as a failure but is not
                            // logged. Collection then continues with the next value.
                            if (onError != null) {
                                onError.invoke(e.message)
                            } else {
                                model._errorState.value = e.message
                            }
                        }
                    }
                }
            )

    }

}
