package com.bridatix.commonui.activity.howto

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bridatix.commonui.R
import kotlin.math.abs

private const val MIN_SCALE = 0.85f

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class HowToViewPagerTransformer : ViewPager2.PageTransformer{
    override fun transformPage(view: View, position: Float) {
        // Pages whose layout lacks this view skip the animation.
        val animationView: LottieAnimationView? = view.findViewById(R.id.appCompatImageView)
        animationView?.playAnimation()

        val pageWidth = view.width

        when {
            // Position is the offset from the current page: 0 centred, -1 and 1 one page away.
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            position <= 0 -> { // [-1,0]
                view.alpha = 1f

                // Use the default slide transition
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // Pages to the right stay put behind, fading and shrinking, while the left page slides
            // off over them.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1f

                // Scale the page down (between MIN_SCALE and 1)
                val scaleFactor = (MIN_SCALE + (1 - abs(position)) * (1 - MIN_SCALE))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
