/*
 * Static animation helpers for the quiz views, all built on property animators that start
 * immediately. Answer feedback pulses a view's scale up for a correct answer or down for a wrong
 * one, then back. The alpha helpers fade a view in or out while switching its visibility. The
 * score and HP helpers fade a label out, swap its text and color at the midpoint, then fade it
 * back in. Nothing is returned, so callers cannot cancel or chain these animations.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.components;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class OSTGameAnimationManager {

    public static void animateCorrectAnswer (View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The property is named by string, so the animator sets scaleX through the view's setter;
        // the values run from 1.0 to 1.05 over 250 ms.
        ObjectAnimator animatorX = new ObjectAnimator();
        animatorX.setTarget(view);
        animatorX.setPropertyName("scaleX");
        animatorX.setFloatValues(1.f, 1.05f);
        animatorX.setDuration(250);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.setRepeatMode(ObjectAnimator.REVERSE);
        // REVERSE with one repeat plays forward and then backward, so the view grows and returns
        // to normal size in 500 ms in total.
        animatorX.setRepeatCount(1);

        ObjectAnimator animatorY = new ObjectAnimator();
        animatorY.setTarget(view);
        animatorY.setPropertyName("scaleY");
        animatorY.setFloatValues(1.f, 1.05f);
        animatorY.setDuration(250);
        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorY.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY.setRepeatCount(1);

        // Running X and Y together keeps the scale uniform.
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
    }

    /**
     * The same pulse as animateCorrectAnswer, but it shrinks to 0.95 and back.
     */
    public static void animateWrongAnswer (View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animatorX = new ObjectAnimator();
        animatorX.setTarget(view);
        animatorX.setPropertyName("scaleX");
        animatorX.setFloatValues(1.f, 0.95f);
        animatorX.setDuration(250);
        animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorX.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX.setRepeatCount(1);

        ObjectAnimator animatorY = new ObjectAnimator();
        animatorY.setTarget(view);
        animatorY.setPropertyName("scaleY");
        animatorY.setFloatValues(1.f, 0.95f);
        animatorY.setDuration(250);
        animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorY.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY.setRepeatCount(1);

        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
    }

    public static void showViewWithAlpha (View view) {
        // Alpha restarts from 0 even when the view is already visible and opaque, so the view
        // briefly blinks out.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.f, 1.f);
        objectAnimator.setDuration(500);

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                // A view left INVISIBLE by hideViewWithAlpha would stay unseen while fading, so
                // visibility is restored as the fade begins.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) { }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) { }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) { }
        });

        objectAnimator.start();
    }

    public static void hideViewWithAlpha (View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.f, 0.f);
        objectAnimator.setDuration(500);

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                // Visibility is forced on at the start so that a hidden view still shows the fade.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Setting INVISIBLE once alpha reaches 0 keeps the view's layout space, unlike
                // GONE.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) { }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) { }
        });

        objectAnimator.start();
    }

    public static void animateChangeScore (TextView tvScore, int newScore) {
        AnimatorSet animatorSet = new AnimatorSet();

        // The fade-out lasts 500 ms and tints the label green. The text changes only once alpha
        // reaches 0, which hides the swap.
        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tvScore, View.ALPHA, 1.f, 0.f);
        fadeOut.setDuration(500);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                tvScore.setTextColor(Color.GREEN);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                tvScore.setText(Integer.toString(newScore));
                tvScore.setTextColor(Color.WHITE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) { }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) { }
        });

        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tvScore, View.ALPHA, 0.f, 1.f);
        fadeIn.setDuration(500);

        // The two fades run in sequence: the fade-in starts after the fade-out ends. The whole
        // change takes 1000 ms, and the new score fades in white.
        animatorSet.play(fadeOut).before(fadeIn);
        animatorSet.start();


    }

    /**
     * Mirrors animateChangeScore for the HP label, with a red tint instead of green.
     */
    public static void animateChangeHP (TextView tvHP, int newHP) {
        AnimatorSet animatorSet = new AnimatorSet();

        final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tvHP, View.ALPHA, 1.f, 0.f);
        fadeOut.setDuration(500);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart (Animator animator) {
                tvHP.setTextColor(Color.RED);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                tvHP.setText(Integer.toString(newHP));
                tvHP.setTextColor(Color.WHITE);
            }

            @Override
            public void onAnimationCancel(Animator animator) { }

            @Override
            public void onAnimationRepeat(Animator animator) { }
        });

        final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(tvHP, View.ALPHA, 0.f, 1.f);
        fadeIn.setDuration(500);

        animatorSet.play(fadeOut).before(fadeIn);
        animatorSet.start();
    }

}
