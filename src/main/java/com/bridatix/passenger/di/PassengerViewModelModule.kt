/*
 * Registers the passenger app's ViewModels with Koin so that screens can get them by type. Each
 * entry is a factory lambda that Koin runs when a screen first asks for that ViewModel. The
 * instance is then kept in that owner's ViewModelStore, so it survives configuration changes. Each
 * get call resolves its repository at that moment, so ScooterRepo, AwsRepo and ScarletRepo must
 * come from another loaded module, or creation throws at runtime.
 */
package com.bridatix.passenger.di

import com.bridatix.commonui.activity.invitefriendtotag.InviteFriendToTagViewModel
import com.bridatix.commonui.activity.promocode.PromoCodeViewModel
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.passenger.ui.booking.TripConfirmViewModel
import com.bridatix.passenger.ui.bookingcancelalert.BookingCancelAlertViewModel
import com.bridatix.passenger.ui.bookingcancelreasons.BookingCancelReasonsViewModel
import com.bridatix.passenger.ui.chatting.ChattingBottomSheetViewModel
import com.bridatix.passenger.ui.main.PassengerMainOldViewModel
import com.bridatix.passenger.ui.main.PassengerMainViewModel
import com.bridatix.passenger.ui.menu.PassengerMenuViewModel
import com.bridatix.passenger.ui.notreviewedtrip.NotReviewedTripViewModel
import com.bridatix.passenger.ui.notreviewedtripalert.NotReviewedTripAlertViewModel
import com.bridatix.passenger.ui.savedplace.AddAddressViewModel
import com.bridatix.passenger.ui.savedplace.CustomAlertDialogViewModel
import com.bridatix.passenger.ui.savedplace.EditAddressSheetViewModel
import com.bridatix.passenger.ui.savedplace.RemoveAddressAlertViewModel
import com.bridatix.passenger.ui.savedplace.SavedPlaceActivityViewModel
import com.bridatix.passenger.ui.selectlocation.SelectLocationViewModel
import com.bridatix.passenger.ui.triphistory.TripHistoryViewModel
import com.bridatix.passenger.ui.tripreview.TripReviewViewModel
import com.bridatix.passenger.ui.tripstarted.TripStartedViewModel
import com.bridatix.passenger.ui.tripsummary.TripSummaryViewModel
import com.bridatix.passenger.ui.waitingdriver.WaitingDriverViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to Koin at startup or loaded later.
 */
val passengerViewModelModule = module {
    // PassengerMainViewModel and PassengerMainOldViewModel take the same two repositories. Each
    // binding is keyed by its own class, so both can be declared side by side.
    viewModel { PassengerMainViewModel(get<ScooterRepo>(), get<AwsRepo>()) }

    viewModel { PassengerMainOldViewModel(get<ScooterRepo>(), get<AwsRepo>()) }

    // Every trip-flow screen gets ScarletRepo from Koin. Whether they share one instance depends
    // on how that repository is declared.
    viewModel { SelectLocationViewModel(get<ScarletRepo>()) }

    viewModel { TripConfirmViewModel(get<ScarletRepo>()) }

    viewModel { WaitingDriverViewModel(get<ScarletRepo>()) }

    viewModel { TripStartedViewModel(get<ScarletRepo>()) }

    // Entries with empty constructors need nothing from the graph, so they cannot fail on
    // resolution.
    viewModel { TripSummaryViewModel() }

    viewModel { TripReviewViewModel() }

    viewModel { PassengerMenuViewModel(get<ScooterRepo>()) }

    viewModel { TripHistoryViewModel() }

    viewModel { InviteFriendToTagViewModel() }

    viewModel { BookingCancelAlertViewModel() }

    viewModel { BookingCancelReasonsViewModel() }

    viewModel { NotReviewedTripAlertViewModel() }

    viewModel { NotReviewedTripViewModel() }

    viewModel { ChattingBottomSheetViewModel(get<ScarletRepo>()) }

    viewModel { SavedPlaceActivityViewModel() }

    viewModel { AddAddressViewModel() }

    viewModel { EditAddressSheetViewModel() }

    viewModel { RemoveAddressAlertViewModel() }

    viewModel { CustomAlertDialogViewModel() }

    // PromoCodeViewModel and InviteFriendToTagViewModel are imported from the commonui package but
    // are bound here, like InviteFriendToTagViewModel above.
    viewModel { PromoCodeViewModel() }
}
