package com.syraren.anime_op_test.OSTQuizGameCore.components;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Таймер, отсчитывающий обратное время с заданного значения
 * и реализующий события достижения значения таймера.
 * Используется для отсчета времени на прохождения игрового раунда.
 */
public class OSTGameTimer {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the timer. That thread
     * must have a Looper, and every tick and listener runs on it.
     */
    private final String TAG ="OST_GAME_TIMER" ;
    private Handler handler;

    private long initialTimeInMillis;
    private long remainingTimeInMillis;
    private long updateIntervalInMillis = 200; /* интервал обновления таймера в мс */

    private boolean isRunning = false;
    private boolean isPaused = false;

    private OnCountdownFinishListener onCountdownFinishListener; /* событие, по окончанию таймера */
    private OnCountdownTickListener onCountdownTickListener; /* обновление таймера */

    /**
     * Список уведомлений о достижении заданного времени таймера
     */
    private List<ScheduledNotificationHandler> notificationListenersPool;

    /**
     * Конструктор таймера
     * @param initialTimeInMillis -- начальное время отсчета таймера
     */
    public OSTGameTimer(long initialTimeInMillis) {
        this.initialTimeInMillis = initialTimeInMillis;
        handler = new Handler();
        notificationListenersPool = new ArrayList<>();
    }

    /**
     * Запуск или продолжение, если таймер запущен
     */
    public void startOrResume() {
        Log.d(TAG, "startOrResume");
        // A stopped timer restarts from the initial time and a paused one continues from the
        // remaining time. A running, unpaused timer is left as it is.
        if (!isRunning) start();
        else if (isPaused) resume();
    }

    /**
     * Запуск таймера
     */
    public void start() {
        Log.d(TAG, "start");
        if (!isRunning) {
            isRunning = true;
            isPaused = false;
            // Every start begins from initialTimeInMillis, so a new initial time set while running
            // takes effect only on the next start.
            remainingTimeInMillis = initialTimeInMillis;
            // The first tick comes one interval after start, not at once.
            handler.postDelayed(timerRunnable, updateIntervalInMillis);
        }
    }
    /**
     * Остановка таймера
     */
    public void stop() {
        Log.d(TAG, "stop");
        if (isRunning) {
            isRunning = false;
            // Stopping keeps remainingTimeInMillis, so it can still be read after the countdown
            // has ended.
            handler.removeCallbacks(timerRunnable);
            // Clearing the flags lets every scheduled notification fire again in the next run.
            resetFlagsNotificationListeners();
        }
    }
    /**
     * Приостановка таймера
     */
    public void pause() {
        Log.d(TAG, "pause");
        if (isRunning && !isPaused) {
            isPaused = true;
            // Remaining time is kept. Resume then waits a full interval, so the part of an
            // interval that passed before the pause is not counted.
            handler.removeCallbacks(timerRunnable);
        }
    }
    /**
     * Продолжение отсчета, если таймер запущен и стоит на паузе
     */
    public void resume() {
        Log.d(TAG, "resume");
        if (isRunning && isPaused) {
            isPaused = false;
            handler.postDelayed(timerRunnable, updateIntervalInMillis);
        }
    }
    /**
     * Освобождение таймера
     */
    public void delete() {
        Log.d(TAG, "release");
        // Stopping first removes the pending tick, so no callback reaches the listeners after they
        // are cleared.
        stop();
        removeOnCountdownTickListener();
        removeOnCountdownFinishListener();
        clearNotificationListenersPool();
    }

    /**
     * Запускаемый поток таймера, с выполнением событий обновление таймера и окончание отсчета
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                // With a 1000 ms initial time and a 200 ms interval, ticks report 1000, 800, 600,
                // 400 and 200. The finish comes on the sixth run, about 1200 ms after start.
                if (remainingTimeInMillis <= 0) {
                    // stop() runs before onFinish, so the finish listener may call start() and
                    // restart from the initial time.
                    stop();
                    if (onCountdownFinishListener != null) {
                        Log.d(TAG, "onFinish");
                        onCountdownFinishListener.onFinish();
                    }
                } else {
                    // The tick listener sees the value before this tick's decrement, and it runs
                    // before the scheduled notifications.
                    if (onCountdownTickListener != null) {
                        Log.d(TAG, "onTick");
                        onCountdownTickListener.onTick(remainingTimeInMillis);
                    }

                    // проверка достижения таймером времени в ScheduledNotificationHandler
                    for(ScheduledNotificationHandler scheduledNotificationHandler : notificationListenersPool) {
                        // A notification fires once per run, on the first tick at or below its
                        // time. A time at or above the initial time fires on the first tick.
                        if (remainingTimeInMillis <= scheduledNotificationHandler.getActivateTimeInMillis() &&
                                !scheduledNotificationHandler.isNotifiedInThisLoop()) {
                            Log.d(TAG, "isNotified");
                            // Listeners must not add to or clear the pool here, because changing
                            // the ArrayList during the loop throws
                            // ConcurrentModificationException.
                            scheduledNotificationHandler.onScheduledTimeReached();
                            // выставление флага, что событие выполнено
                            scheduledNotificationHandler.setNotifiedInThisLoop(true);
                        }
                    }

                    // If the interval does not divide the initial time, the value drops below
                    // zero: 1100 counted in 200 ms steps ends at -100, and it stays there after
                    // the finish.
                    remainingTimeInMillis -= updateIntervalInMillis;
                    // Reposting this same instance is what lets removeCallbacks(timerRunnable)
                    // cancel the chain.
                    handler.postDelayed(this, updateIntervalInMillis);
                }
            }
        }
    };

    /**
     * Установка начального времени таймера
     * @param initialTimeInMillis -- начальное время
     */
    public void setInitialTimeInMillis(long initialTimeInMillis) { this.initialTimeInMillis = initialTimeInMillis; }

