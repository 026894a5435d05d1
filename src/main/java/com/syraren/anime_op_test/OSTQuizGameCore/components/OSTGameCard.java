/*
 * Wraps one answer card's view binding. The card shows an OST's name and image and remembers that
 * OST so it can be matched against the answer. It marks itself idle, correct or wrong with a
 * background color plus a scale pulse. Taps on the card view reach the registered listener only
 * while the card is enabled and a listener is set, and click() sends a programmatic tap through
 * the same check.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.components;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.syraren.anime_op_test.R;
import com.syraren.anime_op_test.data.entities.OST;
import com.syraren.anime_op_test.databinding.WidgetOstCardBinding;
import com.bumptech.glide.Glide;

public class OSTGameCard {

    public enum State {
        IDLE,
        CORRECT_ANSWER,
        WRONG_ANSWER,
    };

    public static interface OnClickListener {
        void onClick ();
    }

    private boolean isEnabled = true;
    private Context context;
    private WidgetOstCardBinding widgetOstCard;
    private OST currentOST;
    private OnClickListener onClickListener;

    private State state;

    public OSTGameCard (Context context, WidgetOstCardBinding widgetOstCard) {
        this.context = context;
        this.widgetOstCard = widgetOstCard;
        state = State.IDLE;
    }

    /**
     * Each call repaints the card and, for the two answer states, replays the animation even if
     * the state has not changed. IDLE resets the card to white without animating.
     */
    public void setState (State state) {
        this.state = state;

        switch (state) {

            case IDLE:
                widgetOstCard.mainLay.setCardBackgroundColor(Color.WHITE);
                break;

            case WRONG_ANSWER:
                widgetOstCard.mainLay.setCardBackgroundColor(Color.RED);
                animateWrongAnswer();
                break;

            case CORRECT_ANSWER:
                widgetOstCard.mainLay.setCardBackgroundColor(Color.GREEN);
                animateCorrectAnswer();
                break;

        }

    }

    public State getState () {
        return this.state;
    }

    /**
     * ost must be non-null. The image loads asynchronously through Glide, which shows the default
     * card drawable while loading and on failure.
     */
    public void setOST (OST ost) {
        this.currentOST = ost;
        setOstCardNane(ost.getName());
        setOstCardImageByURL(ost.getImgUrl());
    }

    public OST getCurrentOST () {
        return this.currentOST;
    }

    private void setOstCardNane (String title) {
        widgetOstCard.name.setText(title);
    }

    private void setOstCardImageByURL (String animeImageUrl) {
        Glide.with(context)
                .load(animeImageUrl)
                .placeholder(R.drawable.default_card_bg)
                .error(R.drawable.default_card_bg)
                .into(widgetOstCard.image);
    }

    /**
     * Clears the listener so that later taps are ignored, and drops the context. setOST uses that
     * context for image loading, so it has to be called before release.
     */
    public void release () {
        removeOnClickListener();

        this.context = null;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Only controls whether clicks are delivered; it does not change the card's appearance.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setOnClickListener (OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        setWidgetOstCardListener();
    }

    public void removeOnClickListener () {
        this.onClickListener = null;
    }

    /**
     * The enabled flag and the listener are read at tap time, so setEnabled and
     * removeOnClickListener take effect without registering again.
     */
    private void setWidgetOstCardListener() {
        widgetOstCard.mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null && isEnabled()) onClickListener.onClick();
            }
        });
    }

    public void animateCorrectAnswer () {
        OSTGameAnimationManager.animateCorrectAnswer(this.widgetOstCard.mainLay);
    }

    public void animateWrongAnswer () {
        OSTGameAnimationManager.animateWrongAnswer(this.widgetOstCard.mainLay);
    }

    /**
     * callOnClick does nothing until setOnClickListener has attached the view listener.
     */
    public void click () {
        widgetOstCard.mainLay.callOnClick();
    }

}
