/*
 * Declares a Koin module that tells the dependency injection container how to build each screen's
 * view model, so activities and fragments obtain them from Koin instead of constructing them. Each
 * entry is a factory lambda, and each get() inside it resolves a constructor argument from the
 * Koin graph when the view model is created, not when the module is declared.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.addcard.AddCreditCardViewModel
import com.bridatix.commonui.activity.coupons.add.AddCouponViewModel
import com.bridatix.commonui.activity.coupons.addcompleted.AddCouponCompletedViewModel
import com.bridatix.commonui.activity.coupons.list.CouponListViewModel
import com.bridatix.commonui.activity.debt.PayDebtSuccessViewModel
import com.bridatix.commonui.activity.debt.PayDebtViewModel
import com.bridatix.commonui.activity.explicitconsenttext.ExplicitConsentTextViewModel
import com.bridatix.commonui.activity.invitefriend.InviteFriendViewModel
import com.bridatix.commonui.activity.paymentpreview.PaymentPreviewViewModel
import com.bridatix.commonui.activity.paymentverification.TopUpSuccessViewModel
import com.bridatix.commonui.activity.ridedetail.RideDetailViewModel
import com.bridatix.commonui.activity.transactions.TransactionsViewModel
import com.bridatix.commonui.activity.wallet.WalletViewModel
import com.bridatix.commonui.activity.wallet.topup.WalletAutoTopUpViewModel
import com.bridatix.marti.ui.activities.reservation.reservationpreview.ReservationPreviewViewModel
import com.bridatix.menu.wallet.loadbalance.LoadBalanceViewModel
import com.bridatix.payment.paywithistanbulkart.PayWithIbbCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Entries can appear in any order because get() resolves lazily, so a missing definition for a
 * requested type fails only at creation time.
 */
val viewModelModule: Module = module {
    viewModel { InviteFriendViewModel() }
    viewModel { PayWithIbbCardViewModel() }
    viewModel { PaymentPreviewViewModel(get()) }
    viewModel { ExplicitConsentTextViewModel() }
    viewModel { LoadBalanceViewModel(get()) }
    viewModel { AddCreditCardViewModel(get()) }
    viewModel { CouponListViewModel() }
    viewModel { WalletViewModel() }
    viewModel { TopUpSuccessViewModel() }
    viewModel { TransactionsViewModel() }
    viewModel { AddCouponViewModel() }
    viewModel { RideDetailViewModel() }
    viewModel { AddCouponCompletedViewModel() }
    viewModel { WalletAutoTopUpViewModel(get()) }
    // The two get() calls resolve two arguments by their parameter types, so each type needs its
    // own definition.
    viewModel { PayDebtViewModel(get(), get()) }
    viewModel { ReservationPreviewViewModel(get()) }
    viewModel { PayDebtSuccessViewModel() }
}
