/*
 * Builds a Koin module that tells the container how to construct each listed view model for the
 * app's activities, fragments and dialogs, so screens can obtain them without assembling their
 * dependencies by hand. Each definition is a lambda that Koin runs only when a screen asks for
 * that view model type. Inside the lambda, each get() looks up an already registered dependency by
 * the type the constructor parameter expects. Nothing is resolved when the module is declared, so
 * a missing dependency shows up only when that particular view model is first requested.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.addcard.AddCreditCardViewModel
import com.bridatix.commonui.activity.agreements.AgreementsViewModel
import com.bridatix.commonui.activity.campaigns.campaigndetail.CampaignDetailViewModel
import com.bridatix.commonui.activity.campaigns.campaigndetail.LandingCampaignBottomSheetVM
import com.bridatix.commonui.activity.changelanguage.ChangeLanguageViewModel
import com.bridatix.commonui.activity.commercialAgreement.CommercialAgreementViewModel
import com.bridatix.commonui.activity.commercialElectronic.CommercialElectronicViewModel
import com.bridatix.commonui.activity.contactus.ReportIssueViewModel
import com.bridatix.commonui.activity.coupons.add.AddCouponViewModel
import com.bridatix.commonui.activity.coupons.addcompleted.AddCouponCompletedViewModel
import com.bridatix.commonui.activity.coupons.list.CouponListViewModel
import com.bridatix.commonui.activity.coupons.passenger.PassengerCouponViewModel
import com.bridatix.commonui.activity.coupons.passenger.SetCouponDialogVM
import com.bridatix.commonui.activity.debt.PayDebtSuccessViewModel
import com.bridatix.commonui.activity.debt.PayDebtViewModel
import com.bridatix.commonui.activity.documentviewer.DocumentViewerViewModel
import com.bridatix.commonui.activity.explicitconsenttext.ExplicitConsentTextViewModel
import com.bridatix.commonui.activity.followandearn.FollowAndEarnViewModel
import com.bridatix.commonui.activity.howto.HowToViewModel
import com.bridatix.commonui.activity.invitefriend.InviteFriendViewModel
import com.bridatix.commonui.activity.invoiceaddress.InvoiceAddressViewModel
import com.bridatix.commonui.activity.istanbulkartinfo.IstanbulKartInfoViewModel
import com.bridatix.commonui.activity.martipass.MartiPassViewModel
import com.bridatix.commonui.activity.martipass.detail.MartiPassSubscriptionDetailViewModel
import com.bridatix.commonui.activity.martipasshistory.MartiPassHistoryViewModel
import com.bridatix.commonui.activity.masterpass.otp.MasterpassOTPViewModel
import com.bridatix.commonui.activity.masterpass.threeD.Masterpass3DViewModel
import com.bridatix.commonui.activity.menu.MenuViewModel
import com.bridatix.commonui.activity.menu.SettingsViewModel
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceSuccessViewModel
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceViewModel
import com.bridatix.commonui.activity.payment.CreditCardListViewModel
import com.bridatix.commonui.activity.paymentpreview.PaymentPreviewViewModel
import com.bridatix.commonui.activity.paymentverification.PaymentVerificationViewModel
import com.bridatix.commonui.activity.paymentverification.TopUpSuccessViewModel
import com.bridatix.commonui.activity.personalinfo.PersonalInfoViewModel
import com.bridatix.commonui.activity.personalinfo.PhoneNumberChangeViewModel
import com.bridatix.commonui.activity.promotions.PromotionsViewModel
import com.bridatix.commonui.activity.report.ReportViewModel
import com.bridatix.commonui.activity.ridedetail.RideDetailViewModel
import com.bridatix.commonui.activity.ridehistory.RideHistoryViewModel
import com.bridatix.commonui.activity.terms.TermsViewModel
import com.bridatix.commonui.activity.transactions.TransactionsViewModel
import com.bridatix.commonui.activity.userwalletagreement.UserWalletAgreementViewModel
import com.bridatix.commonui.activity.wallet.WalletViewModel
import com.bridatix.commonui.activity.wallet.topup.WalletAutoTopUpViewModel
import com.bridatix.commonui.fragments.addressDialog.AddressDialogViewModel
import com.bridatix.commonui.fragments.callcustomerservice.CallCustomerServiceViewModel
import com.bridatix.commonui.fragments.countrylist.CountryListViewModel
import com.bridatix.commonui.fragments.creditCardInfo.CreditCardInfoViewModel
import com.bridatix.commonui.fragments.martialertdialog.CustomAlertViewModel
import com.bridatix.commonui.fragments.masterpass.deletemasterpasscard.DeleteMasterpassCardAlertViewModel
import com.bridatix.commonui.fragments.masterpass.linkmasterpass.LinkMasterpassViewModel
import com.bridatix.commonui.fragments.masterpassConfirm.MastercardConfirmViewModel
import com.bridatix.commonui.fragments.masterpassSuccess.MastercardSuccessViewModel
import com.bridatix.commonui.fragments.moneytransfer.SendBalanceConfirmViewModel
import com.bridatix.commonui.fragments.needhelpactiveride.NeedHelpActiveRideViewModel
import com.bridatix.commonui.fragments.qr.QrViewModel
import com.bridatix.commonui.fragments.rideend.RideEndWithDebtViewModel
import com.bridatix.commonui.fragments.safety.SafetyToolKitBottomFragmentVM
import com.bridatix.commonui.fragments.secure3d.Secure3DViewModel
import com.bridatix.commonui.fragments.taginvitefriendfaildialog.TagInviteFriendDialogViewModel
import com.bridatix.marti.ui.activities.activeride.ActiveRideViewModel
import com.bridatix.marti.ui.activities.activeride.MartiPassStartRideViewModel
import com.bridatix.marti.ui.activities.landing.LandingViewModel
import com.bridatix.marti.ui.activities.landing.LandingWithTaxiViewModel
import com.bridatix.marti.ui.activities.main.MainActivityViewModel
import com.bridatix.marti.ui.activities.reservation.ReservationViewModel
import com.bridatix.marti.ui.activities.reservation.reservationpreview.ReservationPreviewViewModel
import com.bridatix.marti.ui.activities.signin.LoginViewModel
import com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoViewModel
import com.bridatix.marti.ui.activities.splash.SplashViewModel
import com.bridatix.marti.ui.activities.verification.VerificationViewModel
import com.bridatix.marti.ui.fragments.idverification.CustomerIdNotVerificationViewModel
import com.bridatix.marti.ui.fragments.requestvehicle.RequestVehicleViewModel
import com.bridatix.marti.ui.fragments.startrideconfirm.RideConfirmViewModel
import com.bridatix.marti.ui.fragments.vehiclefilter.VehicleFilterViewModel
import com.bridatix.menu.wallet.loadbalance.LoadBalanceViewModel
import com.bridatix.passenger.fragments.stopsdialog.UpdateStopsVM
import com.bridatix.payment.paywithistanbulkart.PayWithIbbCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This value holds only definitions. They take effect once the module is included among the
 * modules loaded at Koin startup. The order of entries inside the block does not affect
 * resolution, because lookups happen by type at creation time. Each view model type appears once
 * in this block, so a lookup finds a single definition here to use.
 */
