/*
 * Creates OtpVM view models for the dependency graph by holding one provider for each of OtpVM's
 * 22 constructor arguments and resolving all of them afresh on every get(). Callers obtain the
 * factory through create, which has two overloads: one takes javax.inject providers and wraps each
 * with Providers.asDaggerProvider, the other takes Dagger providers and stores them as given.
 * get() then reads every provider and hands the results to newInstance, the only method here that
 * calls the OtpVM constructor. Argument order is positional across the constructor, both create
 * methods, get and newInstance, and must follow OtpVM's constructor order.
 */
package com.bridatix.login.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.login.domain.usecase.CheckDriverAvailabilityUseCase;
import com.bridatix.login.domain.usecase.GetLandingInfoUseCase;
import com.bridatix.login.domain.usecase.LoginUseCase;
import com.bridatix.login.domain.usecase.PassengerInfoUseCase;
import com.bridatix.login.domain.usecase.SetCommercialAgreementConfirmUseCase;
import com.bridatix.login.domain.usecase.SetExplicitConsentTextConfirmUseCase;
import com.bridatix.login.domain.usecase.SetKvkkReadUserCase;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.login.domain.usecase.VerifyUserUseCase;
import com.bridatix.monitoring.domain.usecase.AdjustSetExternalDeviceIdUseCase;
import com.bridatix.monitoring.domain.usecase.DengageSetContactKeyUseCase;
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserIdUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderLoginUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderUseCase;
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserIdUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.session.SessionEventManager;
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase;
import com.bridatix.splash.domain.usecase.RiderConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The suppressions silence unchecked and raw-type warnings and the checks against touching Kotlin
 * internal declarations from Java; they change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpVM_Factory implements Factory<OtpVM> {
  // Each provider field is set once in the constructor and never reassigned; whether two get()
  // calls receive the same TrackEventsUseCase or a new one depends on the provider passed in, not
  // on this class.
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<VerifyUserUseCase> verifyUserUseCaseProvider;

  private final Provider<RiderConfigUseCase> riderConfigUseCaseProvider;

  private final Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider;

  private final Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider;

  private final Provider<SetCommercialAgreementConfirmUseCase> setCommercialAgreementConfirmUseCaseProvider;

  private final Provider<SetKvkkReadUserCase> setKvkkReadUserCaseProvider;

  private final Provider<SetExplicitConsentTextConfirmUseCase> setExplicitConsentTextConfirmUseCaseProvider;

  // Like every other field, this provider is only read inside get(), so a provider that fails or
  // is null has no effect until an OtpVM is actually requested.
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PassengerInfoUseCase> passengerInfoUseCaseProvider;

  private final Provider<CheckDriverAvailabilityUseCase> checkDriverAvailabilityUseCaseProvider;

  private final Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  private final Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider;

  private final Provider<InsiderUseCase> insiderUseCaseProvider;

  private final Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider;

  // The field name is shorter than its type name, but it holds the provider for the device-id use
  // case imported above, which is passed seventeenth to OtpVM.
  private final Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider;

  // Two storage managers are kept apart: this PreferencesManager goes in eighteenth position and
  // the SharedPrefManager field below goes in twenty-first; the types differ, so swapping them
  // would not compile.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider;

  private final Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  // Last argument of the OtpVM constructor; every argument list in this class ends with the
  // session event manager.
  private final Provider<SessionEventManager> sessionEventManagerProvider;

  // Takes Dagger providers in OtpVM's constructor order and stores them without checks; both
  // create overloads end up here, so a new dependency must be added here in step with the fields,
  // get and newInstance.
  public OtpVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<RiderConfigUseCase> riderConfigUseCaseProvider,
      Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<SetCommercialAgreementConfirmUseCase> setCommercialAgreementConfirmUseCaseProvider,
      Provider<SetKvkkReadUserCase> setKvkkReadUserCaseProvider,
      Provider<SetExplicitConsentTextConfirmUseCase> setExplicitConsentTextConfirmUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PassengerInfoUseCase> passengerInfoUseCaseProvider,
      Provider<CheckDriverAvailabilityUseCase> checkDriverAvailabilityUseCaseProvider,
      Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider,
      Provider<InsiderUseCase> insiderUseCaseProvider,
      Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider,
      Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider,
      Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider) {
    // Assignments only: nothing is resolved yet, so building the factory cannot fail because of a
    // dependency; a null provider is accepted here and only throws a NullPointerException once
    // get() calls it.
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.verifyUserUseCaseProvider = verifyUserUseCaseProvider;
    this.riderConfigUseCaseProvider = riderConfigUseCaseProvider;
    this.passengerConfigUseCaseProvider = passengerConfigUseCaseProvider;
    this.checkCustomerHasRideUseCaseProvider = checkCustomerHasRideUseCaseProvider;
    this.setCommercialAgreementConfirmUseCaseProvider = setCommercialAgreementConfirmUseCaseProvider;
    this.setKvkkReadUserCaseProvider = setKvkkReadUserCaseProvider;
    this.setExplicitConsentTextConfirmUseCaseProvider = setExplicitConsentTextConfirmUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.passengerInfoUseCaseProvider = passengerInfoUseCaseProvider;
    this.checkDriverAvailabilityUseCaseProvider = checkDriverAvailabilityUseCaseProvider;
    this.getLandingInfoUseCaseProvider = getLandingInfoUseCaseProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
    this.insiderLoginUseCaseProvider = insiderLoginUseCaseProvider;
    this.insiderUseCaseProvider = insiderUseCaseProvider;
    this.mixpanelSetUserIdUseCaseProvider = mixpanelSetUserIdUseCaseProvider;
    this.setExternalDeviceIdUseCaseProvider = setExternalDeviceIdUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dengageSetContactKeyUseCaseProvider = dengageSetContactKeyUseCaseProvider;
    this.firebaseSetUserIdUseCaseProvider = firebaseSetUserIdUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.sessionEventManagerProvider = sessionEventManagerProvider;
  }

  // Each call produces a new OtpVM from freshly requested dependencies; this factory caches no
  // instance.
  @Override
  public OtpVM get() {
    // Java evaluates the arguments left to right, so the providers are called in field order; if,
    // say, loginUseCaseProvider, the ninth, throws, the first eight values are already resolved,
    // the remaining thirteen are never requested and no OtpVM is built.
    return newInstance(trackEventsUseCaseProvider.get(), verifyUserUseCaseProvider.get(), riderConfigUseCaseProvider.get(), passengerConfigUseCaseProvider.get(), checkCustomerHasRideUseCaseProvider.get(), setCommercialAgreementConfirmUseCaseProvider.get(), setKvkkReadUserCaseProvider.get(), setExplicitConsentTextConfirmUseCaseProvider.get(), loginUseCaseProvider.get(), passengerInfoUseCaseProvider.get(), checkDriverAvailabilityUseCaseProvider.get(), getLandingInfoUseCaseProvider.get(), signAgreementUseCaseProvider.get(), insiderLoginUseCaseProvider.get(), insiderUseCaseProvider.get(), mixpanelSetUserIdUseCaseProvider.get(), setExternalDeviceIdUseCaseProvider.get(), preferencesManagerProvider.get(), dengageSetContactKeyUseCaseProvider.get(), firebaseSetUserIdUseCaseProvider.get(), sharedPrefManagerProvider.get(), sessionEventManagerProvider.get());
  }

  // Overload for callers holding javax.inject providers; Java picks it over the Dagger overload by
  // the static types of the arguments given.
  public static OtpVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      javax.inject.Provider<RiderConfigUseCase> riderConfigUseCaseProvider,
      javax.inject.Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      javax.inject.Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      javax.inject.Provider<SetCommercialAgreementConfirmUseCase> setCommercialAgreementConfirmUseCaseProvider,
      javax.inject.Provider<SetKvkkReadUserCase> setKvkkReadUserCaseProvider,
      javax.inject.Provider<SetExplicitConsentTextConfirmUseCase> setExplicitConsentTextConfirmUseCaseProvider,
      javax.inject.Provider<LoginUseCase> loginUseCaseProvider,
      javax.inject.Provider<PassengerInfoUseCase> passengerInfoUseCaseProvider,
      javax.inject.Provider<CheckDriverAvailabilityUseCase> checkDriverAvailabilityUseCaseProvider,
      javax.inject.Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      javax.inject.Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider,
      javax.inject.Provider<InsiderUseCase> insiderUseCaseProvider,
      javax.inject.Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider,
      javax.inject.Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider,
      javax.inject.Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider) {
    // Every provider is adapted with Providers.asDaggerProvider before reaching the constructor,
    // so the fields hold the Dagger Provider type in both creation paths.
    return new OtpVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(verifyUserUseCaseProvider), Providers.asDaggerProvider(riderConfigUseCaseProvider), Providers.asDaggerProvider(passengerConfigUseCaseProvider), Providers.asDaggerProvider(checkCustomerHasRideUseCaseProvider), Providers.asDaggerProvider(setCommercialAgreementConfirmUseCaseProvider), Providers.asDaggerProvider(setKvkkReadUserCaseProvider), Providers.asDaggerProvider(setExplicitConsentTextConfirmUseCaseProvider), Providers.asDaggerProvider(loginUseCaseProvider), Providers.asDaggerProvider(passengerInfoUseCaseProvider), Providers.asDaggerProvider(checkDriverAvailabilityUseCaseProvider), Providers.asDaggerProvider(getLandingInfoUseCaseProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider), Providers.asDaggerProvider(insiderLoginUseCaseProvider), Providers.asDaggerProvider(insiderUseCaseProvider), Providers.asDaggerProvider(mixpanelSetUserIdUseCaseProvider), Providers.asDaggerProvider(setExternalDeviceIdUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(dengageSetContactKeyUseCaseProvider), Providers.asDaggerProvider(firebaseSetUserIdUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(sessionEventManagerProvider));
  }

  // Overload for providers that are already Dagger providers; they are passed through unchanged.
  public static OtpVM_Factory create(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<VerifyUserUseCase> verifyUserUseCaseProvider,
      Provider<RiderConfigUseCase> riderConfigUseCaseProvider,
      Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<SetCommercialAgreementConfirmUseCase> setCommercialAgreementConfirmUseCaseProvider,
      Provider<SetKvkkReadUserCase> setKvkkReadUserCaseProvider,
      Provider<SetExplicitConsentTextConfirmUseCase> setExplicitConsentTextConfirmUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PassengerInfoUseCase> passengerInfoUseCaseProvider,
      Provider<CheckDriverAvailabilityUseCase> checkDriverAvailabilityUseCaseProvider,
      Provider<GetLandingInfoUseCase> getLandingInfoUseCaseProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider,
      Provider<InsiderUseCase> insiderUseCaseProvider,
      Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider,
      Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider,
      Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<SessionEventManager> sessionEventManagerProvider) {
    // A new factory is returned on each call, unlike the parameterless factories in this package,
    // which hand back one shared instance.
    return new OtpVM_Factory(trackEventsUseCaseProvider, verifyUserUseCaseProvider, riderConfigUseCaseProvider, passengerConfigUseCaseProvider, checkCustomerHasRideUseCaseProvider, setCommercialAgreementConfirmUseCaseProvider, setKvkkReadUserCaseProvider, setExplicitConsentTextConfirmUseCaseProvider, loginUseCaseProvider, passengerInfoUseCaseProvider, checkDriverAvailabilityUseCaseProvider, getLandingInfoUseCaseProvider, signAgreementUseCaseProvider, insiderLoginUseCaseProvider, insiderUseCaseProvider, mixpanelSetUserIdUseCaseProvider, setExternalDeviceIdUseCaseProvider, preferencesManagerProvider, dengageSetContactKeyUseCaseProvider, firebaseSetUserIdUseCaseProvider, sharedPrefManagerProvider, sessionEventManagerProvider);
  }

  // Builds an OtpVM straight from already-resolved values with no providers involved, so it can be
  // called outside the graph; the short parameter names follow the same positional order as the
  // fields.
  public static OtpVM newInstance(TrackEventsUseCase teuc, VerifyUserUseCase vuuc,
      RiderConfigUseCase rcuc, PassengerConfigUseCase pcuc, CheckCustomerHasRideUseCase cchruc,
      SetCommercialAgreementConfirmUseCase scacuc, SetKvkkReadUserCase skruc,
      SetExplicitConsentTextConfirmUseCase sectcuc, LoginUseCase luc,
      PassengerInfoUseCase piuc, CheckDriverAvailabilityUseCase cdauc,
      GetLandingInfoUseCase gliuc, SignAgreementUseCase sauc, InsiderLoginUseCase iluc,
      InsiderUseCase iuc, MixpanelSetUserIdUseCase msuiuc,
      AdjustSetExternalDeviceIdUseCase asediuc, PreferencesManager preferencesManager,
      DengageSetContactKeyUseCase dsckuc, FirebaseSetUserIdUseCase fsuiuc,
      SharedPrefManager sharedPrefManager, SessionEventManager sessionEventManager) {
    // The OtpVM constructor receives exactly the values given, in the same order, with no null
    // checks in this method.
    return new OtpVM(teuc, vuuc, rcuc, pcuc, cchruc, scacuc, skruc, sectcuc, luc, piuc, cdauc, gliuc, sauc, iluc, iuc, msuiuc, asediuc, preferencesManager, dsckuc, fsuiuc, sharedPrefManager, sessionEventManager);
  }
}
