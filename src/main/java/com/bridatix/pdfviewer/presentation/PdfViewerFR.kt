/*
 * Screen that shows a local PDF in a vertically scrolling, swipeable viewer. The file path comes
 * from the navigation argument. Setup runs through the base fragment's hooks: `initView`
 * configures and loads the viewer, `initListeners` wires the back button, and
 * `configureAccessibility` labels it. A load failure shows a localized toast rather than closing
 * the screen.
 */
package com.bridatix.pdfviewer.presentation

import androidx.navigation.fragment.navArgs
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentPdfViewerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PdfViewerFR : Hilt_PdfViewerFR<FragmentPdfViewerBinding, PdfViewerVM>() {

    /**
     * The `navArgs` delegate reads the fragment's argument bundle lazily through
     * `PdfViewerFRArgs.fromBundle`, which throws if "pdfArgs" is missing.
     */
    private val args: PdfViewerFRArgs by navArgs()

    companion object {
        private const val MAX_ZOOM = 8f
    }

    override fun initView() {
        viewBindingScope {
            // The zoom limit is set before `load`, so it is in effect while the document is
            // displayed.
            pdfView.maxZoom = MAX_ZOOM
            val pdfFile = File(args.pdfArgs.filePath)
            pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onError {
                    // The message text is looked up through `PoKeys`, not taken from a string
                    // resource.
                    showCustomToast(PoKeys.get(PoKeyProperties.pdfViewerErrorMessage))
                }
                .load()
        }
    }

    override fun initObservers() {}

    override fun initListeners() {
        viewBindingScope {
            btnBack.setOnClickListener { navigateBack() }
        }
    }

    override fun configureAccessibility() {
        // The base setup runs first, and then the back button gets its navigation-button role.
        super.configureAccessibility()
        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
        }
    }

}
