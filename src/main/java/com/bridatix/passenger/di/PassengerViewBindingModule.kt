/*
 * Registers Koin factories that build view-binding objects for the passenger screens, dialogs and
 * sheets, including three binding classes from the commonui module. Callers resolve a binding by
 * its type and pass the inflater, or the context and parent, through parametersOf. Each resolve
 * runs the generated inflate again and returns a new binding.
 */
package com.bridatix.passenger.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.commonui.databinding.ActivityInviteFriendToTagBinding
import com.bridatix.commonui.databinding.ActivityPromoCodeBinding
import com.bridatix.commonui.databinding.SetCouponDialogFragmentBinding
import com.bridatix.passenger.databinding.ActivityAddAddressBinding
import com.bridatix.passenger.databinding.ActivityNotReviewedTripBinding
import com.bridatix.passenger.databinding.ActivityPassengerMainBinding
import com.bridatix.passenger.databinding.ActivityPassengerMainOldBinding
import com.bridatix.passenger.databinding.ActivitySavedPlaceBinding
import com.bridatix.passenger.databinding.ActivityTripHistoryBinding
import com.bridatix.passenger.databinding.AddressSearchResultItemViewBinding
import com.bridatix.passenger.databinding.ChattingBottomSheetFragmentBinding
import com.bridatix.passenger.databinding.CustomAlertDialogFragmentBinding
import com.bridatix.passenger.databinding.DialogBookingCancelReasonsBinding
import com.bridatix.passenger.databinding.DialogCancelBookingAlertBinding
import com.bridatix.passenger.databinding.DialogNotReviewedTripAlertBinding
import com.bridatix.passenger.databinding.EditAddressSheetBinding
import com.bridatix.passenger.databinding.RemoveAddressAlertBinding
import org.koin.dsl.module

/**
 * The bindings are resolvable only after this module is loaded into Koin. Each factory is keyed by
 * its binding type, so registering the same binding class twice would clash.
 */
val passengerViewBindingModule = module {
    // Koin destructures the supplied parameters by position, so the caller must pass exactly one
    // LayoutInflater. The single-argument inflate has no parent, so the root view is not attached
    // anywhere.
    factory { (inflater: LayoutInflater) -> ActivityPassengerMainBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityPassengerMainOldBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityTripHistoryBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityInviteFriendToTagBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityNotReviewedTripBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> DialogCancelBookingAlertBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> DialogBookingCancelReasonsBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> DialogNotReviewedTripAlertBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ChattingBottomSheetFragmentBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> EditAddressSheetBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> RemoveAddressAlertBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivitySavedPlaceBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityAddAddressBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> CustomAlertDialogFragmentBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityPromoCodeBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> SetCouponDialogFragmentBinding.inflate(inflater) }

    // Parameters must come in the order Context, then ViewGroup, or the positional cast fails at
    // runtime. Passing false means the parent only supplies layout params, and the caller must add
    // the returned root view itself.
    factory { (context: Context, parent: ViewGroup) -> AddressSearchResultItemViewBinding.inflate(LayoutInflater.from(context), parent, false) }
}
