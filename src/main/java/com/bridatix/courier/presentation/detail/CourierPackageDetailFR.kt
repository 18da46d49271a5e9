/*
 * Shows a courier package summary from the navigation arguments and lets the user continue to the
 * agreements screen. initView logs a viewed event, then setView fills the address, package,
 * contact, note and payment sections from args.argsModel, and finally sets the button text.
 * initListeners wires the close icon and the search button. The search button logs a click event
 * and then navigates with a new CourierAgreementsArgsModel copied from the same arguments.
 * configureAccessibility labels the button with its current text, so that text must already be set
 * by then.
 */
package com.bridatix.courier.presentation.detail

import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.gone
import com.bridatix.courier.domain.model.CourierAgreementsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCourierNoteDetailBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourierPackageDetailFR :
    Hilt_CourierPackageDetailFR<FragmentCourierNoteDetailBinding, CourierPackageDetailVM>() {
    /**
     * Resolved lazily from the fragment arguments on first access, so a missing or null argsModel
     * throws at that point (see fromBundle).
     */
    private val args: CourierPackageDetailFRArgs by navArgs()

    override fun initView() {
        // Missing payment details or a null paymentType default to the cash type string before the
        // lookup below.
        val paymentMethodType =
            args.argsModel.bookingPaymentDetails
                ?.paymentType
                ?: PaymentMethodTypes.CASH.type
        // If fromType returns null for an unrecognised type, the value also falls back to CASH, so
        // the event always carries a payment method. For example, a null paymentType becomes
        // CASH.type and then CASH.
        viewModel.trackEvent(
            eventName = EventTypesNew.COURIER_SUMMARY_BOTTOMSHEET_VIEWED,
            mapOf(
                PropertyName.PAYMENT_METHOD.toString() to
                    (PaymentMethodTypes.fromType(paymentMethodType) ?: PaymentMethodTypes.CASH),
                PropertyName.TRIP_AMOUNT.toString() to args.argsModel.price,
            ),
        )
        setView()
        // Set after setView. configureAccessibility reads this text back as the button label.
        binding.btnCallCourier.btnApply
            .setText(PoKeys[PoKeyProperties.searchCourierButtonText])
    }

    override fun initObservers() {}

    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener {
                dismiss()
            }

            // The listener is on the root of the included button layout, not on btnApply itself.
            btnCallCourier.root.setOnClickListener {
                // Sent with no properties to five named event targets, before the navigation
                // below.
                viewModel.trackEvent(
                    eventName = EventTypesNew.COURIER_SEARCH_BUTTON_CLICKED,
                    eventProperties = mapOf(),
                    targets =
                        listOf(
                            EventTarget.AMPLITUDE,
                            EventTarget.INSIDER,
                            EventTarget.FIREBASE,
                            EventTarget.ADJUST,
                            EventTarget.DENGAGE,
                        ),
                )

                // Forwards eleven fields of the detail arguments unchanged into the agreements
                // model, so a field added to both models has to be copied here by hand.
                safeNavigate(CourierPackageDetailFRDirections.actionGlobalCourierAgreements(
                        CourierAgreementsArgsModel(
                            vehicleType = args.argsModel.vehicleType,
                            packageName = args.argsModel.packageName,
                            contactName = args.argsModel.contactName,
                            phoneNumber = args.argsModel.phoneNumber,
                            packageNote = args.argsModel.packageNote,
                            latLon = args.argsModel.latLon,
                            addressModel = args.argsModel.addressModel,
                            price = args.argsModel.price,
                            originPrice = args.argsModel.originPrice,
                            triggerPoint = args.argsModel.triggerPoint,
                            bookingPaymentDetails = args.argsModel.bookingPaymentDetails,
                        ),
                    ),
                )
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(type = NavigationButtonType.CLOSE)
            btnCallCourier.root.accessibility {
                // The label is the button text at this moment, so it depends on initView having
                // set it first. A later text change does not update it.
                asButton(label = btnCallCourier.btnApply.text.toString())
            }
        }
    }

    /**
     * Each section reads only from args.argsModel and writes only its own views, so the call order
     * does not change the result.
     */
    private fun setView() {
        setAddressLayout()
        setPackageInfoLayout()
        setContactInfoLayout()
        setNoteLayout()
        setPaymentLayout()
    }

    private fun setAddressLayout() {
        viewBindingScope {
            tvAddressFrom.setText(args.argsModel.origin)
            tvAddressDestination.setText(args.argsModel.destination)
        }
    }

    private fun setPackageInfoLayout() {
        viewBindingScope {
            tvVehicleType.setText(
                when (TripVehicleTypes.fromId(args.argsModel.vehicleType)) {
                    TripVehicleTypes.COURIER_CAR ->
                        PoKeys[PoKeyProperties.courierVehicleTypeCar]

                    TripVehicleTypes.COURIER_MOTOR ->
                        PoKeys[PoKeyProperties.courierVehicleTypeMotor]

                    else -> {
                        "-"
                    }
                },
            )

            tvPackageInfo.setText(args.argsModel.packageName)
        }
    }

    private fun setContactInfoLayout() {
        viewBindingScope {
            tvContactName.setText(args.argsModel.contactName)
            tvContactPhone.setText(args.argsModel.phoneNumber)
        }
    }

    private fun setNoteLayout() {
        viewBindingScope {
            // A null, empty or whitespace-only note hides the whole note section. Otherwise the
            // section is shown with the note text.
            if (!args.argsModel.packageNote.isNullOrBlank()) {
                layoutPackageNote.visible()
                tvPackageNote.setText(args.argsModel.packageNote)
            } else {
                layoutPackageNote.gone()
            }
        }
    }

    private fun setPaymentLayout() {
        viewBindingScope {
            val bookingPaymentDetails = args.argsModel.bookingPaymentDetails
            // The card layout is used only when paymentType equals the credit card type string.
            // Null details or any other type fall through to the cash layout.
            if (bookingPaymentDetails?.paymentType ==
                PaymentMethodTypes.CREDIT_CARD
                    .type
            ) {
                paymentCardItem.tvCardName.setText(
                    bookingPaymentDetails?.cardLabel.orEmpty(),
                )
                // Masked as four asterisks plus the stored digits, so "1234" shows "**** 1234". An
                // empty or missing value hides the number line.
                val lastFourDigits = bookingPaymentDetails?.lastFourDigits.orEmpty()
                if (lastFourDigits.isNotEmpty()) {
                    paymentCardItem.tvCardNumber.setText("**** $lastFourDigits")
                    paymentCardItem.tvCardNumber.visible()
                } else {
                    paymentCardItem.tvCardNumber.gone()
                }
                // A null cardProvider passes 0, the same value the cash branch uses.
                paymentCardItem.ivCardIcon.setImageResource(
                    setCreditCardImage(bookingPaymentDetails?.cardProvider ?: 0),
                )
            } else {
                paymentCardItem.tvCardName.setText(PoKeys[PoKeyProperties.paymentOptionsCash])
                paymentCardItem.tvCardNumber.gone()
                paymentCardItem.ivCardIcon.setImageResource(setCreditCardImage(0))
            }
            // The price is shown in both branches as ₺ followed by the raw price value, with no
            // formatting applied here.
            paymentCardItem.tvPrice.setText("₺${args.argsModel.price}")
            paymentCardItem.tvPrice.visible()
        }
    }
}
