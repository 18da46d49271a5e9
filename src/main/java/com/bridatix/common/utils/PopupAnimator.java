/*
 * Shows and hides a container view with view animations loaded from resource ids, optionally
 * fading a dim overlay over 300 ms alongside it. show makes the views visible at once and starts
 * the in animations. hide starts the out animations, and only when each one ends does it set its
 * view to GONE; the container's end also notifies the dismiss listener. isShown changes as soon as
 * show or hide is called, not when the animations finish. With dimming on, tapping the overlay
 * calls hide.
 */
package com.bridatix.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bridatix.common.listeners.DialogDissmisListener;

public class PopupAnimator {

    private final View container;
    private final View dimLayout;
    private final int inAnim;
    private final int outAnim;
    private final boolean useDim;
    private final Context context;
    private boolean isShown;
    private DialogDissmisListener listener;

    public PopupAnimator(Context context, View container, View dimLayout, int inAnim, int outAnim, boolean useDim) {
        this.container = container;
        this.dimLayout = dimLayout;
        this.inAnim = inAnim;
        this.outAnim = outAnim;
        this.useDim = useDim;
        this.context = context;
        if (useDim && dimLayout != null) {
            dimLayout.setOnClickListener(this::hideOnDimClick);
        }
    }

    private void hideOnDimClick(View view){
        hide();
    }

    public void bringToFront() {
        container.bringToFront();
    }

    public void hide() {
        Animation animation = AnimationUtils.loadAnimation(context, outAnim);
        container.startAnimation(animation);
        // Attaching the listener after startAnimation still catches the end, because a view
        // animation only begins on the view's next draw.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only here keeps the container visible while the out animation plays.
                container.setVisibility(View.GONE);
                if(listener!=null) {
                    listener.onDissmiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (useDim) {
            // A view has one ViewPropertyAnimator whose listener persists, so show passes null to
            // stop a later fade-in from running this GONE handler.
            dimLayout.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dimLayout.setVisibility(View.GONE);
                }
            });
        }
        isShown = false;
    }

    public boolean isShown() {
        return isShown;
    }

    public PopupAnimator setListener(DialogDissmisListener listener) {
        this.listener = listener;
        return this;
    }

    public void setTranslationZ(float translationZ) {
        container.setTranslationZ(translationZ);
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context, inAnim);
        container.startAnimation(animation);
        if (useDim) {
            // Resetting alpha makes the fade start from transparent even if an earlier fade-out
            // was cut short.
            dimLayout.setAlpha(0f);
            dimLayout.setVisibility(View.VISIBLE);
            dimLayout.animate().alpha(1f).setDuration(300).setListener(null);
        }
        isShown = true;
    }
}
