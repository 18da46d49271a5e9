package com.bridatix.booking.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripConfirmFR : BaseFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface, ChildToParentInterface {

    private var isBannerVisible: Boolean = false
    private var isRecyclerViewExpanded: Boolean = false

    /**
     * Rezervasyonun araç seçenekleri arasında Kurye aracı (araba veya motor) olup olmadığını döner.
     */
    private fun isCourierBooking(): Boolean {
        // Returns false when there is no booking or it has no vehicle options. An empty option
        // list also yields false.
        val booking = viewModel.bookingResponse.value?.peekContent() ?: return false
        val vehicleOptions = booking.vehicleOptions ?: return false
        return vehicleOptions.any {
            it.vehicleType?.id == TripVehicleTypes.COURIER_CAR.id ||
                it.vehicleType?.id == TripVehicleTypes.COURIER_MOTOR.id
        }
    }

    /**
     * Kampanya Kurye tipinde ya da tipsizse her zaman, aksi halde yalnızca Kurye rezervasyonunda gösterilir.
     */
    private fun shouldShowGreenHeaderCampaignBanner(campaign: HomeGreenWallCampaignModel): Boolean {
        val campaignType = campaign.vehicleType
        // Courier-type and untyped campaigns are shown before the booking is checked. Only other
        // types depend on the booking containing a courier vehicle.
        if (campaignType == TripVehicleTypes.COURIER_CAR.id ||
            campaignType == TripVehicleTypes.COURIER_MOTOR.id
        ) {
            return true
        }
        if (campaignType == null) {
            return true
        }
        return isCourierBooking()
    }

    fun setPassengerConfig(configModel: ByCoordinatesAndPlaceModel, selectedVehicleId: Int) {
        viewModelScope {
            setPassengerConfig(configModel, selectedVehicleId)
        }
    }

    /**
     * Cihaz ekran boyutlarına göre dinamik ölçeklendirme faktörü
     */
    private fun calculateDynamicScaleFactor(): Float {
        val displayMetrics = requireContext().resources.displayMetrics
        val screenDensity = displayMetrics.density
        val screenHeightDp = displayMetrics.heightPixels / screenDensity
        
        // Scale grows with screen height in dp, with a slightly larger factor while the banner is
        // visible. Example: 2000px at density 2.5 is 800dp, giving 1.7 with the banner or 1.65
        // without. Above 850dp the factor is always 1.7, whatever the banner state.
        return when {
            // Küçük ekranlar (SM): Yükseklik <= 650dp
            screenHeightDp <= 650f -> {
                // Banner açık/kapalı durumuna göre boyut ayarlama
                if (isBannerVisible) 1.5f else 1.45f
            }
            // Orta ekranlar (MD): Yükseklik 650dp - 750dp
            screenHeightDp <= 750f -> {
                if (isBannerVisible) 1.6f else 1.55f
            }
            // Büyük ekranlar (LG): Yükseklik 750dp - 850dp
            screenHeightDp <= 850f -> {
                if (isBannerVisible) 1.7f else 1.65f
            }
            // Çok büyük ekranlar (XL): Yükseklik > 850dp
            else -> {
                1.7f
            }
        }
    }

    // Dinamik boyut hesaplama fonksiyonu
    private fun getDynamicPxFromPx(originalPx: Int, scaleFactor: Float = 1.0f): Int {
        // Converts to dp, scales, then converts back. At density 2, 100px becomes 50dp, times 1.5
        // is 75dp, which gives 150px. The default factor of 1.0 returns the input, apart from
        // truncation.
        val originalDp = originalPx.pxToDp()
        val dynamicDp = originalDp * scaleFactor
        return dynamicDp.dpToPx()
    }

    // Yardımcı fonksiyonlar
    private fun Int.pxToDp(): Float {
        // Falls back to a density of 1 when the display metrics can't be read, so px and dp are
        // treated as equal.
        return this / (requireContext().resources?.displayMetrics?.density ?: 1f)
    }

    private fun Float.dpToPx(): Int {
        // toInt truncates toward zero. For example, 85dp at density 2.625 is 223.125, which
        // becomes 223px.
        return (this * requireContext().resources.displayMetrics.density).toInt()
    }
    
    /**
     * Kart ekleme uyarı dialogunu gösterir
     */
    private fun showTaxiCashWarningDialog() {
        // Dialog görüntülendi event'i gönder
        viewModel.trackEvent(EventTypesNew.CREDIT_CARD_REMINDER_POPUP_VIEWED)

        safeNavigate(
            direction = MainFRDirections.actionGlobalDynamicDialogFR(
                args = DynamicDialogsArgsModel(
                    resIcon = com.bridatix.resource.R.drawable.ic_creditcard,
                    title = PoKeys.get(PoKeyProperties.yellowTaxiAddCardPopupTitle),
                    primaryButtonText = PoKeys.get(PoKeyProperties.yellowTaxiAddCardPopupPrimaryButton),
                    primaryButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                    secondaryButtonText = PoKeys.get(PoKeyProperties.yellowTaxiAddCardPopupSecondaryButton),
                    resultTAG = "taxiCashWarningDialog",
                    showCloseIcon = true,
                    outSideClick = true,
                    cancelable = true,
                    verticalButtons = false,
                    iconWidth = 120,
                    iconHeight = 120,
                    showIcon = true
                )
            )
        )
    }
    
    /**
     * Kart ekleme sayfasına yönlendirir
     */
    private fun navigateToAddCard() {
        val args = AddCardArgsModel(
            isAddCardForBurgan = false,
            isAddCardForBookingTrip = true,
            fromFirstCard = "TAG"
        )
        val direction = TripConfirmFRDirections.actionTripConfirmFRToAddCardFR(args)
        findNavController().navigate(direction)
    }
    
    /**
     * RecyclerView'u daraltılmış haline getirir (85dp yükseklik)
     */
    private fun adjustRecyclerViewForCollapsed() {
        viewBindingScope {
            // The Int receiver resolves to the imported dpToPx, not the local Float extension.
            val targetHeight = 85.dpToPx()
            rvVehicleList.layoutParams.apply {
                height = targetHeight
            }.also {
                // Assigning the params back is what requests a new layout. Changing the height
                // field alone doesn't re-measure the list.
                rvVehicleList.layoutParams = it
            }
            isRecyclerViewExpanded = false
        }
    }

    /**
     * RecyclerView'u genişletilmiş haline getirir (wrap_content yükseklik)
     */
    private fun adjustRecyclerViewForExpanded() {
        viewBindingScope {
            rvVehicleList.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }.also {
                rvVehicleList.layoutParams = it
            }
            isRecyclerViewExpanded = true
        }
    }

    /**
     * Banner görünürlük durumu değiştiğinde parent'a bildirim gönderir
     */
    private fun notifyBannerHeightChanged(currentVisibility: Boolean) {
        // The parent receives 50dp in px while the banner is shown and 0 when it is hidden.
        val bannerHeightPx = if (currentVisibility) 50.dpToPx() else 0

        // Parent'a höhe bildirimi gönder
        val resultData = Bundle().apply {
            putInt("bannerHeight", bannerHeightPx)
        }
        // The parent matches on the "bannerHeightChanged" tag and the "bannerHeight" key, so both
        // must stay in sync with it. Nothing is sent when there is no parent interface.
        getChildToParentInterface()?.getChildResult("bannerHeightChanged", resultData)
    }

    private var driverMarkerUpdateJob: Job? = null

    /**
     * Seçilen vehicle type'a göre driver marker'ları günceller
     */
    private fun updateDriverMarkersForVehicleType(vehicleType: TripVehicleTypes) {
        // Cancels the previous update so rapid vehicle switches don't let an older type's markers
        // overwrite the latest one.
        driverMarkerUpdateJob?.cancel()
        // lifecycleScope also cancels the update when the fragment is destroyed.
        driverMarkerUpdateJob = lifecycleScope.launch {
            viewModel.updateDriverMarkers(vehicleType)
        }
    }

    /**
     * Green Header banner'ına tıklama handler'ı
     */
    private fun navigateToCampaign(campaignNavArgsModel: CampaignNavArgsModel) {
        safeNavigate(
            TripConfirmFRDirections.actionTripConfirmFRToCampaignDetailFR(
                campaignNavArgsModel
            )
        )
    }

    /**
     * Error state handling - the error is always consumed here (TripConfirm)
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        // Always reports the error as handled.
        return true
    }

    private companion object

}
