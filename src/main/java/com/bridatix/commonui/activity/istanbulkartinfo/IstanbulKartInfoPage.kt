package com.bridatix.commonui.activity.istanbulkartinfo

import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityIstanbulkartInfoBinding

/**
 * Explains paying with an Istanbul card; opened from the card list. Back closes it.
 */
class IstanbulKartInfoPage : BaseActivity<ActivityIstanbulkartInfoBinding, IstanbulKartInfoViewModel>(
    ActivityIstanbulkartInfoBinding::class,
    IstanbulKartInfoViewModel::class
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding.incAppBar) {
            tvPackageName.text = getString(R.string.istanbul_card)
            btnBack.isBackButton()
        }
    }
}
