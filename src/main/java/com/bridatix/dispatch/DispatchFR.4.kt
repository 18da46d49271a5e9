package com.bridatix.dispatch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentCardInfoModel
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DispatchFR : Hilt_DispatchFR<FragmentDispatchBinding, DispatchVM>(), ParentToChildInterface {

    private fun applyClicksRecursive(view: View, enabled: Boolean, excluded: Set<View>) {
        // An excluded view's whole subtree is skipped, not just the view itself.
        if (view in excluded) return
        // Views without click listeners keep their current clickable state.
        if (view.hasOnClickListeners()) view.isClickable = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyClicksRecursive(view.getChildAt(i), enabled, excluded)
            }
        }
    }

    private fun initGoyGoyAdapter(value: List<String>) {
        val genericErrorMessage =
            PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Maps each resolved fun-fact text back to its key for tracking
        val mapFunFacts = value
            .associateBy { PoKeys.get(it) }
        val funFacts= value
            .map { PoKeys.get(it) }
            .filter { message ->
                message.isNotBlank() && message != genericErrorMessage && message.contains("/")
            }
        // With no surviving entries the banner is never made visible and no adapter is set.
        if (funFacts.isNotEmpty()) {
            bindingOrNull?.apply {
                goyGoyBannerContainer.layoutBanner.visible()
                setGoygoyBannerAdapter(GoyGoyBannerAdapter(
                    imageClick = {
                            item,img->
                        val baseUrlModel: BaseUrlModel? =
                            requireContext().getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                                .getString("martiBaseUrl", null).let {
                                    // A stored literal "null" string is treated the same as a
                                    // missing or blank value.
                                    if (!it.isNullOrBlank() && it != "null") {
                                        try {
                                            Gson().fromJson(it, BaseUrlModel::class.java)
                                        } catch (e: Exception) {
                                            // Malformed JSON yields no model instead of failing
                                            // the image click.
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }

                        baseUrlModel?.domain.let {
                            viewModel.loadImage(StaticUrls.getFunFactImageUrl(item, it), img)
                        }
                    },
                    pageCallBack = {value->
                        mapFunFacts[value]?.let {
                            viewModel.trackEvent(
                                EventTypesNew.NICE_TO_HAVE,
                                mapOf(PropertyName.FUN_FACT_IMAGE_VARIANT.toString() to it)
                            )
                        }
                    }
                ))
                goyGoyBannerContainer.rvSearchGoyGoyBanner.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                goyGoyBannerContainer.rvSearchGoyGoyBanner.adapter = getGoygoyBannerAdapter()
                getGoygoyBannerAdapter().submitList(funFacts)
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        updateShareLocationAccessibility()

        viewBindingScope {
            accessibility(chatIbanContainer.chatContainer.callImageView) {
                describe(PoKeys.get(PoKeyProperties.chatCallDriverButtonTitle1))
            }
            accessibility(cancelBookingContainer.root) {
                asButton(cancelBookingContainer.tvTitle.text.toString())
            }
            accessibility(supportContainer.root) {
                asButton(supportContainer.tvTitle.text.toString())
            }
        }
    }

    private fun updateShareLocationAccessibility() {
        // Nothing is configured while accessibility is off.
        if (!accessibilityEnabled()) return
        viewBindingScope {
            // Runs asynchronously, so the description may be set after this method returns.
            lifecycleScope.launch {
                updateShareLocationAccessibilityBlock(requireContext(), this@viewBindingScope)
            }
        }
    }

    private fun configureMatchCodeAccessibility(code: String) {
        if (!accessibilityEnabled()) return
        viewBindingScope {
            with(chatIbanContainer.matchCodeContainer) {
                // Spaces the characters apart so each one is read on its own, e.g. "4821" becomes
                // "4 8 2 1".
                val matchCodeText = code.toList().joinToString(" ")
                accessibility(root) {
                    groupWith(
                        tvMatch,
                        code1.tvCode,
                        code2.tvCode,
                        code3.tvCode,
                        code4.tvCode,
                        text = "${tvMatch.text} $matchCodeText"
                    )
                }
            }
        }
    }

    private fun configurePaymentCardAccessibility(
        isCash:Boolean,
        cardDetail: BookingPaymentCardInfoModel?,
        price: String?,
        totalPriceWithoutPromo: Int?
    ) {
        if (!accessibilityEnabled()) return
        viewBindingScope {
            with(binding.layoutCard) {
                val text = if (isCash) {
                    PoKeys.get(PoKeyProperties.paymentOptionsCash)
                } else {
                    "${cardDetail?.cardLabel.orEmpty()} ${cardDetail?.cardNumber.orEmpty()}"
                }

                val priceText = buildString {
                    // A non-null total means a promo applied: price is read as the discount, then
                    // the total with a lira sign, e.g. 120 gives "₺120".
                    if (totalPriceWithoutPromo != null) {
                        append(String.format(PoKeys.get(PoKeyProperties.accessibilityDiscountAmountText), price))
                        append(", ")
                        append(
                            String.format(
                                PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                                "₺$totalPriceWithoutPromo"
                            )
                        )
                    } else {
                        append(String.format(PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText), price))
                    }
                }

                accessibility(root) {
                    asButton(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityPaymentType),
                            "$text, $priceText"
                        )
                    )
                }
                // Child views are marked decorative so only the root's combined description is
                // announced.
                accessibility(tvDiscountedPrice) { decorative() }
                accessibility(ivCardIcon) { decorative() }
                accessibility(tvCardName) { decorative() }
                accessibility(tvCardNumber) { decorative() }
                accessibility(tvPrice) { decorative() }
                // The arrow is marked decorative only while it is shown.
                if (ivArrowRight.visibility == View.VISIBLE) {
                    accessibility(ivArrowRight) { decorative() }
                }
            }
        }
    }

    private fun callDriver(phone: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data =
            Uri.parse("tel:$phone")
        try {
            // When no activity can handle the call intent, a generic warning toast is shown
            // instead.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
        }
    }

    private fun initUiComponent(bookingModel: BookingModel) {
        viewBindingScope { bindUiComponent(bookingModel, this@DispatchFR, this) }
    }
}
