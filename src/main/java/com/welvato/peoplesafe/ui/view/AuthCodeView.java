/*
 * Holds a four-digit string for getAuthCode and replaces it on every tap. onDraw takes all its
 * noise from a Random seeded with the code's hash, so the line positions, the colors and the digit
 * tilts change only when the code changes.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Picture captcha: four random digits drawn over noise lines. A tap draws a new code.
 */
public class AuthCodeView extends View {

    /**
     * Supplies only the digits; drawing uses its own seeded generator.
     */
    private final Random mRandom = new Random();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mAuthCode;

    public AuthCodeView(Context context) {
        this(context, null);
    }

    public AuthCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFlush();
            }
        });
        // Called here so that mAuthCode is never null when the first onDraw runs.
        setFlush();
    }

    /**
     * Draws a new code.
     */
    public void setFlush() {
        StringBuilder code = new StringBuilder();
        // Each digit is 0 to 9, so codes run from 0000 to 9999 and may start with 0.
        for (int i = 0; i < 4; i++) code.append(mRandom.nextInt(10));
        mAuthCode = code.toString();
        invalidate();
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The random generator is reseeded from the code, so redraws of one code look the same.
        Random noise = new Random(mAuthCode.hashCode());
        mPaint.setStrokeWidth(2);
        for (int i = 0; i < 6; i++) {
            mPaint.setColor(Color.rgb(noise.nextInt(200), noise.nextInt(200), noise.nextInt(200)));
            // nextInt(w + 1) keeps the endpoints within 0..w and still works when the width is 0.
            canvas.drawLine(noise.nextInt(w + 1), noise.nextInt(h + 1), noise.nextInt(w + 1), noise.nextInt(h + 1), mPaint);
        }
        mPaint.setTextSize(h * 0.6f);
        // Each digit gets a quarter of the width. On a 200 px view the cells start at 0, 50, 100
        // and 150, and each digit starts a third of the way into its cell.
        float cell = w / 4f;
        for (int i = 0; i < 4; i++) {
            mPaint.setColor(Color.rgb(noise.nextInt(150), noise.nextInt(150), noise.nextInt(150)));
            canvas.save();
            // Tilts each digit between -15 and +15 degrees around its cell centre; save and
            // restore stop the tilts from adding up across digits.
            canvas.rotate(noise.nextInt(31) - 15, cell * i + cell / 2, h / 2f);
            canvas.drawText(mAuthCode.substring(i, i + 1), cell * i + cell / 3, h * 0.7f, mPaint);
            canvas.restore();
        }
    }
}
