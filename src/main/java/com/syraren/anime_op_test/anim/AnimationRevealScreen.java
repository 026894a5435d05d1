/*
 * Plays a two-phase circular reveal over an activity's whole decor view. A circle first grows from
 * the centre to the corners. The background is then set to the chosen color, and the circle
 * shrinks back to the centre. Both animators are built anew on each start call, using the duration
 * held at that moment, so listeners can only be attached after start has run.
 */
package com.syraren.anime_op_test.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationRevealScreen {

    private int duration;
    private int color; //for background set
    private Animator startAnimator; //for revealing
    private Animator endAnimator; //for continue reveal (before finish)
    private View decorView; //activity decor view

    public AnimationRevealScreen(Activity activity){
            this.decorView = activity.getWindow().getDecorView();
        color = Color.WHITE;
        this.duration = 1000; //ms
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Has effect only after start has created the animator; before that the listener is silently
     * dropped. Removing it first keeps the same listener from being registered twice.
     */
    public void setOnStartAnimationListener(Animator.AnimatorListener listener){
        if(startAnimator != null) {
            startAnimator.removeListener(listener);
            startAnimator.addListener(listener);
        }
    }

    public void setOnEndAnimationListener(Animator.AnimatorListener listener){
        if(endAnimator != null){
            endAnimator.removeListener(listener);
            endAnimator.addListener(listener);
        }
    }

    //this method change background activity of ACTIVITY (activity of decorView) at the end
    public void start(){
        // Находим центр экрана для анимации
        int cx = decorView.getWidth() / 2;
        // Half the width and height give the centre, and Math.hypot of them is the distance to
        // each corner. For example, 1080x1920 gives 540, 960 and a radius of about 1101.4, so the
        // circle covers the whole view; an unlaid-out view gives 0 for all three.
        int cy = decorView.getHeight() / 2;

        // Вычисляем максимальный радиус
        float finalRadius = (float) Math.hypot(cx, cy);

        // Создаем анимацию
        startAnimator = ViewAnimationUtils.createCircularReveal(decorView, cx, cy, 0, finalRadius);
        startAnimator.setDuration(duration);

        // Mirror of the start animation, shrinking from full radius to 0. It runs only when
        // triggered by the start animator's end callback, so the whole effect takes twice the
        // duration.
        endAnimator = ViewAnimationUtils.createCircularReveal(decorView, cx, cy, finalRadius, 0);
        endAnimator.setDuration(duration);


        startAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
             }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                //Переключаем фон
               decorView.setBackgroundColor(color);

               // color is read here, at the end of the first phase, so a setColor call made after
               // start still takes effect.
               endAnimator.start();
            }
        });

        endAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Applies the same color again once the shrink ends.
                decorView.setBackgroundColor(color);
            }
        });


        // Запускаем
        startAnimator.start();

    }
}
