/*
 * Fixes the SeekBar's max at 4 and registers itself as its own change listener. It reports
 * getProgress only in onStopTrackingTouch, so a drag reports once on release and setPosition
 * reports nothing.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Slider with five stops, 0 to 4; letting go on a stop reports it.
 */
public class SlideSelectView extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    private onSelectListener mListener;

    public SlideSelectView(Context context) {
        this(context, null);
    }

    public SlideSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(4);
        // A setOnSeekBarChangeListener call from outside would replace this listener and stop all
        // reports.
        setOnSeekBarChangeListener(this);
    }

    public void setPosition(int position) {
        // SeekBar clamps values outside 0 to 4.
        setProgress(position);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mListener != null) mListener.onSelect(getProgress());
    }

    public interface onSelectListener {
        void onSelect(int status);
    }
}
