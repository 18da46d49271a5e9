/*
 * Shows a trip receipt built from navigation arguments and saves the rendered screen as a one-page
 * PDF. The views are filled with labels and amounts, and the payment block comes from the ride
 * data when ridePayment is set, otherwise from the booking data. Each discount then gets its own
 * row. A download click sets a busy flag and, only below Android 10, checks the storage
 * permission. It then draws the root view into a bitmap, puts it on a PDF page and writes it
 * through MediaStore or to a file under Downloads, clearing the flag in finally blocks or the
 * null-uri fallback.
 */
package com.bridatix.menu.activities.presentation

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.DiscountModel
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentMenuActivityReceiptBinding
import com.bridatix.login.databinding.IncludeReceiptItemBinding
import com.bridatix.menu.activities.domain.entity.ReceiptNavArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class ActivityReceiptFR :
    Hilt_ActivityReceiptFR<FragmentMenuActivityReceiptBinding, ActivityReceiptVM>() {

    /**
     * Each read calls navArgs again rather than caching the model, so every use below fetches
     * argsModel afresh from the fragment arguments.
     */
    private val args: ReceiptNavArgsModel
        get() = navArgs<ActivityReceiptFRArgs>().value.argsModel

    /**
     * Guards against starting a second save while one runs; it is set on click and cleared once
     * writing ends or permission is requested.
     */
    private var downloadProcessActive: AtomicBoolean = AtomicBoolean(false)

    override fun initView() {
        setViews()
    }

    override fun initListeners() {
        backClick()
        downloadReceiptClick()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        setPageAccessibilityTitle()
    }

    override fun initObservers() {

    }

    /**
     * The title is announced as a heading from its current text, so it must be read after that
     * text is set.
     */
    private fun setPageAccessibilityTitle() = viewBindingScope {
        ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
        tvTitle.accessibility {
            heading(
              PoKeys.headingText(tvTitle.text.toString())
            )
        }
    }

    private fun setViews() = viewBindingScope {
        tvDate.text = args.getFormattedEndDate(requireContext())
        // The format uses the default locale, so 12.5 becomes "₺12.50" in English but "₺12,50" in
        // Turkish; every amount below follows the same rule.
        tvTripPrice.text = "₺%.02f".format(args.charged)

        itemTripPrice.tvPaymentCategory.text = PoKeys.get(PoKeyProperties.activityReceiptPaymentInfoTripFare)
        itemTripPrice.tvPrice.text = "₺%.02f".format(args.ridePrice)

        // A null taxRate passes an empty string as the argument, so the label still builds without
        // a rate.
        itemTaxRate.tvPaymentCategory.text = PoKeys.withArgs("activityReceiptPaymentInfoTax" , args.taxRate?.toString()?.ifBlank { "" } ?: "")
        itemTaxRate.tvPrice.text = "₺%.02f".format(args.tax)


        // Total and header price both show charged, not ridePrice plus tax.
        tvTotalPrice.text = "₺%.02f".format(args.charged)


        // Only ride receipts list discounts; the booking path leaves llDiscounts untouched.
        if (args.ridePayment != null) {
            setPaymentRideView()
            setDiscountsList(args.ridePayment!!.discounts)
        } else
            setPaymentTripView()
    }

    private fun setPaymentRideView() = viewBindingScope {
        // The paymentType value picks the icon and label; any value without its own branch,
        // including null, lands in else.
        when (args.ridePayment?.paymentType) {
            0 -> {
                when (args.ridePayment?.paymentMethod) {


                }
            }

            1 -> {
                itemPaymentInfo.ivCardIcon.setSafeDrawable(R.drawable.ic_cash)
                itemPaymentInfo.tvCardName.text = PoKeys.get(PoKeyProperties.menuActivityDetailIstanbulCardPaymentMethodText)
            }

            2 -> {
                itemPaymentInfo.ivCardIcon.setSafeDrawable(R.drawable.ic_wallet)
                itemPaymentInfo.tvCardName.text = PoKeys.get(PoKeyProperties.menuActivityDetailMartiWalletPaymentMethodText)

            }

            else -> {
                itemPaymentInfo.ivCardIcon.setSafeDrawable(R.drawable.ic_passes)
                itemPaymentInfo.tvCardName.text = PoKeys.get(PoKeyProperties.menuActivityDetailSuperMemberPaymentMethodText)
            }
        }

        // The amount shown here is charged, whichever branch ran above.
        itemPaymentInfo.tvPrice.text = "₺%.02f".format(args.charged)
    }

    private fun setPaymentTripView() = viewBindingScope {
        // Only types 1 and 2 fill the row; any other type, or a null bookingPaymentInfo, leaves
        // the icon and name as laid out, but the price is still set below.
        when (args.bookingPaymentInfo?.type) {
            1 -> {
                itemPaymentInfo.ivCardIcon.setSafeDrawable(R.drawable.ic_cash)
                itemPaymentInfo.tvCardName.text = PoKeys.get(PoKeyProperties.menuActivityDetailCashPaymentMethodText)
            }

            2 -> {
                // An empty or missing card label falls back to the same text as the type-1 branch.
                val cardLabel = args.bookingPaymentInfo?.detail?.cardLabel.takeIf { !it.isNullOrEmpty() }
                    ?: PoKeys.get(PoKeyProperties.menuActivityDetailCashPaymentMethodText)

                val lastFourDigits = args.bookingPaymentInfo?.detail?.lastFourDigits.orEmpty()

                // With label "Work" and digits "1234" this reads "Work **** 1234"; with no digits
                // only "Work" is shown.
                itemPaymentInfo.tvCardName.text = buildString {
                    append(cardLabel)
                    if (lastFourDigits.isNotEmpty()) {
                        append(" **** $lastFourDigits")
                    }
                }

                // A missing provider passes 0 to setCreditCardImage.
                itemPaymentInfo.ivCardIcon.setImageResource(
                    setCreditCardImage(args.bookingPaymentInfo?.detail?.cardProvider ?: 0)
                )
            }
        }

        itemPaymentInfo.tvPrice.text = "₺%.02f".format(args.charged)
    }

    /**
     * A null list adds nothing and leaves llDiscounts hidden, since it is only made visible while
     * adding a row.
     */
    private fun setDiscountsList(discounts: List<DiscountModel>?) {
        discounts?.let {
            it.forEach { discount ->
                val discountBinding = IncludeReceiptItemBinding.inflate(layoutInflater, binding.llDiscounts, false)

                // Only Turkish and English pick a name; for other languages the category keeps the
                // inflated layout's text.
                when (Locale.getDefault().language) {
                    "tr" -> {
                        // The first letter is title-cased, so "student discount" shows as "Student
                        // discount".
                        discountBinding.tvPaymentCategory.text = discount.name?.tr?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }
                    "en" -> {
                        discountBinding.tvPaymentCategory.text = discount.name?.en?.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }
                }

                // A leading minus is built into the pattern, so an amount of 5 shows as "₺-5.00".
                discountBinding.tvPrice.text = "₺-%.02f".format(discount.amount)
                discountBinding.tvPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_accent))

                binding.llDiscounts.visible()
                // Rows are appended, so calling this twice would list each discount twice.
                binding.llDiscounts.addView(discountBinding.root)
            }
        }
    }

    private fun downloadReceiptClick() = viewBindingScope {
        llDownloadReceipt.setOnClickListener {
            // The flag is read and then set in two steps; clicks run on the main thread, one after
            // another.
            if (!downloadProcessActive.get()) {
                downloadProcessActive.set(true)
                checkPermissionsAndCapture()
            }
        }
    }

    private fun checkPermissionsAndCapture() {
        // From Android 10 the MediaStore path needs no storage permission, so capture starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            captureScreenAndSaveAsPDF()
        } else {
            if (viewModel.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                viewModel.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // The flag is cleared here so a later click can retry once the permission request
                // is answered.
                downloadProcessActive.set(false)
            } else {
                captureScreenAndSaveAsPDF()
            }
        }
    }

    private fun captureScreenAndSaveAsPDF() {
        val view = binding.root
        val screenBitmap = getScreenBitmap(view)

        val pdfDocument = PdfDocument()
        // The page size in PDF points equals the bitmap size in pixels, so one view pixel maps to
        // one point.
        val pageInfo = PdfDocument.PageInfo.Builder(screenBitmap.width, screenBitmap.height, 1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas = page.canvas
        canvas.drawBitmap(screenBitmap, 0f, 0f, null)

        // The page must be finished before writeTo, and no page can be started after the document
        // is closed.
        pdfDocument.finishPage(page)

        // API 29+ saves through MediaStore, older versions write straight to the Downloads folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A millisecond timestamp in the name keeps each save as its own entry.
            val fileName = "screenshot_${System.currentTimeMillis()}.pdf"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/MyPDFs")
            }

            val resolver = requireContext().contentResolver
            val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            // A null uri means MediaStore refused the insert, so the document is closed and the
            // flag reset.
            uri?.let {
                try {
                    // A null stream writes nothing and shows no toast, but finally still closes
                    // the document.
                    resolver.openOutputStream(it).use { outputStream ->
                        if (outputStream != null) {
                            pdfDocument.writeTo(outputStream)
                            showCustomToast(PoKeys.get(PoKeyProperties.activityReceiptDownloadReceiptToast))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The half-written entry is removed so a broken PDF is not left in Documents.
                    resolver.delete(it, null, null)
                } finally {
                    pdfDocument.close()
                    downloadProcessActive.set(false)
                }
            } ?: run {
                pdfDocument.close()
                downloadProcessActive.set(false)
            }
        } else {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/MyPDFs/"
            // The fixed file name means each save on older versions replaces the previous receipt.
            val file = File(path, "screenshot.pdf")
            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            try {
                // use closes the stream before the toast, so the file is fully flushed first.
                FileOutputStream(file).use { fos ->
                    pdfDocument.writeTo(fos)
                }
                showCustomToast(PoKeys.get(PoKeyProperties.activityReceiptDownloadReceiptToast))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                pdfDocument.close()
                downloadProcessActive.set(false)
            }
        }
    }

    private fun getScreenBitmap(view: View): Bitmap {
        // The view must already be laid out; createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Only what the view hierarchy draws is captured, at its current size, not content
        // scrolled out of its bounds.
        view.draw(canvas)
        return bitmap
    }

    private fun backClick() = viewBindingScope {
        ivBack.setOnClickListener {
            navigateBack()
        }
    }
}
