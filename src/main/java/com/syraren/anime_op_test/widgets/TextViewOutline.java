package com.syraren.anime_op_test.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is drawn twice: first as a dark outline, then filled in its own colour.
 */
public class TextViewOutline extends AppCompatTextView {
    private final int outlineColor = Color.BLACK;
    private final float outlineWidth;
    private boolean isDrawing = false;

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineWidth = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Switching the colour for the outline would invalidate the view again, so invalidate()
        // is ignored while drawing.
        isDrawing = true;
        ColorStateList textColors = getTextColors();
        setTextColor(outlineColor);
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(outlineWidth);
        super.onDraw(canvas);

        setTextColor(textColors);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
        isDrawing = false;
    }

    @Override
    public void invalidate() {
        if (!isDrawing) super.invalidate();
    }
}
