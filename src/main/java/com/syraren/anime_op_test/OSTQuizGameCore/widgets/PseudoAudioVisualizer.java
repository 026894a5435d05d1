package com.syraren.anime_op_test.OSTQuizGameCore.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.gauravk.audiovisualizer.visualizer.WaveVisualizer;

import java.util.Random;

/*Extends class of visualization library. Just for visualization.
 * This class is a component that simulate visualization for playing OST by Music Player. */
public class PseudoAudioVisualizer extends WaveVisualizer {
    /*Class that controls the generation of fake audio data and rendering simulation*/
    private boolean isGenerating = false; /*Runnable activity*/
    private final int UPDATE_TIME_IN_MILLIS = 50;/*20 fps*/
    private final int activeWaveAmplitude = 70;/*Amplitude cheating for more active wave*/
    private final int passiveWaveAmplitude = 10;/*Amplitude cheating for somnolent wave*/
    private int waveAmplitude = passiveWaveAmplitude;/*Init cheat Amplitude*/
    /**
     * A Handler built with no argument posts to the thread that created the view, so updates run
     * on that thread.
     */
    private Handler handler = new Handler();

    public PseudoAudioVisualizer(Context context) {
        super(context);
    }

    public PseudoAudioVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PseudoAudioVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAudioVisualization() {
        // Stopping first makes repeated starts replace the loop instead of stacking several
        // runnables.
        stopAudioVisualization();
        isGenerating = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Keeps a stopped visualizer from scheduling itself again.
                if (!isGenerating) return;
                // Генерируем данные и отправляем их
                setRawAudioBytes(getRandomBytes(waveAmplitude));
                // Планируем следующее выполнение
                handler.postDelayed(this, UPDATE_TIME_IN_MILLIS);
            }
        };
        // Запускаем обновление
        handler.postDelayed(runnable, UPDATE_TIME_IN_MILLIS);
    }

    public void stopAudioVisualization() {
        isGenerating = false;
        // The null token removes every pending callback and message on this handler, including the
        // update loop.
        handler.removeCallbacksAndMessages(null);
    }

    private byte[] getRandomBytes(int amplitude) {
        // nextInt needs a positive bound, so amplitude must be at least 2. For amplitude 10, a is
        // in -5..4, b in -3..2 and c in -2..2.
        int a = new Random().nextInt(amplitude) - amplitude / 2;
        int b = new Random().nextInt((amplitude * 2) / 3) - amplitude / 3;
        int c = new Random().nextInt((amplitude * 4) / 7) - (amplitude * 2) / 7;
        // d is 7..13 degrees per sample, and e and f are about 1.5 and 1.75 times d. For example,
        // d = 8 gives e = 12 and f = 14.
        int d = 7 + new Random().nextInt(7);
        int e = d * 3 / 2;
        int f = d * 7 / 4;
        // Each frame holds 70 samples. The byte cast keeps only the low 8 bits, so sums outside
        // -128..127 wrap around.
        byte[] bytes = new byte[70];
        for (int i = 0; i < 70; ++i)
            bytes[i] = (byte) (a * Math.sin(d * i * (Math.PI / 180.0))
                    + b * Math.sin(e * i * (Math.PI / 180.0))
                    + c * Math.sin(f * i * (Math.PI / 180.0)));
        return bytes;
    }

    public synchronized void setActiveGenerationMode() {
        waveAmplitude = activeWaveAmplitude;
    }

    public synchronized void setPassiveGenerationMode() {
        waveAmplitude = passiveWaveAmplitude;
    }
}
