/*
 * Draws a horizontal track of numbered circles joined by lines, with circles before the current
 * step filled and the rest outlined, and animates progress along it. The shared position
 * xPositionFirstStep, the centre x of step 1, is set by onMeasure and setStep and moved by the
 * slide animation. drawSteps lays out every circle from that position at a pitch of 2 *
 * circleRadius + stepDividerWidth. animateCorrectAnswer first grows a bubble behind the view
 * centre and bumps currentStep when the bubble ends; it then slides the track one pitch left and
 * snaps it with setStep.
 */
package com.syraren.anime_op_test.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class myStepView extends View {

    private int    viewWidth                      = 0;
    private int    viewHeight                     = 0;
    private int    xPositionFirstStep             = 0;
    private int    yPositionFirstStep             = 0;
    /**
     * With the default radius of 80, this gives a pitch of 80 * 2 + 100 = 260 pixels between
     * circle centres.
     */
    private int    stepDividerWidth               = 100;
    int    stepAnimationDurationInMillis  = 500;
    /**
     * 1-based; steps numbered below it are drawn as done, so a value of stepsNumber + 1 means
     * every circle is filled.
     */
    int    currentStep                    = 1;
    int    stepsNumber                    = 20;
    int    selectedCircleColor            = Color.WHITE;
    int    circleRadius                   = 80;
    int    selectedCircleStrokeWidth      = 10;
    int    selectedTextColor              = Color.BLACK;
    int    selectedTextSize               = 100;
    int    unselectedTextColor            = Color.WHITE;
    int    separatorLineColor             = Color.WHITE;
    int    separatorLineStrokeWidth       = 10;
    private int    bobbleCircleColor              = Color.parseColor("#9B80D9");
    /**
     * Set by the bubble animator and read in drawBobble only while isDrawBobbleAnimation is true.
     */
    private int    currentBobbleRadius            = 0;
    private int    bobbleCircleOffset             = 20;
    private boolean isDrawBobbleAnimation         = false;
    private int     bobbleAnimationDurationInMillis = 500;

    private Paint selectedCirclePaint    = new Paint();
    private Paint unSelectedCirclePaint  = new Paint();
    private Paint selectedTextPaint      = new Paint();
    private Paint unSelectedTextPaint    = new Paint();
    private Paint linePaint              = new Paint();
    private Paint bobblePaint            = new Paint();

    public myStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read before viewWidth is overwritten; on the first measure it is 0, so step 1 starts
        // centred, e.g. 0 + 540 - 0 = 540 for a width of 1080.
        int oldCentreX = viewWidth / 2;
        // размеры самой view
        viewWidth  = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // xPositionFirstStep is the centre x of step 1; other circles are laid out from it. It
        // follows the centre, so the step that setStep or a slide put there stays there.
        xPositionFirstStep += (viewWidth / 2) - oldCentreX;
        yPositionFirstStep = (viewHeight /2);
    }

    /**
     * The paints copy the colour and size fields once here, so later changes to those fields do
     * not reach the drawing; the unselected circle uses the selected colour but only as an
     * outline.
     */
    private void InitView() {
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setColor(selectedCircleColor);
        selectedCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectedCirclePaint.setStrokeWidth(selectedCircleStrokeWidth);

        unSelectedCirclePaint.setAntiAlias(true);
        unSelectedCirclePaint.setColor(selectedCircleColor);
        unSelectedCirclePaint.setStyle(Paint.Style.STROKE);
        unSelectedCirclePaint.setStrokeWidth(selectedCircleStrokeWidth);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setColor(selectedTextColor);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextSize(selectedTextSize);

        unSelectedTextPaint.setAntiAlias(true);
        unSelectedTextPaint.setColor(unselectedTextColor);
        unSelectedTextPaint.setStyle(Paint.Style.FILL);
        unSelectedTextPaint.setTextSize(selectedTextSize);

        linePaint.setAntiAlias(true);
        linePaint.setColor(separatorLineColor);
        linePaint.setStrokeWidth(separatorLineStrokeWidth);

        bobblePaint.setAntiAlias(true);
        bobblePaint.setColor(bobbleCircleColor);
        bobblePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bobblePaint.setStrokeWidth(selectedCircleStrokeWidth);
    }

    //анимация только для правильных ответов
    public void animateCorrectAnswer() {

        // Once the last step is done, currentStep is stepsNumber + 1 and further calls do nothing.
        if (currentStep > stepsNumber) {
            return;
        }

        // анимация для шарика кружочка

        ValueAnimator animatorBobbleIn = ValueAnimator.ofInt(0, circleRadius + bobbleCircleOffset);
        // The bubble grows from 0 to circleRadius + bobbleCircleOffset, which is 100 with the
        // defaults, so it shows 20 pixels around the centre circle.
        animatorBobbleIn.setDuration(bobbleAnimationDurationInMillis);

        animatorBobbleIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentBobbleRadius = (int) animation.getAnimatedValue();
                invalidate();
            }
        });

        animatorBobbleIn.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                isDrawBobbleAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isDrawBobbleAnimation = false;
                // The step counts as done only after the bubble ends, so the centre circle fills
                // at that moment.
                currentStep++;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        // Both ends are taken now, before the bubble plays, so the slide moves exactly one pitch
        // left, e.g. from 540 to 280.
        int startValue = xPositionFirstStep;
        int endValue = xPositionFirstStep - circleRadius * 2 - stepDividerWidth;

        // анимация для перемещения дорожки
        ValueAnimator animatorStepLineIn = ValueAnimator.ofInt(startValue, endValue);
        animatorStepLineIn.setDuration(stepAnimationDurationInMillis);

        animatorStepLineIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                xPositionFirstStep = (int) animation.getAnimatedValue();
                invalidate();
            }
        });


        animatorStepLineIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // currentStep is already incremented here; setStep recomputes the position from
                // viewWidth, so the next step sits exactly at the centre.
                setStep(currentStep);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // On the last step there is no next circle to slide to, so only the bubble plays and
        // currentStep ends at stepsNumber + 1.
        if (currentStep == stepsNumber) { // отображаем анимацию шарика кружочка
            animatorSet.play(animatorBobbleIn);
        }
        else {
            animatorSet.play(animatorBobbleIn).before(animatorStepLineIn);
        }
        animatorSet.start();
    }

    public void setStep(int step) {

        // Steps outside 0..stepsNumber are ignored without a redraw.
        if (step >= 0 && step <= stepsNumber) {
            currentStep = step;
            // Shifts left by one pitch per step so the given step lands at the centre; with a
            // width of 1080, setStep(3) gives 540 - 2 * 260 = 20, and circle 3 is drawn at 20 + 2
            // * 260 = 540.
            xPositionFirstStep = (viewWidth / 2) - (step - 1) * (circleRadius * 2 + stepDividerWidth);
            invalidate();
        }
    }

    public void setMaxStepsNumber(int stepsNumber) {
        // Neither currentStep nor the position is adjusted, and no redraw is requested.
        this.stepsNumber = stepsNumber;
    }

    //отрисовка
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bubble is drawn first so the circles and numbers paint over it.
        if (isDrawBobbleAnimation) {
            drawBobble(canvas);
        }

        drawSteps(canvas);
    }

    private void drawBobble(Canvas canvas) {
        // Drawn at the view centre, where setStep puts the current step.
        canvas.drawCircle(viewWidth / 2,viewHeight /2, currentBobbleRadius, bobblePaint);
    }

    private void drawSteps(Canvas canvas) {

        // пронумированные кружочки мест
        for (int i = 0; i < stepsNumber; i++) {
            int x = xPositionFirstStep + circleRadius * 2 * i + stepDividerWidth * i;
            int y = yPositionFirstStep;

            // i is 0-based, so circle i shows the number i + 1 and is filled when that number is
            // below currentStep.
            if (i < currentStep - 1) {
                // выбранный шаг
                drawSelectedStep(canvas, x, y);
            }
            else {
                // не выбранный шаг
                drawUnSelectedStep(canvas, x, y);
            }

            if (i < currentStep - 1) {
                // выбранный текст
                drawCenteredStepNumberText(canvas, Integer.toString(i + 1), x, y, selectedTextPaint);
            }
            else {
                // не выбранный текст
                drawCenteredStepNumberText(canvas, Integer.toString(i + 1), x, y, unSelectedTextPaint);
            }

            if (i < stepsNumber - 1) {
                // The line starts at the circle's right edge and spans stepDividerWidth, ending at
                // the next circle's left edge: x + 80 + 100 = next x - 80.
                drawStepDivider(canvas, x + circleRadius, y);
            }
        }
    }

    private void drawSelectedStep(Canvas canvas, int x, int y) {
        canvas.drawCircle(x, y, circleRadius, selectedCirclePaint);
    }

    private void drawUnSelectedStep(Canvas canvas, int x, int y) {
        canvas.drawCircle(x, y, circleRadius, unSelectedCirclePaint);
    }

    private void drawCenteredStepNumberText(Canvas canvas, String text, int x, int y, Paint paint) {
        int[] dimension = getTextDimension(text, paint);
        // Shifting left by half the width and dropping the baseline by half the glyph height
        // centres the number on (x, y).
        canvas.drawText(text, x - dimension[0] / 2.0f, y + dimension[1] / 2.0f, paint);
    }

    private int[] getTextDimension(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // The width is the advance from measureText, and the height is the tight glyph bounds,
        // which leave out ascent and descent padding.
        return new int[]{(int) paint.measureText(text), rect.height()};
    }

    private void drawStepDivider(Canvas canvas, int x, int y) {
        canvas.drawLine(x, y, x + stepDividerWidth, y, linePaint);
    }
}
