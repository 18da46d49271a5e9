/*
 * Registers Koin factories that inflate view bindings for the moped screens, fragments and list
 * items, plus the shared camera binding. Each lookup inflates a new view tree, since factory
 * definitions never cache. Callers supply the inflater or the context and parent as Koin
 * parameters, in the order the lambdas destructure them.
 */
package com.bridatix.moped.di

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bridatix.common.databinding.ActivityBaseCameraBinding
import com.bridatix.moped.databinding.ActivityDriverLicenceDashboardBinding
import com.bridatix.moped.databinding.ActivityMopedActiveRideBinding
import com.bridatix.moped.databinding.ActivityMopedAddCardBinding
import com.bridatix.moped.databinding.ActivityMopedMainBinding
import com.bridatix.moped.databinding.ActivityMopedPaymentPreviewBinding
import com.bridatix.moped.databinding.ActivityMopedRentalAgreementBinding
import com.bridatix.moped.databinding.ActivityRideEndCheckListBinding
import com.bridatix.moped.databinding.ActivityRideStartCheckListBinding
import com.bridatix.moped.databinding.ActivityUploadLicenceBinding
import com.bridatix.moped.databinding.ActivityUploadSelfieBinding
import com.bridatix.moped.databinding.FragmentMopedInfoCardBinding
import com.bridatix.moped.databinding.FragmentMopedNeedHelpActiveRideBinding
import com.bridatix.moped.databinding.FragmentReservationInfoConfirmBinding
import com.bridatix.moped.databinding.FragmentRideStartHornBinding
import com.bridatix.moped.databinding.MopedNeedHelpItemBinding
import com.bridatix.moped.databinding.MopedPaymentListItemBinding
import org.koin.dsl.module

/**
 * Every definition here is a factory, so two lookups for the same binding return two separate,
 * unrelated view hierarchies.
 */
val mopedViewBindingModule = module {
    // The inflater is passed in by the caller as a parameter
    factory { (inflater: LayoutInflater) -> ActivityMopedMainBinding.inflate(inflater) }
    // These single-argument forms inflate with no parent, so the root view's layout attributes are
    // not resolved against any container until the view is attached somewhere.
    factory { (inflater: LayoutInflater) -> FragmentMopedInfoCardBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityDriverLicenceDashboardBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityUploadLicenceBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityRideStartCheckListBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityMopedRentalAgreementBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityMopedActiveRideBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityUploadSelfieBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> FragmentMopedNeedHelpActiveRideBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityMopedPaymentPreviewBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityMopedAddCardBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> ActivityRideEndCheckListBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> FragmentReservationInfoConfirmBinding.inflate(inflater) }
    factory { (inflater: LayoutInflater) -> FragmentRideStartHornBinding.inflate(inflater) }

    // Parameters must be given as (context, parent) in that order. Passing the parent lets the
    // item root take its layout params, while false leaves attaching to the caller, which suits
    // adapter-created rows.
    factory { (context: Context, parent: ViewGroup) ->
        MopedNeedHelpItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
    factory { (context: Context, parent: ViewGroup) ->
        MopedPaymentListItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
    // Unlike the others, this takes no parameters and resolves LayoutInflater from the container,
    // so resolution fails at lookup time unless a LayoutInflater definition is available.
    factory { ActivityBaseCameraBinding.inflate(get<LayoutInflater>()) }
}