val viewModelModule = module {
    // The viewModel DSL hands this lambda to the Android ViewModel machinery as the factory. A new
    // instance is built only when the requesting activity or fragment's ViewModel store has none
    // for this type. That instance survives configuration changes for the same owner, while a
    // different owner gets its own.
    viewModel<InviteFriendViewModel> {
        InviteFriendViewModel(
            get(),
            get()
        )
    }

    // Both arguments are resolved from the container by the type inferred from the constructor's
    // parameter list, not by their position in this module. If either type has no definition in
    // the loaded modules, Koin throws when this view model is created, not when the app starts.
    viewModel<RideDetailViewModel> {
        RideDetailViewModel(
            get(),
            get()
        )
    }

    // Every registration passes exactly two get() calls, matching a two-parameter constructor.
    // Adding a constructor parameter without a default value makes this call fail to compile, so
    // each entry has to change in step with its class's constructor.
    viewModel<RideHistoryViewModel> {
        RideHistoryViewModel(
            get(),
            get()
        )
    }

    viewModel<LandingViewModel> {
        LandingViewModel(
            get(),
            get()
        )
    }

    // This is a separate definition from LandingViewModel. A screen receives whichever of the two
    // types it requests, and Koin never shares state between them.
    viewModel<LandingWithTaxiViewModel> {
        LandingWithTaxiViewModel(
            get(),
            get()
        )
    }
    // get() resolves the exact declared parameter type. If a constructor parameter is changed to
    // an interface or supertype, some loaded module must declare or bind a definition for that
    // type, or creation fails at runtime.
    viewModel<LoginViewModel> {
        LoginViewModel(
            get(),
            get()
        )
    }
    viewModel<MenuViewModel> {
        MenuViewModel(
            get(),
            get()
        )
    }
    viewModel<CreditCardListViewModel> {
        CreditCardListViewModel(
            get(),
            get()
        )
    }
    viewModel<IstanbulKartInfoViewModel> {
        IstanbulKartInfoViewModel(
            get(),
            get()
        )
    }
    viewModel<PayWithIbbCardViewModel> {
        PayWithIbbCardViewModel(
            get(),
            get()
        )
    }

    viewModel<PaymentPreviewViewModel> {
        PaymentPreviewViewModel(
            get(),
            get()
        )
    }

    viewModel<ExplicitConsentTextViewModel> {
        ExplicitConsentTextViewModel(
            get(),
            get()
        )
    }

    viewModel<LoadBalanceViewModel> {
        LoadBalanceViewModel(
            get(),
            get()
        )
    }
    // The Android ViewModel store is the only thing that keeps these instances. When the owning
    // screen finishes for good, the instance is cleared and the next request runs this lambda
    // again with freshly resolved dependencies.
    viewModel<AddCreditCardViewModel> {
        AddCreditCardViewModel(
            get(),
            get()
        )
    }

    viewModel<CouponListViewModel> {
        CouponListViewModel(
            get(),
            get()
        )
    }

    viewModel<WalletViewModel> {
        WalletViewModel(
            get(),
            get()
        )
    }

    // This gets its own instance rather than reusing the view model of the screen that led to it,
    // because each type here is a separate definition. Anything the earlier step produced must
    // therefore reach it through its injected dependencies or through what the screen passes in.
    viewModel<TopUpSuccessViewModel> {
        TopUpSuccessViewModel(
            get(),
            get()
        )
    }

    viewModel<TransactionsViewModel> {
        TransactionsViewModel(
            get(),
            get()
        )
    }

    viewModel<AddCouponViewModel> {
        AddCouponViewModel(
            get(),
            get()
        )
    }

    viewModel<AddCouponCompletedViewModel> {
        AddCouponCompletedViewModel(
            get(),
            get()
        )
    }

    viewModel<WalletAutoTopUpViewModel> {
        WalletAutoTopUpViewModel(
            get(),
            get()
        )
    }

    // PayDebtViewModel and PayDebtSuccessViewModel, registered below, are independent definitions.
    // Neither receives the other through get(), since no view model here is injected into another.
    viewModel<PayDebtViewModel> {
        PayDebtViewModel(
            get(),
            get()
        )
    }

    viewModel<ReservationPreviewViewModel> {
        ReservationPreviewViewModel(
            get(),
            get()
        )
    }

    viewModel<PayDebtSuccessViewModel> {
        PayDebtSuccessViewModel(
            get(),
            get()
        )
    }

    viewModel<UserWalletAgreementViewModel> {
        UserWalletAgreementViewModel(
            get(),
            get()
        )
    }

    viewModel<TermsViewModel> {
        TermsViewModel(
            get(),
            get()
        )
    }

    viewModel<CommercialElectronicViewModel> {
        CommercialElectronicViewModel(
            get(),
            get()
        )
    }

    viewModel<FollowAndEarnViewModel> {
        FollowAndEarnViewModel(
            get(),
            get()
        )
    }

    viewModel<PaymentVerificationViewModel> {
        PaymentVerificationViewModel(
            get(),
            get()
        )
    }

    viewModel<SplashViewModel> {
        SplashViewModel(
            get(),
            get()
        )
    }

    viewModel<NeedHelpActiveRideViewModel> {
        NeedHelpActiveRideViewModel(
            get(),
            get()
        )
    }

    viewModel<SettingsViewModel> {
        SettingsViewModel(
            get(),
            get()
        )
    }

    viewModel<PersonalInfoViewModel> {
        PersonalInfoViewModel(
            get(),
            get()
        )
    }

    viewModel<PhoneNumberChangeViewModel> {
        PhoneNumberChangeViewModel(
            get(),
            get()
        )
    }

    viewModel<AgreementsViewModel> {
        AgreementsViewModel(
            get(),
            get()
        )
    }

    viewModel<ReportIssueViewModel> {
        ReportIssueViewModel(
            get(),
            get()
        )
    }

    viewModel<DocumentViewerViewModel> {
        DocumentViewerViewModel(
            get(),
            get()
        )
    }

    viewModel<VerificationViewModel> {
        VerificationViewModel(
            get(),
            get()
        )
    }

    // Requesting the same view model type from an activity and from one of its fragments yields
    // two instances, one per ViewModel store. To share a single instance, the fragment has to
    // request it from the host activity's store.
    viewModel<MainActivityViewModel> {
        MainActivityViewModel(
            get(),
            get()
        )
    }

    viewModel<ActiveRideViewModel> {
        ActiveRideViewModel(
            get(),
            get()
        )
    }

    viewModel<ReservationViewModel> {
        ReservationViewModel(
            get(),
            get()
        )
    }

    viewModel<VehicleFilterViewModel> {
        VehicleFilterViewModel(
            get(),
            get()
        )
    }

    viewModel<PromotionsViewModel> {
        PromotionsViewModel(
            get(),
            get()
        )
    }

    viewModel<RideConfirmViewModel> {
        RideConfirmViewModel(
            get(),
            get()
        )
    }

    // Constructing the view model runs its initialisers inside Koin's resolution. An exception
    // thrown during construction therefore reaches the requesting screen wrapped in Koin's
    // instance-creation error rather than as the original exception alone.
    viewModel<RequestVehicleViewModel> {
        RequestVehicleViewModel(
            get(),
            get()
        )
    }

    viewModel<CallCustomerServiceViewModel> {
        CallCustomerServiceViewModel(
            get(),
            get()
        )
    }

    viewModel<CreditCardInfoViewModel> {
        CreditCardInfoViewModel(
            get(),
            get()
        )
    }

    viewModel<MastercardSuccessViewModel> {
        MastercardSuccessViewModel(
            get(),
            get()
        )
    }

    viewModel<MastercardConfirmViewModel> {
        MastercardConfirmViewModel(
            get(),
            get()
        )
    }

    viewModel<QrViewModel> {
        QrViewModel(
            get(),
            get()
        )
    }

    viewModel<HowToViewModel> {
        HowToViewModel(
            get(),
            get()
        )
    }

    viewModel<Secure3DViewModel> {
        Secure3DViewModel(
            get(),
            get()
        )
    }

    viewModel<ReportViewModel> {
        ReportViewModel(
            get(),
            get()
        )
    }

    viewModel<ChangeLanguageViewModel> {
        ChangeLanguageViewModel(
            get(),
            get()
        )
    }

    // The three SendBalance definitions starting here are separate types. Each screen or dialog in
    // that sequence gets its own instance, and each resolves its two dependencies independently
    // when it is created.
    viewModel<SendBalanceViewModel> {
        SendBalanceViewModel(
            get(),
            get()
        )
    }

    viewModel<SendBalanceConfirmViewModel> {
        SendBalanceConfirmViewModel(
            get(),
            get()
        )
    }

    viewModel<SendBalanceSuccessViewModel> {
        SendBalanceSuccessViewModel(
            get(),
            get()
        )
    }

    viewModel<SignInUserInfoViewModel> {
        SignInUserInfoViewModel(
            get(),
            get()
        )
    }

    viewModel<InvoiceAddressViewModel> {
        InvoiceAddressViewModel(
            get(),
            get()
        )
    }

    viewModel<AddressDialogViewModel> {
        AddressDialogViewModel(
            get(),
            get()
        )
    }

    // The next four definitions are likewise independent. No instance from one is passed to
    // another, and each is created lazily when its own fragment or activity first asks for it.
    viewModel<LinkMasterpassViewModel> {
        LinkMasterpassViewModel(
            get(),
            get()
        )
    }

    viewModel<MasterpassOTPViewModel> {
        MasterpassOTPViewModel(
            get(),
            get()
        )
    }

    viewModel<Masterpass3DViewModel> {
        Masterpass3DViewModel(
            get(),
            get()
        )
    }

    viewModel<DeleteMasterpassCardAlertViewModel> {
        DeleteMasterpassCardAlertViewModel(
            get(),
            get()
        )
    }

    // A registration is needed even for alert and dialog view models. Any view model obtained
    // through Koin must have a definition in a loaded module, regardless of how small its screen
    // is.
    viewModel<CustomerIdNotVerificationViewModel> {
        CustomerIdNotVerificationViewModel(
            get(),
            get()
        )
    }

    viewModel<TagInviteFriendDialogViewModel> {
        TagInviteFriendDialogViewModel(
            get(),
            get()
        )
    }

    viewModel<CustomAlertViewModel> {
        CustomAlertViewModel(
            get(),
            get()
        )
    }

    viewModel<CommercialAgreementViewModel> {
        CommercialAgreementViewModel(
            get(),
            get()
        )
    }

    // The four MartiPass-named definitions from here on follow the same two-dependency pattern. If
    // their constructors diverge, each entry must be updated separately, since nothing here is
    // shared among them.
    viewModel<MartiPassViewModel> {
        MartiPassViewModel(
            get(),
            get()
        )
    }

    viewModel<MartiPassSubscriptionDetailViewModel> {
        MartiPassSubscriptionDetailViewModel(
            get(),
            get()
        )
    }

    viewModel<MartiPassHistoryViewModel> {
        MartiPassHistoryViewModel(
            get(),
            get()
        )
    }

    viewModel<MartiPassStartRideViewModel> {
        MartiPassStartRideViewModel(
            get(),
            get()
        )
    }

    viewModel<CampaignDetailViewModel> {
        CampaignDetailViewModel(
            get(),
            get()
        )
    }

    viewModel<RideEndWithDebtViewModel> {
        RideEndWithDebtViewModel(
            get(),
            get()
        )
    }

    // Names ending in VM are registered the same way as those ending in ViewModel. The suffix
    // plays no part in lookup, which uses the class type alone.
    viewModel<UpdateStopsVM> {
        UpdateStopsVM(
            get(),
            get()
        )
    }

    viewModel<PassengerCouponViewModel> {
        PassengerCouponViewModel(
            get(),
            get()
        )
    }

    viewModel<SetCouponDialogVM> {
        SetCouponDialogVM(
            get(),
            get()
        )
    }

    viewModel<LandingCampaignBottomSheetVM> {
        LandingCampaignBottomSheetVM(
            get(),
            get()
        )
    }

    viewModel<CountryListViewModel> {
        CountryListViewModel(
            get(),
            get()
        )
    }

    // A new view model added to the app needs its own entry in this block, with one get() per
    // constructor parameter. Without that entry, requesting it through Koin compiles but fails at
    // runtime when the screen asks for it.
    viewModel<SafetyToolKitBottomFragmentVM> {
        SafetyToolKitBottomFragmentVM(
            get(),
            get()
        )
    }
}
