// Stand-in for the audio visualiser library's WaveVisualizer: a view that draws the latest raw
// audio bytes as a wave across its width, each byte's value giving a height around the centre.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveVisualizer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private byte[] bytes;

    public WaveVisualizer(Context context) {
        this(context, null);
    }

    public WaveVisualizer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs and always strokes white at width 4, unlike the library, whose XML
     * attributes set colour and drawing style.
     */
    public WaveVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public void setRawAudioBytes(byte[] bytes) {
        this.bytes = bytes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bytes == null || bytes.length == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float stepX = (float) getWidth() / Math.max(1, bytes.length - 1);
        path.reset();
        for (int i = 0; i < bytes.length; i++) {
            float x = i * stepX;
            float y = centerY + bytes[i] / 128f * centerY;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
