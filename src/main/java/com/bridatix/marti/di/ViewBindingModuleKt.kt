/*
 * Registers a Koin module that hands out view binding objects for screens, dialogs and list rows
 * from several app modules, plus the one LayoutInflater they all inflate with. Each factory lambda
 * resolves the inflater through get(), and Koin infers that type from the one-argument inflate
 * overload. So a request for any binding class first pulls, or lazily creates, the inflater
 * singleton and then inflates that class's layout. Nothing here is kept between requests except
 * the inflater, so the caller owns every returned binding and its view tree. The module needs a
 * Koin setup that has an Android context, because the inflater is built from it.
 */
package com.bridatix.marti.di

import android.view.LayoutInflater
import com.bridatix.common.databinding.PaymentListItemBinding
import com.bridatix.commonui.databinding.ActivityAddCardBinding
import com.bridatix.commonui.databinding.ActivityAddCouponBinding
import com.bridatix.commonui.databinding.ActivityAddCouponCompletedBinding
import com.bridatix.commonui.databinding.ActivityAgreementsBinding
import com.bridatix.commonui.databinding.ActivityCampaignDetailsBinding
import com.bridatix.commonui.databinding.ActivityCampaignsBinding
import com.bridatix.commonui.databinding.ActivityChangeLanguageBinding
import com.bridatix.commonui.databinding.ActivityCommercialAgreementBinding
import com.bridatix.commonui.databinding.ActivityCommercialElectronicBinding
import com.bridatix.commonui.databinding.ActivityContactUsBinding
import com.bridatix.commonui.databinding.ActivityCouponListBinding
import com.bridatix.commonui.databinding.ActivityCreditCardListBinding
import com.bridatix.commonui.databinding.ActivityDamagedScooterReportBinding
import com.bridatix.commonui.databinding.ActivityDocumentlViewerBinding
import com.bridatix.commonui.databinding.ActivityExplicitConsentTextBinding
import com.bridatix.commonui.databinding.ActivityFollowAndEarnBinding
import com.bridatix.commonui.databinding.ActivityIntroPageBinding
import com.bridatix.commonui.databinding.ActivityInviteFriendBinding
import com.bridatix.commonui.databinding.ActivityInvoiceAddressBinding
import com.bridatix.commonui.databinding.ActivityIstanbulkartInfoBinding
import com.bridatix.commonui.databinding.ActivityLoadBalanceBinding
import com.bridatix.commonui.databinding.ActivityMartiPassBinding
import com.bridatix.commonui.databinding.ActivityMartiPassSubscriptionDetailBinding
import com.bridatix.commonui.databinding.ActivityMartipassHistoryBinding
import com.bridatix.commonui.databinding.ActivityMaspterpass3dBinding
import com.bridatix.commonui.databinding.ActivityMaspterpassAddCardBinding
import com.bridatix.commonui.databinding.ActivityPassengerCouponBinding
import com.bridatix.commonui.databinding.ActivityPayDebtBinding
import com.bridatix.commonui.databinding.ActivityPayDebtSuccessBinding
import com.bridatix.commonui.databinding.ActivityPayIbbCardBinding
import com.bridatix.commonui.databinding.ActivityPaymentPreviewBinding
import com.bridatix.commonui.databinding.ActivityPaymentVerificationBinding
import com.bridatix.commonui.databinding.ActivityPersonalInfoBinding
import com.bridatix.commonui.databinding.ActivityPromotionsBinding
import com.bridatix.commonui.databinding.ActivityReservationEndPreviewBinding
import com.bridatix.commonui.databinding.ActivityReservationScreenBinding
import com.bridatix.commonui.databinding.ActivityRideDetailBinding
import com.bridatix.commonui.databinding.ActivityRideHistoryBinding
import com.bridatix.commonui.databinding.ActivitySendBalanceBinding
import com.bridatix.commonui.databinding.ActivitySendBalanceSuccessBinding
import com.bridatix.commonui.databinding.ActivitySettingsBinding
import com.bridatix.commonui.databinding.ActivityTermsBinding
import com.bridatix.commonui.databinding.ActivityTopupSuccessBinding
import com.bridatix.commonui.databinding.ActivityTransactionsBinding
import com.bridatix.commonui.databinding.ActivityUserInfoBinding
import com.bridatix.commonui.databinding.ActivityUserMenuBinding
import com.bridatix.commonui.databinding.ActivityUserWalletAgreementBinding
import com.bridatix.commonui.databinding.ActivityWalletAutoTopUpBinding
import com.bridatix.commonui.databinding.ActivityWalletBinding
import com.bridatix.commonui.databinding.BannerBinding
import com.bridatix.commonui.databinding.CampaignListItemBinding
import com.bridatix.commonui.databinding.CountryListItemBinding
import com.bridatix.commonui.databinding.CouponListItemBinding
import com.bridatix.commonui.databinding.CustomerIdNotVerificationBinding
import com.bridatix.commonui.databinding.DialogCreditCardInfoBinding
import com.bridatix.commonui.databinding.DialogCustomAlertBinding
import com.bridatix.commonui.databinding.DialogFragmentMasterpassSavedCardBinding
import com.bridatix.commonui.databinding.DialogFragmentSendBalanceConfirmBinding
import com.bridatix.commonui.databinding.DialogGetBalanceBinding
import com.bridatix.commonui.databinding.DialogMasterpassConfirmBinding
import com.bridatix.commonui.databinding.DialogMasterpassSuccessBinding
import com.bridatix.commonui.databinding.DialogQrBinding
import com.bridatix.commonui.databinding.DialogTagInviteFriendFailBinding
import com.bridatix.commonui.databinding.DiscountsItemBinding
import com.bridatix.commonui.databinding.FragmentAddressDialogBinding
import com.bridatix.commonui.databinding.FragmentCallCustomerServiceBinding
import com.bridatix.commonui.databinding.FragmentCountryListBinding
import com.bridatix.commonui.databinding.FragmentDeleteMasterpassCardAlertBinding
import com.bridatix.commonui.databinding.FragmentNeedHelpActiveRideBinding
import com.bridatix.commonui.databinding.FragmentSecure3dBinding
import com.bridatix.commonui.databinding.ItemAddressBinding
import com.bridatix.commonui.databinding.LandingCampaignBottomSheetBinding
import com.bridatix.commonui.databinding.LanguageSelectItemBinding
import com.bridatix.commonui.databinding.MartiGiftPackageItemBinding
import com.bridatix.commonui.databinding.MartipassHistoryListItemBinding
import com.bridatix.commonui.databinding.NeedHelpItemBinding
import com.bridatix.commonui.databinding.PassengerCouponItemRowBinding
import com.bridatix.commonui.databinding.PaymentMethodItemBinding
import com.bridatix.commonui.databinding.PhoneNumberChangeOtpActivityBinding
import com.bridatix.commonui.databinding.RideEndWithDebtDialogFragmentBinding
import com.bridatix.commonui.databinding.RideHistoryItemBinding
import com.bridatix.commonui.databinding.SafetyToolKitBottomFragmentBinding
import com.bridatix.commonui.databinding.SubscriptionDescriptionListExpandedItemBinding
import com.bridatix.commonui.databinding.SubscriptionDescriptionListItemBinding
import com.bridatix.commonui.databinding.SubscriptionDescriptionUsageDetailsItemBinding
import com.bridatix.commonui.databinding.TransactionsListItemBinding
import com.bridatix.commonui.databinding.UpdateStopsDialogFragmentBinding
import com.bridatix.marti.databinding.ActivityActiveRideBinding
import com.bridatix.marti.databinding.ActivityLandingBinding
import com.bridatix.marti.databinding.ActivityLoginBinding
import com.bridatix.marti.databinding.ActivityMainBinding
import com.bridatix.marti.databinding.ActivitySplashBinding
import com.bridatix.marti.databinding.FragmentMartiPassStartRideDialogBinding
import com.bridatix.marti.databinding.FragmentRequestVehicleBinding
import com.bridatix.marti.databinding.FragmentStartRideConfirmDialogBinding
import com.bridatix.marti.databinding.FragmentVerificationBinding
import com.bridatix.marti.databinding.LandingWithTaxiActivityBinding
import com.bridatix.marti.databinding.VehicleFilterLayoutBinding
import com.bridatix.passenger.databinding.AddressPointRowBinding
import com.bridatix.passenger.databinding.DescriptionBinding
import com.bridatix.passenger.databinding.NotReviewAddressRowBinding
import com.bridatix.passenger.databinding.SavedPlaceItemRowBinding
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// Every binding is a new instance per request, inflated with the shared LayoutInflater registered below.
val viewBindingModule = module{

    // Koin keys this definition by the lambda's return type, so callers ask for
    // ActivityInviteFriendBinding by type, for example through get() or inject(). Each request
    // gets a fresh object: two requests give two separate view trees that share only the inflater.
    // A second factory for the same binding class would clash with this one inside Koin.
    factory {
        // The one-argument inflate of a generated binding inflates with no parent and does not
        // attach. The root view comes back detached, and LayoutInflater does not turn the root
        // element's layout_* attributes into layout params when no parent is given.
        ActivityInviteFriendBinding.inflate(get())
    }

    factory {  ActivityRideHistoryBinding.inflate(get())}

    factory {  ActivityRideDetailBinding.inflate(get())}

    factory {  ActivityCreditCardListBinding.inflate(get())}

    factory {  ActivityIstanbulkartInfoBinding.inflate(get())}

    factory {  ActivityPayIbbCardBinding.inflate(get())}

    factory {  ActivityPaymentPreviewBinding.inflate(get())}

    // From here on, bindings from the marti, commonui, common and passenger packages are mixed
    // together. Koin matches only on the class, so which package a binding lives in does not
    // change how it is resolved.
    factory {  ActivityLandingBinding.inflate(get())}

    factory {  LandingWithTaxiActivityBinding.inflate(get())}

    factory {  ActivityLoginBinding.inflate(get())}

    factory {  ActivityUserMenuBinding.inflate(get())}

    factory {  ActivityExplicitConsentTextBinding.inflate(get())}

    factory {  ActivityLoadBalanceBinding.inflate(get())}

    factory {  ActivityCampaignsBinding.inflate(get())}

    factory {  ActivityWalletBinding.inflate(get())}

    factory {  ActivityCouponListBinding.inflate(get())}

    factory {  ActivityAddCouponBinding.inflate(get())}

    factory {  ActivityAddCouponCompletedBinding.inflate(get())}

    factory {  ActivityAddCardBinding.inflate(get())}

    factory {  ActivityTopupSuccessBinding.inflate(get())}

    factory {  ActivityTransactionsBinding.inflate(get())}

    // Fragment layouts go through the same detached inflate as activity layouts. Their views carry
    // the context registered with Koin, which is not necessarily the context of the activity
    // hosting the fragment.
    factory {  FragmentVerificationBinding.inflate(get())}

    factory {  ActivityWalletAutoTopUpBinding.inflate(get())}

    factory {  ActivityPayDebtBinding.inflate(get())}

    factory {  ActivityPayDebtSuccessBinding.inflate(get())}

    factory {  ActivityReservationEndPreviewBinding.inflate(get())}

    factory {  ActivityUserWalletAgreementBinding.inflate(get())}

    factory {  ActivityTermsBinding.inflate(get())}

    factory {  ActivityFollowAndEarnBinding.inflate(get())}

    factory {  ActivityPaymentVerificationBinding.inflate(get())}

    factory {  ActivitySplashBinding.inflate(get())}

    factory {  ActivitySettingsBinding.inflate(get())}

    factory {  ActivityPersonalInfoBinding.inflate(get())}

    factory {  PhoneNumberChangeOtpActivityBinding.inflate(get())}

    factory {  ActivityAgreementsBinding.inflate(get())}

    factory {  ActivityContactUsBinding.inflate(get())}

    factory {  ActivityDocumentlViewerBinding.inflate(get())}

    factory {  ActivityPromotionsBinding.inflate(get())}

    factory {  FragmentNeedHelpActiveRideBinding.inflate(get())}

    // Order inside the module block does not matter. These factories refer to the inflater
    // declared at the bottom, but Koin looks it up only when a binding is requested, and by then
    // the whole module is loaded.
    factory {  ActivityMainBinding.inflate(get())}

    factory {  ActivityActiveRideBinding.inflate(get())}

    factory {  ActivityReservationScreenBinding.inflate(get())}

    factory {  VehicleFilterLayoutBinding.inflate(get())}

    factory {  FragmentStartRideConfirmDialogBinding.inflate(get())}

    factory {  FragmentRequestVehicleBinding.inflate(get())}

    factory {  FragmentCallCustomerServiceBinding.inflate(get())}

    // Dialog layouts also come back as fresh, unattached trees. A dialog that asks Koin again when
    // shown a second time gets new views, without any state left in the previous ones.
    factory {  DialogCreditCardInfoBinding.inflate(get())}

    factory {  DialogMasterpassSuccessBinding.inflate(get())}

    factory {  DialogMasterpassConfirmBinding.inflate(get())}

    factory {  DialogQrBinding.inflate(get())}

    factory {  ActivityIntroPageBinding.inflate(get())}

    factory {  FragmentSecure3dBinding.inflate(get())}

    factory {  ActivityDamagedScooterReportBinding.inflate(get())}

    factory {  ActivityChangeLanguageBinding.inflate(get())}

    factory {  ActivitySendBalanceBinding.inflate(get())}

    factory {  DialogFragmentSendBalanceConfirmBinding.inflate(get())}

    factory {  ActivitySendBalanceSuccessBinding.inflate(get())}

    factory {  DialogGetBalanceBinding.inflate(get())}

    factory {  ActivityUserInfoBinding.inflate(get())}

    factory {  ActivityInvoiceAddressBinding.inflate(get())}

    factory {  FragmentAddressDialogBinding.inflate(get())}

    factory {  ActivityMartiPassBinding.inflate(get())}

    factory {  ActivityMartiPassSubscriptionDetailBinding.inflate(get())}

    factory {  ActivityMartipassHistoryBinding.inflate(get())}

    factory {  FragmentMartiPassStartRideDialogBinding.inflate(get())}

    factory {  ActivityMaspterpassAddCardBinding.inflate(get())}

    factory {  ActivityMaspterpass3dBinding.inflate(get())}

    factory {  ActivityCommercialElectronicBinding.inflate(get())}

    factory {  DialogFragmentMasterpassSavedCardBinding.inflate(get())}

    factory {  FragmentDeleteMasterpassCardAlertBinding.inflate(get())}

    factory {  CustomerIdNotVerificationBinding.inflate(get())}

    factory {  DialogTagInviteFriendFailBinding.inflate(get())}

    factory {  DialogCustomAlertBinding.inflate(get())}

    factory {  ActivityCommercialAgreementBinding.inflate(get())}

    factory {  ActivityCampaignDetailsBinding.inflate(get())}

    factory {  RideEndWithDebtDialogFragmentBinding.inflate(get())}

    factory {  UpdateStopsDialogFragmentBinding.inflate(get())}

    factory {  ActivityPassengerCouponBinding.inflate(get())}

    factory {  LandingCampaignBottomSheetBinding.inflate(get())}

    factory {  FragmentCountryListBinding.inflate(get())}

    factory {  SafetyToolKitBottomFragmentBinding.inflate(get())}

    // Row and item bindings are factories too, so every request inflates a new row. Nothing here
    // pools or reuses them, and each request costs one full inflate.
    factory {  PaymentMethodItemBinding.inflate(get())}

    factory {  RideHistoryItemBinding.inflate(get())}

    factory {  DiscountsItemBinding.inflate(get())}

    // PaymentListItemBinding is imported from the common module's databinding package, not
    // commonui. A layout with the same file name in another module would generate a different
    // class and would need its own definition.
    factory {  PaymentListItemBinding.inflate(get())}

    factory {  CouponListItemBinding.inflate(get())}

    factory {  TransactionsListItemBinding.inflate(get())}

    factory {  NeedHelpItemBinding.inflate(get())}

    factory {  LanguageSelectItemBinding.inflate(get())}

    factory {  ItemAddressBinding.inflate(get())}

    factory {  BannerBinding.inflate(get())}

    // The inflater is defined in this same module, so loading viewBindingModule alone is enough
    // for every factory here to resolve. No other module has to supply a LayoutInflater.
    factory { DescriptionBinding.inflate(get()) }

    factory { SavedPlaceItemRowBinding.inflate(get()) }

    factory { MartipassHistoryListItemBinding.inflate(get()) }

    factory { CampaignListItemBinding.inflate(get()) }

    factory { PassengerCouponItemRowBinding.inflate(get()) }

    factory { SubscriptionDescriptionListItemBinding.inflate(get()) }

    factory { AddressPointRowBinding.inflate(get()) }

    factory { MartiGiftPackageItemBinding.inflate(get()) }

    factory { SubscriptionDescriptionListExpandedItemBinding.inflate(get()) }

    factory { SubscriptionDescriptionUsageDetailsItemBinding.inflate(get()) }

    factory { NotReviewAddressRowBinding.inflate(get()) }

    // A new binding class fits this same one-line shape as long as its generated class has the
    // inflate(LayoutInflater) overload. The call to get() then finds the shared inflater with no
    // extra wiring.
    factory { CountryListItemBinding.inflate(get()) }

    // single builds one LayoutInflater on the first binding request and keeps it for the life of
    // the Koin container, so every factory above reuses that one instance. If the container is
    // stopped and started again, a new inflater is made from whatever context is registered at
    // that point.
    single {
        // androidContext() throws if Koin was started without an Android context, and then every
        // binding request above fails at this step. The inflater, and every view it inflates,
        // carries that registered context. Theme attributes and resources therefore resolve
        // against it, not against the screen that later shows the view, unless the two are the
        // same context.
        LayoutInflater.from(androidContext())
    }


}
