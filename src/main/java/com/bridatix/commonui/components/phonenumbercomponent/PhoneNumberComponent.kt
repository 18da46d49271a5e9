/*
 * Builds a phone input from a country-prefix view and a number field. Tapping the prefix opens
 * CountryList. Tapping the field's end drawable checks READ_CONTACTS, asks for it through a
 * launcher when it is missing, and then opens the contact picker. The picker's result handler
 * reads the chosen contact's normalized numbers and splits each one with libphonenumber into a
 * country code and a national number. The handler removes duplicate numbers, then fills the fields
 * directly or offers a choice dialog. checkMask switches the field between a masked format for
 * "+90" and an unmasked one, and it clears the number each time it runs.
 */
package com.bridatix.commonui.components.phonenumbercomponent

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ComponentPhoneNumberBinding
import com.bridatix.commonui.fragments.countrylist.CountryList
import java.util.Locale

class PhoneNumberComponent(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {
    /**
     * Lazy, so the init block's initListeners can inflate and attach the layout before the
     * launcher properties declared after init are set. Those launchers are used only inside
     * listeners that run later.
     */
    val binding: ComponentPhoneNumberBinding by lazy {
        ComponentPhoneNumberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initListeners()
    }

    /**
     * Null when the context is not a FragmentActivity; then the permission request and the picker
     * do nothing.
     */
    val contactsPermissionLauncher: ActivityResultLauncher<String>? =
        (context as? FragmentActivity)?.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) callContactsIntent()
        }

    @SuppressLint("Range")
    val readContactLauncher: ActivityResultLauncher<Intent>? =
        (context as? FragmentActivity)?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.data != null) {
                val contactData: Uri? = result?.data?.data
                var cursor: Cursor? = null
                if (contactData != null) {
                    // A null projection returns every column for the picked contact's URI.
                    cursor = (context as FragmentActivity).contentResolver.query(
                        contactData,
                        null,
                        null,
                        null,
                        null
                    )
                }

                // use closes the cursor. Only the first row is read.
                cursor?.use { cursor ->
                    if (cursor.count > 0 && cursor.moveToNext()) {
                        val id: String = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        var phoneNumbers = mutableListOf<PhoneNumberData>()
                        val hasPhoneNumber: String = cursor.getString(
                            cursor.getColumnIndex(
                                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                            ),
                        )
                        // HAS_PHONE_NUMBER is stored as a numeric string, so "0" skips the phone
                        // lookup.
                        if (Integer.parseInt(hasPhoneNumber) > 0) {
                            // Selects every phone row whose CONTACT_ID matches the picked
                            // contact's _ID.
                            val phones: Cursor? = (context as FragmentActivity).contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "= ?",
                                arrayOf(id),
                                null,
                            )

                            phones?.use { phone ->
                                try {
                                    while (phone.moveToNext()) {
                                        val databaseNumber =
                                            phone.getString(
                                                phone.getColumnIndex(
                                                    ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                                                ),
                                            )
                                        // Rows without a normalized form are skipped.
                                        if (databaseNumber != null) {
                                            val phoneUtil = PhoneNumberUtil.getInstance()
                                            // With a null region, parse only accepts numbers in
                                            // international "+" form. For example, "+905321234567"
                                            // gives countryCode 90 and nationalNumber 5321234567.
                                            // Any other form throws, which the catch below
                                            // handles.
                                            val phoneNumberObject = phoneUtil.parse(databaseNumber, null)
                                            val phoneNumber = phoneNumberObject?.nationalNumber.toString()
                                            phoneNumbers.add(
                                                PhoneNumberData(
                                                    phoneNumberObject.countryCode.toString(),
                                                    phoneNumber,
                                                ),
                                            )
                                        }
                                    }
                                    (context as FragmentActivity).runOnUiThread {
                                        // distinctBy keeps the first entry for each national
                                        // number, so the same digits listed under two country
                                        // codes collapse into one entry.
                                        setPhoneNumber(phoneNumbers.distinctBy { it.phoneNumber })
                                    }
                                } catch (ex: Exception) {
                                    // A failure on any single number drops every number collected
                                    // so far and shows this alert instead.
                                    showAlert(
                                        context,
                                        message = context.getString(R.string.alert_valid_phone_number),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    private fun callContactsIntent() {
        val intent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE
        readContactLauncher?.launch(intent)
    }

    fun checkMask() {
        // Both branches clear the text so that a number typed for one prefix is not left formatted
        // for another.
        if (binding.phonePrefix.text.toString() == "+90") {
            binding.phoneNumber.maxLength = 12
            binding.phoneNumber.mask = "(###) ### ## ##"
            binding.phoneNumber.setText("")
        } else {
            binding.phoneNumber.maxLength = 15
            binding.phoneNumber.mask = null
            binding.phoneNumber.setText("")
        }
    }

    private fun checkReadContactsPermission() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callContactsIntent()
        } else {
            contactsPermissionLauncher?.launch(
                android.Manifest.permission.READ_CONTACTS,
            )
        }
    }

    private fun getNormalizedPhoneNumber(number: String): String {
        var normalizedNumber = number
        // Only a "+90" prefix is stripped, so "+905321234567" becomes "5321234567" and other input
        // is returned unchanged.
        if (normalizedNumber.startsWith("+90")) {
            normalizedNumber = normalizedNumber.substring(3, normalizedNumber.length)
        }
        return normalizedNumber
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.phonePrefix.setOnClickListener {
            if (context as? FragmentActivity != null) {
                val fragmentManager = (context as FragmentActivity).supportFragmentManager
                // substring(1) drops the leading "+" before passing the current code. The callback
                // writes the new prefix and then calls checkMask, which clears the number.
                CountryList.newInstance(binding.phonePrefix.text.toString().substring(1)) { country ->
                    binding.phonePrefix.text =
                        String.format(Locale.getDefault(), "+%s", country.countryCode.toString())
                    checkMask()
                }.show(fragmentManager, "CountryList")
            }
        }

        // Tapping the end drawable of the number field opens the contact picker
        binding.phoneNumber.setOnTouchListener { v, event ->
            val DRAWABLE_END = 2
            if (binding.phoneNumber.compoundDrawables[DRAWABLE_END] != null &&
                event.action == MotionEvent.ACTION_UP
            ) {
                // A hit means the touch ended within the drawable's width of the right edge. For
                // example, a width of 600 and a drawable 48 wide match x ≥ 552.
                if (event.x >= (
                        binding.phoneNumber.width -
                            binding.phoneNumber.compoundDrawables[DRAWABLE_END].bounds.width()
                        )
                ) {
                    checkReadContactsPermission()
                }
            }
            // Returning false lets the field still handle the touch itself, for focus and cursor
            // placement.
            false
        }
    }

    inner class PhoneNumberData(val countryCode: String, val phoneNumber: String)

    private fun pickPhoneNumber(phoneNumbers: List<PhoneNumberData>) {
        /**
         * The insertion-ordered set removes repeated display strings. The list passed from
         * setPhoneNumber is already distinct by phoneNumber, so which still indexes the matching
         * entry.
         */
        val phoneNumberSet: MutableSet<String> = LinkedHashSet()
        phoneNumbers.forEach {
            phoneNumberSet.add(it.phoneNumber)
        }
        val pickPhoneNumber = AlertDialog.Builder(context)
        pickPhoneNumber.setTitle(pickPhoneNumber.context.getString(R.string.pick_a_phone_number))
        pickPhoneNumber.setItems(
            phoneNumberSet.toTypedArray(),
        ) { dialog: DialogInterface, which: Int ->
            updateUi(phoneNumbers[which])
        }
        val alertDialog = pickPhoneNumber.create()
        alertDialog.show()
    }

    private fun setPhoneNumber(phoneNumbers: List<PhoneNumberData>) {
        // An empty list leaves the fields unchanged.
        if (phoneNumbers.isEmpty()) return
        when {
            phoneNumbers.size > 1 -> {
                pickPhoneNumber(phoneNumbers)
            }
            else -> {
                // A single number fills the fields without showing the dialog.
                updateUi(phoneNumbers.toList()[0])
            }
        }
    }

    /**
     * Drops the first character, the "+", so "+90" yields "90".
     */
    val countryCode: String
        get() = binding.phonePrefix.text.subSequence(
            1,
            binding.phonePrefix.text.length,
        ).toString()

    /**
     * Reads the field's rawText rather than its displayed text.
     */
    val phoneNumber: String
        get() = binding.phoneNumber.rawText.toString()

    fun updateUi(phone: PhoneNumberData) {
        binding.phonePrefix.text = "+" + phone.countryCode
        // checkMask clears the field, so it must run before setText, or the new number would be
        // wiped.
        checkMask()
        binding.phoneNumber.setText(getNormalizedPhoneNumber(phone.phoneNumber))
    }

    companion object
}
