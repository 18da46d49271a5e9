/*
 * Starts UserWalletAgreementActivity through the preview's userWalletAgreementResult launcher, so
 * the activity's result goes to the callback registered with that launcher.
 */
package com.bridatix.commonui.activity.paymentpreview

import android.content.Intent
import com.bridatix.commonui.activity.userwalletagreement.UserWalletAgreementActivity

internal class UserWalletAgreementLauncher(
    private val preview: PaymentPreview
) : Function0<Unit> {

    /**
     * The preview serves as the Context for the Intent.
     */
    override fun invoke() =
        preview.userWalletAgreementResult.launch(
            Intent(
                preview,
                UserWalletAgreementActivity::class.java
            )
        )
}
