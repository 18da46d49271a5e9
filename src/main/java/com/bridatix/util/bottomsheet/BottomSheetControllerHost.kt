package com.bridatix.util.bottomsheet

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

/**
 * Controller'ın ihtiyaç duyduğu host bağımlılıkları.
 */
interface BottomSheetControllerHost {
    val fragment: Fragment
    val bottomSheetContainer: View
    val contentRootId: Int
    val navHostId: Int
    val paymentFooter: View
    val behavior: BottomSheetBehavior<View>
    val configContext: ConfigContext

    /** Harita padding'i değiştiğinde çağrılır. */
    fun onMapPaddingChange(bottomPadding: Int) {}

    // Fragment lifecycle koordinasyonu için
    val mainDestinationId: Int
    /**
     * Destination ids are supplied by the host, so this interface holds no resource ids of its
     * own.
     */
    val tripConfirmDestinationId: Int
    val tripDestinationId: Int
    val dispatchDestinationId: Int
    val paymentMethodSelectionDialogDestinationId: Int

    /** Collapse anchor view ID; varsayılan -1 (yok). */
    val collapseAnchorViewId: Int
        get() = -1

    /**
     * The return type is nullable, so callers must handle the case where no destination id is
     * available.
     */
    fun currentDestinationId(): Int?

    /** Default 0, gerektiğinde override. */
    fun ivMenuBottom(): Int = 0

    /** Child fragment drag ettiğinde çağrılır. */
    fun onChildDragging(bottomSheetState: Int, destinationId: Int?) {}

    /** Overlay görünürlüğü değiştiğinde çağrılır. */
    fun onOverlayVisibilityChange(visible: Boolean, destinationId: Int?) {}

    /** Araç listesini controller'a iletir. Default boş. */
    fun currentVehicleOptions(): List<VehicleOptionsModel> = emptyList()
}
