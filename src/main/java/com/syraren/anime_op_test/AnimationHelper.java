/*
 * Starts one-shot view animations, mixing Android's two animation systems. Property animators
 * (ObjectAnimator, AnimatorSet) change the view's real scale, alpha or Y. Tween animations
 * (ScaleAnimation, AlphaAnimation) only transform drawing, so their listeners write the final
 * scale or visibility back onto the view when they end. No state is shared between calls, and each
 * method starts its animation immediately. The static fields are millisecond presets that callers
 * may pass as durations.
 */
package com.syraren.anime_op_test;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {

    /**
     * Lengths are in milliseconds. These are plain static ints, not final constants, so an
     * assignment anywhere changes them for every later caller.
     */
    public static int LongAnimationDuration = 1000;
    public static int NormalAnimationDuration = 500;
    public static int ShortAnimationDuration = 200;

    /**
     * Both axes scale from 1.0 to scale, then REVERSE with one repeat plays back down. The pulse
     * lasts twice mDuration and ends at 1.0. With 500 and 1.2, the view grows to 1.2 by 500 ms and
     * returns to 1.0 by 1000 ms.
     */
    public void animatePulseView(View mTarget, int mDuration, float scale) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleXAnimator = new ObjectAnimator();
        scaleXAnimator.setTarget(mTarget);
        scaleXAnimator.setPropertyName("scaleX");
        scaleXAnimator.setFloatValues(1.0f, scale);
        scaleXAnimator.setDuration(mDuration);
        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(1);

        ObjectAnimator scaleYAnimator = new ObjectAnimator();
        scaleYAnimator.setTarget(mTarget);
        scaleYAnimator.setPropertyName("scaleY");
        scaleYAnimator.setFloatValues(1.0f, scale);
        scaleYAnimator.setDuration(mDuration);
        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(1);

        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }

    /**
     * The animation pivots on the view's centre (0.5 of its own size). It only affects drawing, so
     * the end listener sets the real scale to 1; otherwise the view would show whatever scale it
     * had before.
     */
    public void showViewScaleIn(View v, int duration) {
        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
        });
        v.startAnimation(anim);
    }

    /**
     * The real scale is set to 0 when the animation ends. Without that, the tween's transform
     * would be dropped and the view would pop back to its previous size.
     */
    public void hideViewScaleOut(View v, int duration) {
        ScaleAnimation anim = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                v.setScaleX(0f);
                v.setScaleY(0f);
            }
        });
        v.startAnimation(anim);
    }

    /**
     * Visibility is switched to VISIBLE only in the end listener, after the fade has run.
     */
    public void showViewAlphaIn(View v, int duration) {
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }
        });
        v.startAnimation(anim);
    }

    /**
     * INVISIBLE rather than GONE keeps the view's layout space, and setting it at the end stops
     * the view reappearing once the fade's transform is cleared.
     */
    public void hideViewAlphaOut(View v, int duration) {
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                v.setVisibility(View.INVISIBLE);
            }
        });
        v.startAnimation(anim);
    }

    /**
     * No listener is attached, so once the animation ends the view draws with its own alpha again,
     * whatever toAlpha was.
     */
    public void animateAlpha(View v, float fromAlpha, float toAlpha, int duration) {
        AlphaAnimation anim = new AlphaAnimation(fromAlpha, toAlpha);
        anim.setDuration(duration);
        v.startAnimation(anim);
    }


    /**
     * Three values become evenly spaced keyframes. With 600 ms and 0, 1.5, 1, the view is at 0 at
     * the start, 1.5 at 300 ms and 1 at 600 ms, with the interpolator easing the overall progress.
     */
    public void animateStar(final View v, int duration, float pStartScale, float pScalePic, float pEndScale) {
        final PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, pStartScale, pScalePic, pEndScale);
        final PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, pStartScale, pScalePic, pEndScale);
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(v, scaleX, scaleY);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void showItemScoreTable(final View itemRecord, int duration) {
        // The current Y is captured first as the resting position to slide back to.
        float endY = itemRecord.getY();
//Set start values
        itemRecord.setAlpha(0);
        // The item is pushed down by its own height. Before layout getHeight returns 0, so an item
        // not yet laid out only fades and does not slide.
        itemRecord.setY(itemRecord.getY() + itemRecord.getHeight());
//Create animator
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(itemRecord, View.ALPHA, 0, 1);
        // Integer division makes the fade take a third of the duration, for example 1000 gives 333
        // ms. The Y animation runs the full 1000.
        alphaAnim.setDuration(duration / 3);

        ObjectAnimator yAnim = ObjectAnimator.ofFloat(itemRecord, View.Y, endY);
        yAnim.setDuration(duration);
        yAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(alphaAnim, yAnim);
        set.start();
    }

}
