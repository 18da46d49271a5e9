/*
 * Fills the injectable fields of a DynamicAgreementBottomSheetDialogFr after the object exists:
 * injectMembers first sets the accessibility manager through the base bottom sheet's own injector,
 * then sets the preferences manager through this class's static helper. Both values come from
 * providers stored at construction, and the two create overloads differ only in whether they wrap
 * javax.inject providers first.
 */
package com.bridatix.dialogs.presentation.bottomsheet;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseBottomSheetDialogFragment_MembersInjector;
import com.bridatix.local.datastore.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DynamicAgreementBottomSheetDialogFr_MembersInjector implements MembersInjector<DynamicAgreementBottomSheetDialogFr> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DynamicAgreementBottomSheetDialogFr_MembersInjector(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<DynamicAgreementBottomSheetDialogFr> create(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DynamicAgreementBottomSheetDialogFr_MembersInjector(accessibilityManagerProvider, preferencesManagerProvider);
  }

  public static MembersInjector<DynamicAgreementBottomSheetDialogFr> create(
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Wraps each javax.inject.Provider so the constructor, which takes only
    // dagger.internal.Provider, can hold them.
    return new DynamicAgreementBottomSheetDialogFr_MembersInjector(Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  @Override
  public void injectMembers(DynamicAgreementBottomSheetDialogFr instance) {
    // The base-class field is filled before the subclass's own field, and each call resolves both
    // providers afresh.
    BaseBottomSheetDialogFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(DynamicAgreementBottomSheetDialogFr instance,
      PreferencesManager preferencesManager) {
    // A direct field write, so preferencesManager must stay visible to this package; making it
    // private would break this line.
    instance.preferencesManager = preferencesManager;
  }
}
