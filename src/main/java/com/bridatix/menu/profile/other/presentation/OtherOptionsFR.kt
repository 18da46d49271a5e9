/*
 * Shows a screen with a back arrow and one row that leads to account deletion. The row is styled
 * as a destructive item: its label comes from PoKeys under deleteAccountDeleteText, the text is
 * red, the icon is a trash can and the divider is hidden. Tapping back pops the screen, and
 * tapping the row navigates to the delete-account destination through OtherOptionsFRDirections.
 */
package com.bridatix.menu.profile.other.presentation

import androidx.navigation.fragment.findNavController

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.login.databinding.FragmentOtherOptionsBinding
import com.bridatix.resource.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * The row labels are set in initView through setStaticViews; configureAccessibility
 * reads that text back, so it must already be set.
 */
@AndroidEntryPoint
class OtherOptionsFR : Hilt_OtherOptionsFR<FragmentOtherOptionsBinding, OtherOptionsVM>() {

    override fun initView() {
        setStaticViews()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                navigateBack()
            }

            itemOther.root.setOnClickListener {
                // This is an id-only action that passes no arguments, so the delete-account screen
                // receives nothing from here.
                findNavController().navigate(OtherOptionsFRDirections.actionOtherOptionsFRToDeleteAccountFR())
            }
        }
    }

    override fun initObservers() {

    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            with(ivBack) {
                setAccessibilityNavigationButton(NavigationButtonType.BACK)
            }

            tvTitle.accessibility {
                // The heading label is built by PoKeys.headingText from the title's current text,
                // not from a fixed string.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            itemOther.root.accessibility {
                // The row is announced as a button with its visible label, so the spoken text
                // follows whatever PoKeys returned.
                asButton(itemOther.tvTitle.text.toString())
            }
        }
    }

    private fun setStaticViews() = viewBindingScope {
        itemOther.tvTitle.text = PoKeys.get(PoKeyProperties.deleteAccountDeleteText)
        itemOther.tvTitle.setSafeColor(R.color.text_red)
        itemOther.ivStart.setSafeDrawable(R.drawable.ic_trash)
        itemOther.divider.visibleIf(false)
    }

}
