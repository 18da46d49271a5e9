/*
 * Declares Koin factory definitions for the passenger screens' view binding classes, including
 * three binding types imported from the shared commonui package. The class is a plain function
 * object that takes a Module, so an instance can be passed wherever a Module-consuming lambda is
 * expected. invoke only records definitions; no binding is built until something asks Koin for
 * that type, and then the matching creator runs. The order of registration carries no meaning,
 * because Koin looks definitions up by type rather than by position.
 */
package com.bridatix.passenger.di

import com.bridatix.commonui.databinding.ActivityInviteFriendToTagBinding
import com.bridatix.commonui.databinding.ActivityPromoCodeBinding
import com.bridatix.commonui.databinding.SetCouponDialogFragmentBinding
import com.bridatix.passenger.databinding.ActivityActiveTripBinding
import com.bridatix.passenger.databinding.ActivityAddAddressBinding
import com.bridatix.passenger.databinding.ActivityNotReviewedTripBinding
import com.bridatix.passenger.databinding.ActivityPassengerMainBinding
import com.bridatix.passenger.databinding.ActivityPassengerMainOldBinding
import com.bridatix.passenger.databinding.ActivityPassengerMenuBinding
import com.bridatix.passenger.databinding.ActivityPassengerSelectLocationBinding
import com.bridatix.passenger.databinding.ActivitySavedPlaceBinding
import com.bridatix.passenger.databinding.ActivityTripConfirmBinding
import com.bridatix.passenger.databinding.ActivityTripHistoryBinding
import com.bridatix.passenger.databinding.ActivityTripReviewBinding
import com.bridatix.passenger.databinding.ActivityTripSummaryBinding
import com.bridatix.passenger.databinding.ActivityWaitingDriverBinding
import com.bridatix.passenger.databinding.AddressSearchResultItemViewBinding
import com.bridatix.passenger.databinding.ChatFlexboxItemBinding
import com.bridatix.passenger.databinding.ChatMessageDriverItemBinding
import com.bridatix.passenger.databinding.ChatMessagePassengerItemBinding
import com.bridatix.passenger.databinding.ChatMessageSystemItemBinding
import com.bridatix.passenger.databinding.ChattingBottomSheetFragmentBinding
import com.bridatix.passenger.databinding.CustomAlertDialogFragmentBinding
import com.bridatix.passenger.databinding.DialogBookingCancelReasonsBinding
import com.bridatix.passenger.databinding.DialogCancelBookingAlertBinding
import com.bridatix.passenger.databinding.DialogNotReviewedTripAlertBinding
import com.bridatix.passenger.databinding.EditAddressSheetBinding
import com.bridatix.passenger.databinding.RemoveAddressAlertBinding
import com.bridatix.passenger.databinding.TripHistoryItemBinding
import com.bridatix.passenger.databinding.VehicleCardListItemBinding

import org.koin.core.module.Module

// Registers every passenger view binding as a root-scope factory without qualifier.
internal class PassengerViewBindingModuleLambda : (Module) -> Unit {
    /**
     * Every call uses factory rather than single, so each request builds a new binding. For
     * example, resolving TripHistoryItemBinding twice runs tripHistoryItemBindingCreator twice and
     * returns two separate objects. Each type is registered once and with no qualifier, so callers
     * resolve it by type alone.
     */
    override fun invoke(module: Module) {
        // The Main and MainOld bindings are distinct types, so both can be registered side by side
        // without a qualifier.
        module.factory<ActivityPassengerMainBinding>(definition = activityPassengerMainBindingCreator)
        module.factory<ActivityPassengerMainOldBinding>(definition = activityPassengerMainOldBindingCreator)
        module.factory<ActivityPassengerSelectLocationBinding>(definition = activityPassengerSelectLocationBindingCreator)
        module.factory<ActivityTripConfirmBinding>(definition = activityTripConfirmBindingCreator)
        module.factory<ActivityWaitingDriverBinding>(definition = activityWaitingDriverBindingCreator)
        module.factory<ActivityActiveTripBinding>(definition = activityActiveTripBindingCreator)
        module.factory<ActivityTripReviewBinding>(definition = activityTripReviewBindingCreator)
        module.factory<ActivityTripSummaryBinding>(definition = activityTripSummaryBindingCreator)
        module.factory<ActivityPassengerMenuBinding>(definition = activityPassengerMenuBindingCreator)
        module.factory<ActivityTripHistoryBinding>(definition = activityTripHistoryBindingCreator)
        // This binding, like the promo code and coupon dialog bindings further down, comes from
        // the commonui package but is resolved through this passenger module.
        module.factory<ActivityInviteFriendToTagBinding>(definition = activityInviteFriendToTagBindingCreator)
        module.factory<ActivityNotReviewedTripBinding>(definition = activityNotReviewedTripBindingCreator)
        // Dialog and sheet bindings follow. They are factories like the activity bindings, so each
        // request gets a fresh binding instead of one left over from an earlier request.
        module.factory<DialogCancelBookingAlertBinding>(definition = dialogCancelBookingAlertBindingCreator)
        module.factory<DialogBookingCancelReasonsBinding>(definition = dialogBookingCancelReasonsBindingCreator)
        module.factory<DialogNotReviewedTripAlertBinding>(definition = dialogNotReviewedTripAlertBindingCreator)
        module.factory<ChattingBottomSheetFragmentBinding>(definition = chattingBottomSheetFragmentBindingCreator)
        module.factory<EditAddressSheetBinding>(definition = editAddressSheetBindingCreator)
        module.factory<RemoveAddressAlertBinding>(definition = removeAddressAlertBindingCreator)
        module.factory<ActivitySavedPlaceBinding>(definition = activitySavedPlaceBindingCreator)
        module.factory<ActivityAddAddressBinding>(definition = activityAddAddressBindingCreator)
        module.factory<CustomAlertDialogFragmentBinding>(definition = customAlertDialogFragmentBindingCreator)
        module.factory<ActivityPromoCodeBinding>(definition = activityPromoCodeBindingCreator)
        module.factory<SetCouponDialogFragmentBinding>(definition = setCouponDialogFragmentBindingCreator)
        // The item bindings from here on may be asked for many times. Because each get builds a
        // new instance, several of them can exist at once without sharing views.
        module.factory<AddressSearchResultItemViewBinding>(definition = addressSearchResultItemViewBindingCreator)
        module.factory<TripHistoryItemBinding>(definition = tripHistoryItemBindingCreator)
        module.factory<VehicleCardListItemBinding>(definition = vehicleCardListItemBindingCreator)
        // The passenger, driver and system chat message bindings are separate types, each with its
        // own creator, so asking for one never returns another.
        module.factory<ChatMessagePassengerItemBinding>(definition = chatMessagePassengerItemBindingCreator)
        module.factory<ChatMessageDriverItemBinding>(definition = chatMessageDriverItemBindingCreator)
        module.factory<ChatMessageSystemItemBinding>(definition = chatMessageSystemItemBindingCreator)
        module.factory<ChatFlexboxItemBinding>(definition = chatFlexboxItemBindingCreator)
    }
}
