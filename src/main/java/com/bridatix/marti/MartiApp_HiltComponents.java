/*
 * Declares the app's dependency-injection graph as one Dagger root component and seven Hilt
 * subcomponents, each tied to an Android lifetime: application, retained activity, activity,
 * ViewModel, fragment, view, view inside a fragment, and service. The builder modules at the end
 * link parent to child: each module's subcomponents attribute places a child's builder in the
 * parent's graph, and its single @Binds method exposes that builder under Hilt's generic builder
 * type. At runtime, Hilt's component managers walk the chain downward: the application component
 * builds retained-activity components, those build activity and ViewModel components, and an
 * activity component builds fragment and view components. Bindings flow the other way, so a child
 * sees every binding of its ancestors but none from a sibling or a descendant. A new injected
 * screen, service or ViewModel is only reachable through the injector interface or modules listed
 * on the matching component here.
 */
package com.bridatix.marti;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.bridatix.addeditplace.di.repository.AddEditPlaceRepositoryModule;
import com.bridatix.addeditplace.di.usecase.AddEditPlaceUseCaseModule;
import com.bridatix.addeditplace.presentation.AddEditPlaceFR_GeneratedInjector;
import com.bridatix.addeditplace.presentation.AddEditPlaceVM_HiltModules;
import com.bridatix.addresspointpicker.presentation.AddressPointPickerFR_GeneratedInjector;
import com.bridatix.addresspointpicker.presentation.AddressPointPickerVM_HiltModules;
import com.bridatix.base.base.ui.HiltActivity_GeneratedInjector;
import com.bridatix.base.base.ui.HiltBottomSheetFragment_GeneratedInjector;
import com.bridatix.base.base.ui.HiltDialogFragment_GeneratedInjector;
import com.bridatix.base.base.ui.HiltFragment_GeneratedInjector;
import com.bridatix.booking.di.repository.BookingRepositoryModule;
import com.bridatix.booking.di.usecase.BookingUseCaseModule;
import com.bridatix.booking.presentation.TripConfirmFR_GeneratedInjector;
import com.bridatix.booking.presentation.TripConfirmVM_HiltModules;
import com.bridatix.camera.CameraServiceFragment_GeneratedInjector;
import com.bridatix.camera.CameraVM_HiltModules;
import com.bridatix.chat.ChatVM_HiltModules;
import com.bridatix.chatbot.presentation.ChatBotVM_HiltModules;
import com.bridatix.core.base.di.BatteryModule;
import com.bridatix.core.base.di.GlideProviderModule;
import com.bridatix.core.base.di.ResourceProviderModule;
import com.bridatix.courier.di.CourierModule;
import com.bridatix.courier.presentation.agreements.CourierAgreementsFR_GeneratedInjector;
import com.bridatix.courier.presentation.agreements.CourierAgreementsVM_HiltModules;
import com.bridatix.courier.presentation.detail.CourierPackageDetailFR_GeneratedInjector;
import com.bridatix.courier.presentation.detail.CourierPackageDetailVM_HiltModules;
import com.bridatix.courier.presentation.form.CourierFormFR_GeneratedInjector;
import com.bridatix.courier.presentation.form.CourierFormVM_HiltModules;
import com.bridatix.dialogs.presentation.bottomsheet.DynamicAgreementBottomSheetDialogFr_GeneratedInjector;
import com.bridatix.dialogs.presentation.bottomsheet.DynamicBottomSheetDialogFragmentFR_GeneratedInjector;
import com.bridatix.dialogs.presentation.bottomsheet.DynamicBottomSheetVM_HiltModules;
import com.bridatix.dialogs.presentation.bottomsheet.DynamicSwitchBottomSheetDialogVM_HiltModules;
import com.bridatix.dialogs.presentation.bottomsheet.RiderFilterBottomSheet_GeneratedInjector;
import com.bridatix.dialogs.presentation.dialog.DynamicDialogFR_GeneratedInjector;
import com.bridatix.dialogs.presentation.dialog.DynamicDialogVM_HiltModules;
import com.bridatix.dialogs.presentation.driverbadgelist.DriverBadgeListFR_GeneratedInjector;
import com.bridatix.dialogs.presentation.driverbadgelist.DriverBadgeListVM_HiltModules;
import com.bridatix.dialogs.presentation.driverprofile.DriverProfileBottomSheetFR_GeneratedInjector;
import com.bridatix.dialogs.presentation.driverprofile.DriverProfileBottomSheetVM_HiltModules;
import com.bridatix.dispatch.DispatchFR_GeneratedInjector;
import com.bridatix.dispatch.DispatchVM_HiltModules;
import com.bridatix.drivepreferences.di.repository.BookingPreferencesRepositoryModule;
import com.bridatix.drivepreferences.di.usecase.BookingPreferencesUseCaseModule;
import com.bridatix.drivepreferences.presentation.DrivePreferencesBottomSheetFR_GeneratedInjector;
import com.bridatix.drivepreferences.presentation.DrivePreferencesBottomSheetVM_HiltModules;
import com.bridatix.invitefragment.di.repository.InviteFriendRepositoryModule;
import com.bridatix.invitefragment.di.usecase.InviteFriendUseCaseModule;
import com.bridatix.invitefragment.presentation.InviteFriendsFR_GeneratedInjector;
import com.bridatix.invitefragment.presentation.InviteFriendsVM_HiltModules;
import com.bridatix.liveupdate.service.TripLiveUpdateService_GeneratedInjector;
import com.bridatix.local.datastore.DataStoreModule;
import com.bridatix.local.pokey.PoKeysManagerModule;
import com.bridatix.local.sharedpref.SharedPrefModule;
import com.bridatix.location.LocationModule;
import com.bridatix.location.di.ProvinceModule;
import com.bridatix.login.di.LandingRepositoryModule;
import com.bridatix.login.di.LoginRepositoryModule;
import com.bridatix.login.di.OtpRepositoryModule;
import com.bridatix.login.di.PassengerRepositoryModule;
import com.bridatix.login.di.RiderProfileRepositoryModule;
import com.bridatix.login.presentation.CountryListBS_GeneratedInjector;
import com.bridatix.login.presentation.CountryListVM_HiltModules;
import com.bridatix.login.presentation.IdInfoFR_GeneratedInjector;
import com.bridatix.login.presentation.IdInfoVM_HiltModules;
import com.bridatix.login.presentation.InformationFRVM_HiltModules;
import com.bridatix.login.presentation.InformationFR_GeneratedInjector;
import com.bridatix.login.presentation.LoginFR_GeneratedInjector;
import com.bridatix.login.presentation.LoginVM_HiltModules;
import com.bridatix.login.presentation.OtpFR_GeneratedInjector;
import com.bridatix.login.presentation.OtpVM_HiltModules;
import com.bridatix.login.presentation.TransitionVM_HiltModules;
import com.bridatix.main.di.repository.MainRepositoryModule;
import com.bridatix.main.di.usecase.MainUseCaseModule;
import com.bridatix.main.presentation.MainFR_GeneratedInjector;
import com.bridatix.main.presentation.MainVM_HiltModules;
import com.bridatix.map.di.MapModule;
import com.bridatix.map.presentation.MapFR_GeneratedInjector;
import com.bridatix.map.presentation.MapVM_HiltModules;
import com.bridatix.marti.di.NavigationModule;
import com.bridatix.masterpass.di.MasterpassAnalyticsBindingModule;
import com.bridatix.masterpass.di.MasterpassBindingModule;
import com.bridatix.masterpass.di.MasterpassInstructionModule;
import com.bridatix.masterpass.di.MasterpassModule;
import com.bridatix.masterpass.di.MasterpassUseCaseModule;
import com.bridatix.menu.activities.di.repository.ActivityRepositoryModule;
import com.bridatix.menu.activities.di.usecase.ActivityUseCaseModule;
import com.bridatix.menu.activities.presentation.ActivityDetailFR_GeneratedInjector;
import com.bridatix.menu.activities.presentation.ActivityDetailVM_HiltModules;
import com.bridatix.menu.activities.presentation.ActivityFR_GeneratedInjector;
import com.bridatix.menu.activities.presentation.ActivityReceiptFR_GeneratedInjector;
import com.bridatix.menu.activities.presentation.ActivityReceiptVM_HiltModules;
import com.bridatix.menu.activities.presentation.ActivityVM_HiltModules;
import com.bridatix.menu.activities.presentation.TransferDetailFR_GeneratedInjector;
import com.bridatix.menu.activities.presentation.TransferDetailVM_HiltModules;
import com.bridatix.menu.activities.presentation.TransferListVM_HiltModules;
import com.bridatix.menu.addcoupon.AddCouponFR_GeneratedInjector;
import com.bridatix.menu.addcoupon.AddCouponVM_HiltModules;
import com.bridatix.menu.addcoupon.di.repository.AddCouponRepositoryModule;
import com.bridatix.menu.addcoupon.di.usecase.AddCouponUseCaseModule;
import com.bridatix.menu.agreement.presentation.AgreementFR_GeneratedInjector;
import com.bridatix.menu.agreement.presentation.AgreementVM_HiltModules;
import com.bridatix.menu.applang.di.repository.AppLanguageRepositoryModule;
import com.bridatix.menu.applang.di.usecase.AppLanguageUseCaseModule;
import com.bridatix.menu.applang.presentation.AppLangFR_GeneratedInjector;
import com.bridatix.menu.applang.presentation.AppLangVM_HiltModules;
import com.bridatix.menu.bookingpreferences.presentation.MenuBookingPreferencesFR_GeneratedInjector;
import com.bridatix.menu.bookingpreferences.presentation.MenuBookingPreferencesVM_HiltModules;
import com.bridatix.menu.campaign.di.repository.CampaignRepositoryModule;
import com.bridatix.menu.campaign.di.usecase.CampaignUseCaseModule;
import com.bridatix.menu.campaign.presentation.CampaignDetailFR_GeneratedInjector;
import com.bridatix.menu.campaign.presentation.CampaignDetailVM_HiltModules;
import com.bridatix.menu.campaign.presentation.CampaignFR_GeneratedInjector;
import com.bridatix.menu.campaign.presentation.CampaignVM_HiltModules;
import com.bridatix.menu.commpref.presentation.CommPrefsFR_GeneratedInjector;
import com.bridatix.menu.commpref.presentation.CommPrefsVM_HiltModules;
import com.bridatix.menu.coupon.presentation.CouponFR_GeneratedInjector;
import com.bridatix.menu.coupon.presentation.CouponVM_HiltModules;
import com.bridatix.menu.favoritedrivers.presentation.FavoriteDriverDetailFR_GeneratedInjector;
import com.bridatix.menu.favoritedrivers.presentation.FavoriteDriverDetailVM_HiltModules;
import com.bridatix.menu.favoritedrivers.presentation.FavoriteDriversFR_GeneratedInjector;
import com.bridatix.menu.favoritedrivers.presentation.FavoriteDriversVM_HiltModules;
import com.bridatix.menu.home.di.repository.MenuRepositoryModule;
import com.bridatix.menu.home.di.usecase.MenuUseCaseModule;
import com.bridatix.menu.home.presentation.MenuFR_GeneratedInjector;
import com.bridatix.menu.home.presentation.MenuVM_HiltModules;
import com.bridatix.menu.invoice.di.repository.InvoiceRepositoryModule;
import com.bridatix.menu.invoice.di.usecase.InvoiceUseCaseModule;
import com.bridatix.menu.menuverification.di.repository.RiderVerificationRepositoryModule;
import com.bridatix.menu.menuverification.presentation.MenuVerificationFR_GeneratedInjector;
import com.bridatix.menu.menuverification.presentation.MenuVerificationVM_HiltModules;
import com.bridatix.menu.menuverification.presentation.VerificationRetryFR_GeneratedInjector;
import com.bridatix.menu.notification.di.repository.NotificationRepositoryModule;
import com.bridatix.menu.notification.di.usecase.NotificationUseCaseModule;
import com.bridatix.menu.notification.presentation.NotificationFR_GeneratedInjector;
import com.bridatix.menu.notification.presentation.NotificationVM_HiltModules;
import com.bridatix.menu.payment.di.PaymentMenuRepositoryModule;
import com.bridatix.menu.payment.presentation.bonuslist.BonusListFR_GeneratedInjector;
import com.bridatix.menu.payment.presentation.bonuslist.BonusListVM_HiltModules;
import com.bridatix.menu.payment.presentation.paydebt.PayDebtDetailVM_HiltModules;
import com.bridatix.menu.payment.presentation.paydebt.PayDebtFR_GeneratedInjector;
import com.bridatix.menu.payment.presentation.paydebt.PayDebtVM_HiltModules;
import com.bridatix.menu.payment.presentation.paymentmain.PaymentFR_GeneratedInjector;
import com.bridatix.menu.payment.presentation.paymentmain.PaymentVM_HiltModules;
import com.bridatix.menu.payment.presentation.senmoneytofriend.SendMoneyToFriendFR_GeneratedInjector;
import com.bridatix.menu.payment.presentation.senmoneytofriend.SendMoneyToFriendVM_HiltModules;
import com.bridatix.menu.payment.presentation.topupbalance.TopUpBalanceFR_GeneratedInjector;
import com.bridatix.menu.payment.presentation.topupbalance.TopUpBalanceVM_HiltModules;
import com.bridatix.menu.payment.presentation.wallettransactions.WalletTransactionsFR_GeneratedInjector;
import com.bridatix.menu.payment.presentation.wallettransactions.WalletTransactionsVM_HiltModules;
import com.bridatix.menu.profile.invoiceaddress.di.repository.InvoiceAddressRepositoryModule;
import com.bridatix.menu.profile.invoiceaddress.di.usecase.InvoiceAddressUseCaseModule;
import com.bridatix.menu.profile.invoiceaddress.presentation.AddressFilterFR_GeneratedInjector;
import com.bridatix.menu.profile.invoiceaddress.presentation.InvoiceAddressFR_GeneratedInjector;
import com.bridatix.menu.profile.invoiceaddress.presentation.InvoiceAddressVM_HiltModules;
import com.bridatix.menu.profile.other.di.repository.DeleteAccountRepositoryModule;
import com.bridatix.menu.profile.other.di.usecase.DeleteAccountUseCaseModule;
import com.bridatix.menu.profile.other.presentation.DeleteAccountFR_GeneratedInjector;
import com.bridatix.menu.profile.other.presentation.DeleteAccountVM_HiltModules;
import com.bridatix.menu.profile.other.presentation.OtherOptionsFR_GeneratedInjector;
import com.bridatix.menu.profile.other.presentation.OtherOptionsVM_HiltModules;
import com.bridatix.menu.profile.personalinfo.di.repository.PersonalInfoRepositoryModule;
import com.bridatix.menu.profile.personalinfo.di.usecase.PersonalInfoUseCaseModule;
import com.bridatix.menu.profile.personalinfo.presentation.PersonalInfoFR_GeneratedInjector;
import com.bridatix.menu.profile.personalinfo.presentation.PersonalInfoVM_HiltModules;
import com.bridatix.menu.profile.personalinfo.presentation.email.ChangeEmailFR_GeneratedInjector;
import com.bridatix.menu.profile.personalinfo.presentation.email.ChangeEmailVM_HiltModules;
import com.bridatix.menu.profile.personalinfo.presentation.namesurname.ChangeNameSurnameFR_GeneratedInjector;
import com.bridatix.menu.profile.personalinfo.presentation.namesurname.ChangeNameSurnameVM_HiltModules;
import com.bridatix.menu.profile.personalinfo.presentation.phonenumber.PhoneNumberFR_GeneratedInjector;
import com.bridatix.menu.profile.personalinfo.presentation.phonenumber.PhoneNumberVM_HiltModules;
import com.bridatix.menu.profile.personalinfo.presentation.phonenumber.UpdatePhoneNumberOtpVM_HiltModules;
import com.bridatix.menu.profile.personalinfo.presentation.profilephoto.ProfilePhotoFR_GeneratedInjector;
import com.bridatix.menu.profile.personalinfo.presentation.profilephoto.ProfilePhotoVM_HiltModules;
import com.bridatix.menu.profile.presentation.ProfileFR_GeneratedInjector;
import com.bridatix.menu.profile.presentation.ProfileVM_HiltModules;
import com.bridatix.menu.settings.di.repository.SettingsRepositoryModule;
import com.bridatix.menu.settings.di.usecase.SettingsUseCaseModule;
import com.bridatix.menu.settings.presentation.SettingsFR_GeneratedInjector;
import com.bridatix.menu.settings.presentation.SettingsVM_HiltModules;
import com.bridatix.menu.supermember.di.repository.SuperMemberRepositoryModule;
import com.bridatix.menu.supermember.di.usecase.SuperMemberUseCaseModule;
import com.bridatix.menu.supermember.presentation.PackageHistoryFR_GeneratedInjector;
import com.bridatix.menu.supermember.presentation.PackageHistoryVM_HiltModules;
import com.bridatix.menu.supermember.presentation.SuperMemberFR_GeneratedInjector;
import com.bridatix.menu.supermember.presentation.SuperMemberPackageDetailFR_GeneratedInjector;
import com.bridatix.menu.supermember.presentation.SuperMemberPackageDetailVM_HiltModules;
import com.bridatix.menu.supermember.presentation.SuperMemberPaymentBottomSheetFR_GeneratedInjector;
import com.bridatix.menu.supermember.presentation.SuperMemberPaymentBottomSheetVM_HiltModules;
import com.bridatix.menu.supermember.presentation.SuperMemberVM_HiltModules;
import com.bridatix.menu.supportcenter.presentation.SupportCenterFR_GeneratedInjector;
import com.bridatix.menu.supportcenter.presentation.SupportCenterVM_HiltModules;
import com.bridatix.menu.supportcenter.presentation.SupportCenterWebViewFR_GeneratedInjector;
import com.bridatix.menu.supportcenter.presentation.SupportCenterWebViewVM_HiltModules;
import com.bridatix.menu.trustedcontacts.di.repository.TrustedContactsRepositoryModule;
import com.bridatix.menu.trustedcontacts.di.usecase.TrustedContactsUseCaseModule;
import com.bridatix.menu.trustedcontacts.presentation.AddTrustedContactFR_GeneratedInjector;
import com.bridatix.menu.trustedcontacts.presentation.AddTrustedContactVM_HiltModules;
import com.bridatix.menu.trustedcontacts.presentation.TrustedContactDetailFR_GeneratedInjector;
import com.bridatix.menu.trustedcontacts.presentation.TrustedContactDetailVM_HiltModules;
import com.bridatix.menu.trustedcontacts.presentation.TrustedContactsFR_GeneratedInjector;
import com.bridatix.menu.trustedcontacts.presentation.TrustedContactsVM_HiltModules;
import com.bridatix.monitoring.di.AdjustModule;
import com.bridatix.monitoring.di.DengageModule;
import com.bridatix.monitoring.di.FacebookModule;
import com.bridatix.monitoring.di.FirebaseModule;
import com.bridatix.monitoring.di.InsiderModule;
import com.bridatix.monitoring.di.MixpanelModule;
import com.bridatix.monitoring.di.MixpanelSessionReplayModule;
import com.bridatix.monitoring.di.NewRelicModule;
import com.bridatix.monitoring.di.PlutoModule;
import com.bridatix.monitoring.di.RemoteConfigModule;
import com.bridatix.monitoring.util.SessionReplayMaskingEntryPoint;
import com.bridatix.multistop.presentation.MultiStopFR_GeneratedInjector;
import com.bridatix.multistop.presentation.MultiStopVM_HiltModules;
import com.bridatix.nativekey.SecureKeyModule;
import com.bridatix.network.aws.campaign.CampaignModule;
import com.bridatix.network.aws.config.AwsModule;
import com.bridatix.network.aws.pokey.PoKeyModule;
import com.bridatix.network.aws.transport.TransportModule;
import com.bridatix.network.bootstrap.BootstrapModule;
import com.bridatix.network.di.NetworkDialogModule;
import com.bridatix.network.monitor.di.NetworkMonitorModule;
import com.bridatix.network.passenger.di.PassengerApiModule;
import com.bridatix.network.rider.di.RiderModule;
import com.bridatix.network.socket.di.SocketModule;
import com.bridatix.network.utils.CommonModule;
import com.bridatix.notification.AppFirebaseMessagingService_GeneratedInjector;
import com.bridatix.notification.NotificationModule;
import com.bridatix.payment.addcard.di.AddCardRepositoryModule;
import com.bridatix.payment.addcard.presentation.AddCardFR_GeneratedInjector;
import com.bridatix.payment.addcard.presentation.AddCardVM_HiltModules;
import com.bridatix.payment.paymentmethod.di.repository.PaymentRepositoryModule;
import com.bridatix.payment.paymentmethod.di.usecase.PaymentUseCaseModule;
import com.bridatix.payment.paymentmethod.presentation.PaymentMethodFR_GeneratedInjector;
import com.bridatix.payment.paymentmethod.presentation.PaymentMethodVM_HiltModules;
import com.bridatix.payment.paymentmethodselectiondialog.PaymentMethodSelectionDialogFR_GeneratedInjector;
import com.bridatix.payment.paymentmethodselectiondialog.PaymentMethodSelectionDialogVM_HiltModules;
import com.bridatix.paymentverification.otp.presentation.PaymentOtpFR_GeneratedInjector;
import com.bridatix.paymentverification.otp.presentation.PaymentOtpVM_HiltModules;
import com.bridatix.paymentverification.threedsecure.presentation.PaymentThreeDFR_GeneratedInjector;
import com.bridatix.paymentverification.threedsecure.presentation.PaymentThreeDVM_HiltModules;
import com.bridatix.pdfviewer.presentation.PdfViewerFR_GeneratedInjector;
import com.bridatix.pdfviewer.presentation.PdfViewerVM_HiltModules;
import com.bridatix.permission.di.PermissionModule;
import com.bridatix.publictransport.di.repository.TransportRepositoryModule;
import com.bridatix.publictransport.di.usecase.TransportUseCaseModule;
import com.bridatix.publictransport.presentation.PublicTransportDetailFR_GeneratedInjector;
import com.bridatix.publictransport.presentation.PublicTransportDetailVM_HiltModules;
import com.bridatix.publictransport.presentation.PublicTransportListFR_GeneratedInjector;
import com.bridatix.publictransport.presentation.PublicTransportListVM_HiltModules;
import com.bridatix.reservation.ReservationFR_GeneratedInjector;
import com.bridatix.reservation.ReservationModule;
import com.bridatix.reservation.ReservationStartFR_GeneratedInjector;
import com.bridatix.reservation.ReservationStartVM_HiltModules;
import com.bridatix.reservation.ReservationVM_HiltModules;
import com.bridatix.reservation.payment.ReservationPaymentFR_GeneratedInjector;
import com.bridatix.reservation.payment.ReservationPaymentVM_HiltModules;
import com.bridatix.review.di.repository.ReviewRepositoryModule;
import com.bridatix.review.di.usecase.ReviewUseCaseModule;
import com.bridatix.review.presentation.BlacklistFR_GeneratedInjector;
import com.bridatix.review.presentation.CommentFR_GeneratedInjector;
import com.bridatix.review.presentation.CommentVM_HiltModules;
import com.bridatix.review.presentation.ComplimentFR_GeneratedInjector;
import com.bridatix.review.presentation.FavoriteDriverFR_GeneratedInjector;
import com.bridatix.review.presentation.FavoriteDriverVM_HiltModules;
import com.bridatix.review.presentation.InAppReviewVM_HiltModules;
import com.bridatix.review.presentation.ReviewBottomSheetDialogFragment_GeneratedInjector;
import com.bridatix.review.presentation.ReviewBottomSheetVM_HiltModules;
import com.bridatix.review.presentation.TripEndReviewFR_GeneratedInjector;
import com.bridatix.review.presentation.TripEndReviewVM_HiltModules;
import com.bridatix.rider.FenceRepoModule;
import com.bridatix.rider.RiderMainFR_GeneratedInjector;
import com.bridatix.rider.RiderMainVM_HiltModules;
import com.bridatix.rider.startride.RideStartedFR_GeneratedInjector;
import com.bridatix.rider.startride.RideStartedVM_HiltModules;
import com.bridatix.rider_checklist.end.RideEndChecklistFR_GeneratedInjector;
import com.bridatix.rider_checklist.end.RideEndChecklistVM_HiltModules;
import com.bridatix.rider_checklist.start.RiderChecklistFR_GeneratedInjector;
import com.bridatix.rider_checklist.start.RiderChecklistVM_HiltModules;
import com.bridatix.rider_checklist.start.di.RiderChecklistRepositoryModule;
import com.bridatix.rider_qr_code.di.RiderQRRepositoryModule;
import com.bridatix.rider_qr_code.presentation.RiderQRCodeFR_GeneratedInjector;
import com.bridatix.rider_qr_code.presentation.RiderQrCodeVM_HiltModules;
import com.bridatix.savedplace.presentation.SavedPlaceFR_GeneratedInjector;
import com.bridatix.savedplace.presentation.SavedPlaceVM_HiltModules;
import com.bridatix.searchdriver.di.repository.SearchDriverRepositoryModule;
import com.bridatix.searchdriver.di.usecase.SearchDriverUseCaseModule;
import com.bridatix.searchdriver.presentation.CancelRideBottomSheetDialogFR_GeneratedInjector;
import com.bridatix.searchdriver.presentation.RideDetailsFR_GeneratedInjector;
import com.bridatix.searchdriver.presentation.RideDetailsVM_HiltModules;
import com.bridatix.searchdriver.presentation.SearchDriverFR_GeneratedInjector;
import com.bridatix.searchdriver.presentation.SearchDriverVM_HiltModules;
import com.bridatix.searchplace.presentation.SearchPlaceFR_GeneratedInjector;
import com.bridatix.searchplace.presentation.SearchPlaceVM_HiltModules;
import com.bridatix.selectaddress.di.SelectAddressRepositoryModule;
import com.bridatix.selectaddress.presentation.SelectAddressFR_GeneratedInjector;
import com.bridatix.selectaddress.presentation.SelectAddressVM_HiltModules;
import com.bridatix.selectaddress.presentation.SelectFromMapFR_GeneratedInjector;
import com.bridatix.selectaddress.presentation.SelectFromMapVM_HiltModules;
import com.bridatix.splash.di.repository.SplashRepositoryModule;
import com.bridatix.splash.di.usecase.AwsPoKeyUseCaseModule;
import com.bridatix.splash.di.usecase.ConfigUseCaseModule;
import com.bridatix.splash.di.usecase.SplashUseCaseModule;
import com.bridatix.splash.presentation.SplashVM_HiltModules;
import com.bridatix.storesecurity.di.StoreSecurityModule;
import com.bridatix.tag_reservation.pick_up_time.PickUpTimeVM_HiltModules;
import com.bridatix.tag_reservation.planned_trips.PlannedTripsVM_HiltModules;
import com.bridatix.tag_reservation.reservation_activity.di.repository.ReservationActivityModule;
import com.bridatix.tag_reservation.reservation_activity.di.usecase.ReservationActivityUseCaseModule;
import com.bridatix.tag_reservation.reservation_activity.presentation.ReservationActivityVM_HiltModules;
import com.bridatix.tag_reservation.reservation_activity_detail.presentation.PlannedTripsCloneVM_HiltModules;
import com.bridatix.tag_reservation.reservation_activity_detail.presentation.ReservationActivityDetailVM_HiltModules;
import com.bridatix.tag_reservation.reservation_selection_drop_down.ReservationTimeSelectorVM_HiltModules;
import com.bridatix.tag_reservation.reservation_summary.ReservationSummaryVM_HiltModules;
import com.bridatix.transfer.confirm.presentation.TransferConfirmVM_HiltModules;
import com.bridatix.transfer.di.repository.TransferModule;
import com.bridatix.transfer.notes.TransferNotesBottomSheetFR_GeneratedInjector;
import com.bridatix.transfer.notes.TransferNotesVM_HiltModules;
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeVM_HiltModules;
import com.bridatix.transfer.planned_trips.TransferPlannedTripsVM_HiltModules;
import com.bridatix.transfer.summary.TransferSummaryVM_HiltModules;
import com.bridatix.trip.di.MotionlessTrackerModule;
import com.bridatix.trip.di.repository.TripRepositoryModule;
import com.bridatix.trip.di.usecase.TripUseCaseModule;
import com.bridatix.trip.presentation.PaymentConfirmBottomSheetDialogVM_HiltModules;
import com.bridatix.trip.presentation.PaymentConfirmBottomSheetDialog_GeneratedInjector;
import com.bridatix.trip.presentation.SecurityCenterBottomSheetDialogVM_HiltModules;
import com.bridatix.trip.presentation.TripFragment_GeneratedInjector;
import com.bridatix.trip.presentation.TripVM_HiltModules;
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusBS_GeneratedInjector;
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusVM_HiltModules;
import com.bridatix.update.di.UpdateModule;
import com.bridatix.vehicle_photo.VehiclePhotoFR_GeneratedInjector;
import com.bridatix.vehicle_photo.VehiclePhotoVM_HiltModules;
import com.bridatix.verification.di.VerificationRepositoryModule;
import com.bridatix.verification.presentation.CardVerificationFR_GeneratedInjector;
import com.bridatix.verification.presentation.CardVerificationVM_HiltModules;
import com.bridatix.verification.presentation.SelfieVerificationFR_GeneratedInjector;
import com.bridatix.verification.presentation.SelfieVerificationVM_HiltModules;
import com.bridatix.verification.presentation.VerificationFR_GeneratedInjector;
import com.bridatix.verification.presentation.VerificationForeignFR_GeneratedInjector;
import com.bridatix.verification.presentation.VerificationForeignVM_HiltModules;
import com.bridatix.verification.presentation.VerificationTcFR_GeneratedInjector;
import com.bridatix.verification.presentation.VerificationTcVM_HiltModules;
import com.bridatix.verification.presentation.VerificationVM_HiltModules;
import com.bridatix.webview.presentation.DynamicWebViewFR_GeneratedInjector;
import com.bridatix.webview.presentation.DynamicWebViewVM_HiltModules;
import com.bridatix.widget.di.ShortcutWidgetModule;
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider;
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider4x2;
import com.bridatix.widget.presentation.WidgetUpdateWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MartiApp_HiltComponents {
  /**
   * The private constructor keeps the holder itself from being instantiated. Only the nested
   * component types are ever built, and Dagger supplies their concrete implementations from the
   * annotations.
   */
  private MartiApp_HiltComponents() {
  }

  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. The methods come from ViewWithFragmentComponentBuilder: one
     * takes the View as a seed instance, which then becomes a binding inside the component, and
     * build() returns a fresh ViewWithFragmentC. Hilt's view manager gets the builder through the
     * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements AddEditPlaceFR_GeneratedInjector,
      AddressPointPickerFR_GeneratedInjector,
      HiltBottomSheetFragment_GeneratedInjector,
      HiltDialogFragment_GeneratedInjector,
      HiltFragment_GeneratedInjector,
      TripConfirmFR_GeneratedInjector,
      CameraServiceFragment_GeneratedInjector,
      CourierAgreementsFR_GeneratedInjector,
      CourierPackageDetailFR_GeneratedInjector,
      CourierFormFR_GeneratedInjector,
      DynamicAgreementBottomSheetDialogFr_GeneratedInjector,
      DynamicBottomSheetDialogFragmentFR_GeneratedInjector,
      RiderFilterBottomSheet_GeneratedInjector,
      DynamicDialogFR_GeneratedInjector,
      DriverBadgeListFR_GeneratedInjector,
      DriverProfileBottomSheetFR_GeneratedInjector,
      DispatchFR_GeneratedInjector,
      DrivePreferencesBottomSheetFR_GeneratedInjector,
      InviteFriendsFR_GeneratedInjector,
      CountryListBS_GeneratedInjector,
      IdInfoFR_GeneratedInjector,
      InformationFR_GeneratedInjector,
      LoginFR_GeneratedInjector,
      OtpFR_GeneratedInjector,
      MainFR_GeneratedInjector,
      MapFR_GeneratedInjector,
      ActivityDetailFR_GeneratedInjector,
      ActivityFR_GeneratedInjector,
      ActivityReceiptFR_GeneratedInjector,
      TransferDetailFR_GeneratedInjector,
      AddCouponFR_GeneratedInjector,
      AgreementFR_GeneratedInjector,
      AppLangFR_GeneratedInjector,
      MenuBookingPreferencesFR_GeneratedInjector,
      CampaignDetailFR_GeneratedInjector,
      CampaignFR_GeneratedInjector,
      CommPrefsFR_GeneratedInjector,
      CouponFR_GeneratedInjector,
      FavoriteDriverDetailFR_GeneratedInjector,
      FavoriteDriversFR_GeneratedInjector,
      MenuFR_GeneratedInjector,
      MenuVerificationFR_GeneratedInjector,
      VerificationRetryFR_GeneratedInjector,
      NotificationFR_GeneratedInjector,
      BonusListFR_GeneratedInjector,
      PayDebtFR_GeneratedInjector,
      PaymentFR_GeneratedInjector,
      SendMoneyToFriendFR_GeneratedInjector,
      TopUpBalanceFR_GeneratedInjector,
      WalletTransactionsFR_GeneratedInjector,
      AddressFilterFR_GeneratedInjector,
      InvoiceAddressFR_GeneratedInjector,
      DeleteAccountFR_GeneratedInjector,
      OtherOptionsFR_GeneratedInjector,
      PersonalInfoFR_GeneratedInjector,
      ChangeEmailFR_GeneratedInjector,
      ChangeNameSurnameFR_GeneratedInjector,
      PhoneNumberFR_GeneratedInjector,
      ProfilePhotoFR_GeneratedInjector,
      ProfileFR_GeneratedInjector,
      SettingsFR_GeneratedInjector,
      PackageHistoryFR_GeneratedInjector,
      SuperMemberFR_GeneratedInjector,
      SuperMemberPackageDetailFR_GeneratedInjector,
      SuperMemberPaymentBottomSheetFR_GeneratedInjector,
      SupportCenterFR_GeneratedInjector,
      SupportCenterWebViewFR_GeneratedInjector,
      AddTrustedContactFR_GeneratedInjector,
      TrustedContactDetailFR_GeneratedInjector,
      TrustedContactsFR_GeneratedInjector,
      SessionReplayMaskingEntryPoint,
      MultiStopFR_GeneratedInjector,
      AddCardFR_GeneratedInjector,
      PaymentMethodFR_GeneratedInjector,
      PaymentMethodSelectionDialogFR_GeneratedInjector,
      PaymentOtpFR_GeneratedInjector,
      PaymentThreeDFR_GeneratedInjector,
      PdfViewerFR_GeneratedInjector,
      PublicTransportDetailFR_GeneratedInjector,
      PublicTransportListFR_GeneratedInjector,
      ReservationFR_GeneratedInjector,
      ReservationStartFR_GeneratedInjector,
      ReservationPaymentFR_GeneratedInjector,
      BlacklistFR_GeneratedInjector,
      CommentFR_GeneratedInjector,
      ComplimentFR_GeneratedInjector,
      FavoriteDriverFR_GeneratedInjector,
      ReviewBottomSheetDialogFragment_GeneratedInjector,
      TripEndReviewFR_GeneratedInjector,
      RiderMainFR_GeneratedInjector,
      RideStartedFR_GeneratedInjector,
      RideEndChecklistFR_GeneratedInjector,
      RiderChecklistFR_GeneratedInjector,
      RiderQRCodeFR_GeneratedInjector,
      SavedPlaceFR_GeneratedInjector,
      CancelRideBottomSheetDialogFR_GeneratedInjector,
      RideDetailsFR_GeneratedInjector,
      SearchDriverFR_GeneratedInjector,
      SearchPlaceFR_GeneratedInjector,
      SelectAddressFR_GeneratedInjector,
      SelectFromMapFR_GeneratedInjector,
      TransferNotesBottomSheetFR_GeneratedInjector,
      PaymentConfirmBottomSheetDialog_GeneratedInjector,
      TripFragment_GeneratedInjector,
      ShareTripStatusBS_GeneratedInjector,
      VehiclePhotoFR_GeneratedInjector,
      CardVerificationFR_GeneratedInjector,
      SelfieVerificationFR_GeneratedInjector,
      VerificationFR_GeneratedInjector,
      VerificationForeignFR_GeneratedInjector,
      VerificationTcFR_GeneratedInjector,
      DynamicWebViewFR_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The seed instance given to this builder is the Fragment itself, which becomes a binding
    // inside the new component. The builder is reached from the parent ActivityC, which installs
    // FragmentCBuilderModule. Every build() call yields a separate FragmentC, which is why
    // @FragmentScoped objects are never shared between two fragments of the same activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder takes the View as its seed instance. ViewCBuilderModule binds it under the
     * generic ViewComponentBuilder type, and Hilt's view manager reaches it through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          ActivityDetailVM_HiltModules.BindsModule.class,
          ActivityReceiptVM_HiltModules.BindsModule.class,
          ActivityVM_HiltModules.BindsModule.class,
          AddCardVM_HiltModules.BindsModule.class,
          AddCouponVM_HiltModules.BindsModule.class,
          AddEditPlaceVM_HiltModules.BindsModule.class,
          AddTrustedContactVM_HiltModules.BindsModule.class,
          AddressPointPickerVM_HiltModules.BindsModule.class,
          AgreementVM_HiltModules.BindsModule.class,
          AppLangVM_HiltModules.BindsModule.class,
          BonusListVM_HiltModules.BindsModule.class,
          CameraVM_HiltModules.BindsModule.class,
          CampaignDetailVM_HiltModules.BindsModule.class,
          CampaignVM_HiltModules.BindsModule.class,
          CardVerificationVM_HiltModules.BindsModule.class,
          ChangeEmailVM_HiltModules.BindsModule.class,
          ChangeNameSurnameVM_HiltModules.BindsModule.class,
          ChatBotVM_HiltModules.BindsModule.class,
          ChatVM_HiltModules.BindsModule.class,
          CommPrefsVM_HiltModules.BindsModule.class,
          CommentVM_HiltModules.BindsModule.class,
          CountryListVM_HiltModules.BindsModule.class,
          CouponVM_HiltModules.BindsModule.class,
          CourierAgreementsVM_HiltModules.BindsModule.class,
          CourierFormVM_HiltModules.BindsModule.class,
          CourierPackageDetailVM_HiltModules.BindsModule.class,
          DeleteAccountVM_HiltModules.BindsModule.class,
          DispatchVM_HiltModules.BindsModule.class,
          DrivePreferencesBottomSheetVM_HiltModules.BindsModule.class,
          DriverBadgeListVM_HiltModules.BindsModule.class,
          DriverProfileBottomSheetVM_HiltModules.BindsModule.class,
          DynamicBottomSheetVM_HiltModules.BindsModule.class,
          DynamicDialogVM_HiltModules.BindsModule.class,
          DynamicSwitchBottomSheetDialogVM_HiltModules.BindsModule.class,
          DynamicWebViewVM_HiltModules.BindsModule.class,
          FavoriteDriverDetailVM_HiltModules.BindsModule.class,
          FavoriteDriverVM_HiltModules.BindsModule.class,
          FavoriteDriversVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IdInfoVM_HiltModules.BindsModule.class,
          InAppReviewVM_HiltModules.BindsModule.class,
          InformationFRVM_HiltModules.BindsModule.class,
          InviteFriendsVM_HiltModules.BindsModule.class,
          InvoiceAddressVM_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          MainActivityVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          MapVM_HiltModules.BindsModule.class,
          MenuBookingPreferencesVM_HiltModules.BindsModule.class,
          MenuVM_HiltModules.BindsModule.class,
          MenuVerificationVM_HiltModules.BindsModule.class,
          MultiStopVM_HiltModules.BindsModule.class,
          NotificationVM_HiltModules.BindsModule.class,
          OtherOptionsVM_HiltModules.BindsModule.class,
          OtpVM_HiltModules.BindsModule.class,
          PackageHistoryVM_HiltModules.BindsModule.class,
          PayDebtDetailVM_HiltModules.BindsModule.class,
          PayDebtVM_HiltModules.BindsModule.class,
          PaymentConfirmBottomSheetDialogVM_HiltModules.BindsModule.class,
          PaymentMethodSelectionDialogVM_HiltModules.BindsModule.class,
          PaymentMethodVM_HiltModules.BindsModule.class,
          PaymentOtpVM_HiltModules.BindsModule.class,
          PaymentThreeDVM_HiltModules.BindsModule.class,
          PaymentVM_HiltModules.BindsModule.class,
          PdfViewerVM_HiltModules.BindsModule.class,
          PersonalInfoVM_HiltModules.BindsModule.class,
          PhoneNumberVM_HiltModules.BindsModule.class,
          PickUpTimeVM_HiltModules.BindsModule.class,
          PlannedTripsCloneVM_HiltModules.BindsModule.class,
          PlannedTripsVM_HiltModules.BindsModule.class,
          ProfilePhotoVM_HiltModules.BindsModule.class,
          ProfileVM_HiltModules.BindsModule.class,
          PublicTransportDetailVM_HiltModules.BindsModule.class,
          PublicTransportListVM_HiltModules.BindsModule.class,
          ReservationActivityDetailVM_HiltModules.BindsModule.class,
          ReservationActivityVM_HiltModules.BindsModule.class,
          ReservationPaymentVM_HiltModules.BindsModule.class,
          ReservationStartVM_HiltModules.BindsModule.class,
          ReservationSummaryVM_HiltModules.BindsModule.class,
          ReservationTimeSelectorVM_HiltModules.BindsModule.class,
          ReservationVM_HiltModules.BindsModule.class,
          ReviewBottomSheetVM_HiltModules.BindsModule.class,
          RideDetailsVM_HiltModules.BindsModule.class,
          RideEndChecklistVM_HiltModules.BindsModule.class,
          RideStartedVM_HiltModules.BindsModule.class,
          RiderChecklistVM_HiltModules.BindsModule.class,
          RiderMainVM_HiltModules.BindsModule.class,
          RiderQrCodeVM_HiltModules.BindsModule.class,
          SavedPlaceVM_HiltModules.BindsModule.class,
          SearchDriverVM_HiltModules.BindsModule.class,
          SearchPlaceVM_HiltModules.BindsModule.class,
          SecurityCenterBottomSheetDialogVM_HiltModules.BindsModule.class,
          SelectAddressVM_HiltModules.BindsModule.class,
          SelectFromMapVM_HiltModules.BindsModule.class,
          SelfieVerificationVM_HiltModules.BindsModule.class,
          SendMoneyToFriendVM_HiltModules.BindsModule.class,
          SettingsVM_HiltModules.BindsModule.class,
          ShareTripStatusVM_HiltModules.BindsModule.class,
          SplashVM_HiltModules.BindsModule.class,
          SuperMemberPackageDetailVM_HiltModules.BindsModule.class,
          SuperMemberPaymentBottomSheetVM_HiltModules.BindsModule.class,
          SuperMemberVM_HiltModules.BindsModule.class,
          SupportCenterVM_HiltModules.BindsModule.class,
          SupportCenterWebViewVM_HiltModules.BindsModule.class,
          TopUpBalanceVM_HiltModules.BindsModule.class,
          TransferConfirmVM_HiltModules.BindsModule.class,
          TransferDetailVM_HiltModules.BindsModule.class,
          TransferListVM_HiltModules.BindsModule.class,
          TransferNotesVM_HiltModules.BindsModule.class,
          TransferPickUpTimeVM_HiltModules.BindsModule.class,
          TransferPlannedTripsVM_HiltModules.BindsModule.class,
          TransferSummaryVM_HiltModules.BindsModule.class,
          TransitionVM_HiltModules.BindsModule.class,
          TripConfirmVM_HiltModules.BindsModule.class,
          TripEndReviewVM_HiltModules.BindsModule.class,
          TripVM_HiltModules.BindsModule.class,
          TrustedContactDetailVM_HiltModules.BindsModule.class,
          TrustedContactsVM_HiltModules.BindsModule.class,
          UpdatePhoneNumberOtpVM_HiltModules.BindsModule.class,
          VehiclePhotoVM_HiltModules.BindsModule.class,
          VerificationForeignVM_HiltModules.BindsModule.class,
          VerificationTcVM_HiltModules.BindsModule.class,
          VerificationVM_HiltModules.BindsModule.class,
          WalletTransactionsVM_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory builds a new ViewModelC each time it creates a Hilt-managed ViewModel,
    // passing that ViewModel's SavedStateHandle as a seed instance. Through
    // ViewModelFactoriesEntryPoint, the factory then reads the provider map from the new component
    // and looks up the requested class. A class without a BindsModule in the list above has no
    // entry there, so it cannot be created this way.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          NavigationModule.class
      }
  )
  public static abstract class ActivityC implements HiltActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder is seeded with the Activity. Hilt's activity manager reaches it through the
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC, after ActivityCBuilderModule has
    // bound it there. After a configuration change a new ActivityC is built, while the parent
    // ActivityRetainedC, and any ViewModels built under it, stay the same.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityDetailVM_HiltModules.KeyModule.class,
          ActivityReceiptVM_HiltModules.KeyModule.class,
          ActivityVM_HiltModules.KeyModule.class,
          AddCardVM_HiltModules.KeyModule.class,
          AddCouponVM_HiltModules.KeyModule.class,
          AddEditPlaceVM_HiltModules.KeyModule.class,
          AddTrustedContactVM_HiltModules.KeyModule.class,
          AddressPointPickerVM_HiltModules.KeyModule.class,
          AgreementVM_HiltModules.KeyModule.class,
          AppLangVM_HiltModules.KeyModule.class,
          BonusListVM_HiltModules.KeyModule.class,
          CameraVM_HiltModules.KeyModule.class,
          CampaignDetailVM_HiltModules.KeyModule.class,
          CampaignVM_HiltModules.KeyModule.class,
          CardVerificationVM_HiltModules.KeyModule.class,
          ChangeEmailVM_HiltModules.KeyModule.class,
          ChangeNameSurnameVM_HiltModules.KeyModule.class,
          ChatBotVM_HiltModules.KeyModule.class,
          ChatVM_HiltModules.KeyModule.class,
          CommPrefsVM_HiltModules.KeyModule.class,
          CommentVM_HiltModules.KeyModule.class,
          CountryListVM_HiltModules.KeyModule.class,
          CouponVM_HiltModules.KeyModule.class,
          CourierAgreementsVM_HiltModules.KeyModule.class,
          CourierFormVM_HiltModules.KeyModule.class,
          CourierPackageDetailVM_HiltModules.KeyModule.class,
          DeleteAccountVM_HiltModules.KeyModule.class,
          DispatchVM_HiltModules.KeyModule.class,
          DrivePreferencesBottomSheetVM_HiltModules.KeyModule.class,
          DriverBadgeListVM_HiltModules.KeyModule.class,
          DriverProfileBottomSheetVM_HiltModules.KeyModule.class,
          DynamicBottomSheetVM_HiltModules.KeyModule.class,
          DynamicDialogVM_HiltModules.KeyModule.class,
          DynamicSwitchBottomSheetDialogVM_HiltModules.KeyModule.class,
          DynamicWebViewVM_HiltModules.KeyModule.class,
          FavoriteDriverDetailVM_HiltModules.KeyModule.class,
          FavoriteDriverVM_HiltModules.KeyModule.class,
          FavoriteDriversVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IdInfoVM_HiltModules.KeyModule.class,
          InAppReviewVM_HiltModules.KeyModule.class,
          InformationFRVM_HiltModules.KeyModule.class,
          InviteFriendsVM_HiltModules.KeyModule.class,
          InvoiceAddressVM_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          MainActivityVM_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          MapVM_HiltModules.KeyModule.class,
          MartiApp_HiltComponents.ActivityCBuilderModule.class,
          MartiApp_HiltComponents.ViewModelCBuilderModule.class,
          MenuBookingPreferencesVM_HiltModules.KeyModule.class,
          MenuVM_HiltModules.KeyModule.class,
          MenuVerificationVM_HiltModules.KeyModule.class,
          MultiStopVM_HiltModules.KeyModule.class,
          NotificationVM_HiltModules.KeyModule.class,
          OtherOptionsVM_HiltModules.KeyModule.class,
          OtpVM_HiltModules.KeyModule.class,
          PackageHistoryVM_HiltModules.KeyModule.class,
          PayDebtDetailVM_HiltModules.KeyModule.class,
          PayDebtVM_HiltModules.KeyModule.class,
          PaymentConfirmBottomSheetDialogVM_HiltModules.KeyModule.class,
          PaymentMethodSelectionDialogVM_HiltModules.KeyModule.class,
          PaymentMethodVM_HiltModules.KeyModule.class,
          PaymentOtpVM_HiltModules.KeyModule.class,
          PaymentThreeDVM_HiltModules.KeyModule.class,
          PaymentVM_HiltModules.KeyModule.class,
          PdfViewerVM_HiltModules.KeyModule.class,
          PersonalInfoVM_HiltModules.KeyModule.class,
          PhoneNumberVM_HiltModules.KeyModule.class,
          PickUpTimeVM_HiltModules.KeyModule.class,
          PlannedTripsCloneVM_HiltModules.KeyModule.class,
          PlannedTripsVM_HiltModules.KeyModule.class,
          ProfilePhotoVM_HiltModules.KeyModule.class,
          ProfileVM_HiltModules.KeyModule.class,
          PublicTransportDetailVM_HiltModules.KeyModule.class,
          PublicTransportListVM_HiltModules.KeyModule.class,
          ReservationActivityDetailVM_HiltModules.KeyModule.class,
          ReservationActivityVM_HiltModules.KeyModule.class,
          ReservationPaymentVM_HiltModules.KeyModule.class,
          ReservationStartVM_HiltModules.KeyModule.class,
          ReservationSummaryVM_HiltModules.KeyModule.class,
          ReservationTimeSelectorVM_HiltModules.KeyModule.class,
          ReservationVM_HiltModules.KeyModule.class,
          ReviewBottomSheetVM_HiltModules.KeyModule.class,
          RideDetailsVM_HiltModules.KeyModule.class,
          RideEndChecklistVM_HiltModules.KeyModule.class,
          RideStartedVM_HiltModules.KeyModule.class,
          RiderChecklistVM_HiltModules.KeyModule.class,
          RiderMainVM_HiltModules.KeyModule.class,
          RiderQrCodeVM_HiltModules.KeyModule.class,
          SavedPlaceVM_HiltModules.KeyModule.class,
          SearchDriverVM_HiltModules.KeyModule.class,
          SearchPlaceVM_HiltModules.KeyModule.class,
          SecurityCenterBottomSheetDialogVM_HiltModules.KeyModule.class,
          SelectAddressVM_HiltModules.KeyModule.class,
          SelectFromMapVM_HiltModules.KeyModule.class,
          SelfieVerificationVM_HiltModules.KeyModule.class,
          SendMoneyToFriendVM_HiltModules.KeyModule.class,
          SettingsVM_HiltModules.KeyModule.class,
          ShareTripStatusVM_HiltModules.KeyModule.class,
          SplashVM_HiltModules.KeyModule.class,
          SuperMemberPackageDetailVM_HiltModules.KeyModule.class,
          SuperMemberPaymentBottomSheetVM_HiltModules.KeyModule.class,
          SuperMemberVM_HiltModules.KeyModule.class,
          SupportCenterVM_HiltModules.KeyModule.class,
          SupportCenterWebViewVM_HiltModules.KeyModule.class,
          TopUpBalanceVM_HiltModules.KeyModule.class,
          TransferConfirmVM_HiltModules.KeyModule.class,
          TransferDetailVM_HiltModules.KeyModule.class,
          TransferListVM_HiltModules.KeyModule.class,
          TransferNotesVM_HiltModules.KeyModule.class,
          TransferPickUpTimeVM_HiltModules.KeyModule.class,
          TransferPlannedTripsVM_HiltModules.KeyModule.class,
          TransferSummaryVM_HiltModules.KeyModule.class,
          TransitionVM_HiltModules.KeyModule.class,
          TripConfirmVM_HiltModules.KeyModule.class,
          TripEndReviewVM_HiltModules.KeyModule.class,
          TripVM_HiltModules.KeyModule.class,
          TrustedContactDetailVM_HiltModules.KeyModule.class,
          TrustedContactsVM_HiltModules.KeyModule.class,
          UpdatePhoneNumberOtpVM_HiltModules.KeyModule.class,
          VehiclePhotoVM_HiltModules.KeyModule.class,
          VerificationForeignVM_HiltModules.KeyModule.class,
          VerificationTcVM_HiltModules.KeyModule.class,
          VerificationVM_HiltModules.KeyModule.class,
          WalletTransactionsVM_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The builder is reached from SingletonC through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper, after ActivityRetainedCBuilderModule has
    // bound it there. Hilt's retained-component manager keeps the built instance across
    // configuration changes, so @ActivityRetainedScoped objects survive rotation but not the
    // activity finishing for good.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements TripLiveUpdateService_GeneratedInjector,
      AppFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The builder is seeded with the Service. ServiceCBuilderModule binds it under the generic
     * ServiceComponentBuilder, and Hilt's service manager fetches it through the
     * ServiceComponentBuilderEntryPoint on SingletonC each time a listed service is injected.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ActivityRepositoryModule.class,
          ActivityUseCaseModule.class,
          AddCardRepositoryModule.class,
          AddCouponRepositoryModule.class,
          AddCouponUseCaseModule.class,
          AddEditPlaceRepositoryModule.class,
          AddEditPlaceUseCaseModule.class,
          AdjustModule.class,
          AppLanguageRepositoryModule.class,
          AppLanguageUseCaseModule.class,
          ApplicationContextModule.class,
          AwsModule.class,
          AwsPoKeyUseCaseModule.class,
          BatteryModule.class,
          BookingPreferencesRepositoryModule.class,
          BookingPreferencesUseCaseModule.class,
          BookingRepositoryModule.class,
          BookingUseCaseModule.class,
          BootstrapModule.class,
          CampaignModule.class,
          CampaignRepositoryModule.class,
          CampaignUseCaseModule.class,
          CommonModule.class,
          ConfigUseCaseModule.class,
          CourierModule.class,
          DataStoreModule.class,
          DeleteAccountRepositoryModule.class,
          DeleteAccountUseCaseModule.class,
          DengageModule.class,
          FacebookModule.class,
          FenceRepoModule.class,
          FirebaseModule.class,
          GlideProviderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InsiderModule.class,
          InviteFriendRepositoryModule.class,
          InviteFriendUseCaseModule.class,
          InvoiceAddressRepositoryModule.class,
          InvoiceAddressUseCaseModule.class,
          InvoiceRepositoryModule.class,
          InvoiceUseCaseModule.class,
          LandingRepositoryModule.class,
          LocationModule.class,
          LoginRepositoryModule.class,
          MainRepositoryModule.class,
          MainUseCaseModule.class,
          MapModule.class,
          MartiApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MartiApp_HiltComponents.ServiceCBuilderModule.class,
          MasterpassAnalyticsBindingModule.class,
          MasterpassBindingModule.class,
          MasterpassInstructionModule.class,
          MasterpassModule.CoroutineScopeModule.class,
          MasterpassModule.class,
          MasterpassUseCaseModule.class,
          MenuRepositoryModule.class,
          MenuUseCaseModule.class,
          MixpanelModule.class,
          MixpanelSessionReplayModule.class,
          MotionlessTrackerModule.class,
          NetworkDialogModule.class,
          NetworkMonitorModule.class,
          NewRelicModule.class,
          NotificationModule.class,
          NotificationRepositoryModule.class,
          NotificationUseCaseModule.class,
          OtpRepositoryModule.class,
          PassengerApiModule.class,
          PassengerRepositoryModule.class,
          PaymentMenuRepositoryModule.class,
          PaymentRepositoryModule.class,
          PaymentUseCaseModule.class,
          PermissionModule.class,
          PersonalInfoRepositoryModule.class,
          PersonalInfoUseCaseModule.class,
          PlutoModule.class,
          PoKeyModule.class,
          PoKeysManagerModule.class,
          ProvinceModule.class,
          RemoteConfigModule.class,
          ReservationActivityModule.class,
          ReservationActivityUseCaseModule.class,
          ReservationModule.class,
          ResourceProviderModule.class,
          ReviewRepositoryModule.class,
          ReviewUseCaseModule.class,
          RiderChecklistRepositoryModule.class,
          RiderModule.class,
          RiderProfileRepositoryModule.class,
          RiderQRRepositoryModule.class,
          RiderVerificationRepositoryModule.class,
          SearchDriverRepositoryModule.class,
          SearchDriverUseCaseModule.class,
          SecureKeyModule.class,
          SelectAddressRepositoryModule.class,
          SettingsRepositoryModule.class,
          SettingsUseCaseModule.class,
          SharedPrefModule.class,
          ShortcutWidgetModule.class,
          SocketModule.class,
          SplashRepositoryModule.class,
          SplashUseCaseModule.class,
          StoreSecurityModule.class,
          SuperMemberRepositoryModule.class,
          SuperMemberUseCaseModule.class,
          TransferModule.class,
          TransportModule.class,
          TransportRepositoryModule.class,
          TransportUseCaseModule.class,
          TripRepositoryModule.class,
          TripUseCaseModule.class,
          TrustedContactsRepositoryModule.class,
          TrustedContactsUseCaseModule.class,
          UpdateModule.class,
          VerificationRepositoryModule.class,
          WidgetUpdateWorker_HiltModule.class
      }
  )
  public static abstract class SingletonC implements MartiApp_GeneratedInjector,
      MartiShortcutWidgetProvider.WidgetProviderEntryPoint,
      MartiShortcutWidgetProvider4x2.WidgetProviderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = MartiApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MartiApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes every FragmentC a child of its host activity's component.
   * That parent-child link is how fragments see activity bindings, including those from
   * NavigationModule and the seed Activity.
   */
  @Module(
      subcomponents = MartiApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MartiApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC is a child of the activity's component. A view created with a
   * fragment context uses ViewWithFragmentC instead, through the separate module installed on
   * FragmentC.
   */
  @Module(
      subcomponents = MartiApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MartiApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than ActivityC, so ViewModel components hang off the
   * retained component. This matches the ViewModel's own lifetime, which spans activity
   * recreation, and it keeps short-lived activity bindings out of a ViewModel's graph.
   */
  @Module(
      subcomponents = MartiApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MartiApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ActivityC is built as a child of the retained
   * component for that activity. As a result, a recreated activity sees the same retained-scope
   * objects as the instance it replaced.
   */
  @Module(
      subcomponents = MartiApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MartiApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, which makes ActivityRetainedC a direct child of the application
   * component. Singleton bindings are therefore visible to every retained, activity, fragment,
   * view and ViewModel component below it.
   */
  @Module(
      subcomponents = MartiApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        MartiApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so services get their own branch directly under the application
   * component. Service components share singleton bindings with activities, but no binding from
   * any activity-side component.
   */
  @Module(
      subcomponents = MartiApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MartiApp_HiltComponents.ServiceC.Builder builder);
  }
}
