// Stand-in for Android-SpinKit's Wave (ybq; not served by Maven Central): an animated drawable of five bars rising and falling in turn.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class Wave extends Drawable implements Animatable, Runnable {
    private static final int BARS = 5;
    private static final long CYCLE = 1200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public Wave() {
        paint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float barWidth = bounds.width() / (BARS * 2f - 1);
        long time = running ? SystemClock.uptimeMillis() - startTime : 0;
        for (int i = 0; i < BARS; i++) {
            // Each bar's height follows a triangle wave between 40% and 100%, a tenth of a cycle after the previous bar.
            float phase = ((time + CYCLE - i * CYCLE / 10) % CYCLE) / (float) CYCLE;
            float scale = 0.4f + 0.6f * (phase < 0.5f ? 1 - 2 * phase : 2 * phase - 1);
            float half = bounds.height() * scale / 2, left = bounds.left + i * 2 * barWidth;
            canvas.drawRect(left, bounds.exactCenterY() - half, left + barWidth, bounds.exactCenterY() + half, paint);
        }
        if (running) scheduleSelf(this, SystemClock.uptimeMillis() + 16);
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public void start() {
        if (running) return;
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