    /**
     * @return начальное время таймера
     */
    public long getInitialTimeInMillis() { return initialTimeInMillis; }

    /**
     * Установка интервала обновления таймера
     * @param updateIntervalInMillis -- интервал обновления таймера в мс
     */
    public void setUpdateIntervalInMillis(long updateIntervalInMillis) { this.updateIntervalInMillis = updateIntervalInMillis; }

    /**
     * @return интервал обновления таймера в мс
     */
    public long getUpdateIntervalInMillis() { return updateIntervalInMillis; }

    /**
     * @return оставшееся время таймера в мс
     */
    public long getRemainingTimeInMillis() { return remainingTimeInMillis; }

// Listeners ===========================================================================================
    /**
     * Добавление события обновление таймера
     */
    public void setOnCountdownTickListener(OnCountdownTickListener listener) {
        // Only one tick listener is kept; a new one replaces the old.
        onCountdownTickListener = listener;
    }
    /**
     * Удаление события обновление таймера
     */
    public void removeOnCountdownTickListener() { onCountdownTickListener = null; }

    /**
     * Добавление события окончание отсчета
     */
    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        onCountdownFinishListener = listener;
    }
    /**
     * Удаление события окончание отсчета
     */
    public void removeOnCountdownFinishListener() {
        onCountdownFinishListener = null;
    }

    /**
     * Добавление события достижения таймером заданного времени
     */
    public void addOnScheduledTimeReachedListener(long activateTimeInMillis, OnScheduledTimeReachedListener listener) {
        notificationListenersPool.add(new ScheduledNotificationHandler(activateTimeInMillis, listener));
    }
    /**
     * Очистка событий достижения таймером заданного времени
     */
    public void clearNotificationListenersPool() {
        notificationListenersPool.clear();
    }
    /**
     * Обнуление флагов упоминания события ScheduledNotificationHandler
     */
    private void resetFlagsNotificationListeners() {
        for(ScheduledNotificationHandler scheduledNotificationHandler : notificationListenersPool) {
            // Only stop() resets the flags. Pause and resume keep them, so a notification that
            // already fired does not fire again after a pause.
            scheduledNotificationHandler.setNotifiedInThisLoop(false);
        }
    }

    /**
     * Обработчик достижения заданного времени, при возможности, оповещает слушателя событий ScheduledTimeReached.
     */
    private class ScheduledNotificationHandler {
        /**
         * Время активации события
         */
        private long activateTimeInMillis;
        /**
         * Флаг оповещения для одной итерации таймера
         */
        private boolean isNotifiedInThisLoop = false;
        /**
         * Обработчик события
          */
        private OnScheduledTimeReachedListener onScheduledTimeReachedListener;
        public ScheduledNotificationHandler(long activateTimeInMillis, OnScheduledTimeReachedListener onScheduledTimeReachedListener) {
            this.activateTimeInMillis = activateTimeInMillis;
            this.onScheduledTimeReachedListener = onScheduledTimeReachedListener;
        }
        public boolean isNotifiedInThisLoop() { return isNotifiedInThisLoop; }
        public void setNotifiedInThisLoop(boolean notifiedInThisLoop) { isNotifiedInThisLoop = notifiedInThisLoop; }
        public long getActivateTimeInMillis() { return activateTimeInMillis; }

        /**
         * Вызов события
         */
        public void onScheduledTimeReached() {
            // The listener is called without a null check, so it must be non-null when added.
            onScheduledTimeReachedListener.onScheduledTimeReached();
        }
    }
    /**
     * Интерфейс обработчика обновления таймера
     */
    public interface OnCountdownTickListener {
        void onTick(long remainingTimeInMillis);
    }
    /**
     * Интерфейс окончания таймера
     */
    public interface OnCountdownFinishListener {
        void onFinish();
    }
    /**
     * Интерфейс достижения таймером заданного времени
     */
    public interface OnScheduledTimeReachedListener {
        void onScheduledTimeReached();
    }
}
